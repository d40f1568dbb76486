/** Stand-in for kotlinx.serialization's serializer lookup (not on the class path): the provider's serializer for the strategy. */
package wire

import app.reflect.Deserializer
import decoding.SerializerProvider

fun wireSerializerOf(provider: SerializerProvider, deserializer: Deserializer): Any? = provider.serializerFor(deserializer)

/** Stand-in for a kotlinx.serialization serializers module (not on the class path): gives the serializer for a strategy. */
package decoding;

import app.reflect.Deserializer;

public interface SerializerProvider {
    Object serializerFor(Deserializer deserializer);
}

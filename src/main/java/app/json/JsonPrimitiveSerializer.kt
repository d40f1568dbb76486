/*
 * Reads and writes JsonPrimitive only through the JSON-specific decoder and encoder. Decoding
 * takes a whole JSON element and rejects anything that is not a primitive.
 */
package app.json

import app.coding.asJsonDecoder
import app.coding.asJsonEncoder
import app.di.CoroutineUtils
import app.transfer.receive.SessionsDispatchLambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/*  Serializer for [JsonPrimitive]: [JsonNull] is written with [JsonNullSerializer],
  any other primitive as a [JsonLiteral]. */
public object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    override val descriptor: SerialDescriptor = CoroutineUtils.createDescriptor(
        "kotlinx.serialization.json.JsonPrimitive",
        qf.e_2.i, emptyArray<SerialDescriptor>(),
        SessionsDispatchLambda.INSTANCE_12,
    )

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        // The whole element is read before the type check. For example, input {"a":1} is consumed
        // first, and the thrown message then names its class and text.
        val result = decoder.asJsonDecoder().decodeJsonElement()
        if (result !is JsonPrimitive) {
            throw  com.bumptech.glide.d_2
                .u(-1, "Unexpected JSON element, expected JsonPrimitive, had ${result::class}", result.toString())
        }

        return result
    }

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        // Its return value is not used; the call is made before dispatching on the value.
        encoder.asJsonEncoder()
        when (value) {
            is JsonNull -> encoder.encodeSerializableValue(JsonNullSerializer, value)
            else -> encoder.encodeSerializableValue(JsonLiteralSerializer, (value as JsonLiteral))
        }
    }
}

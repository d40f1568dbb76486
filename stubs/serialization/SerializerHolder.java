/** Stand-in for a kotlinx.serialization format (not on the class path) that holds its serializers module. */
package serialization;

import app.reflect.Deserializer;
import decoding.SerializerProvider;

public abstract class SerializerHolder implements SerializerProvider {
    @Override
    public Object serializerFor(Deserializer deserializer) {
        return deserializer;
    }
}

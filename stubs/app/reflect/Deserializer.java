/** Stand-in for a kotlinx.serialization deserialization strategy (not on the class path), as R8 merged it. */
package app.reflect;

public interface Deserializer {
}

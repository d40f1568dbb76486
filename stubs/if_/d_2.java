/**
 * Stand-in for kotlinx.serialization.json's JsonElement (not on the class path), with the two
 * element helpers R8 merged into other classes: the element as a primitive, a primitive's content.
 */
package if_;

public abstract class d_2 {
    /** The element itself when it is a primitive (a string, number, boolean or null), else null. */
    public static d_2 jsonPrimitiveOrNull(d_2 element) {
        return element instanceof Primitive ? element : null;
    }

    /** A primitive's content as text; null for JSON null. */
    public static String contentOrNull(d_2 element) {
        return element instanceof Primitive ? ((Primitive) element).content : null;
    }

    /** A JSON string, number, boolean or null. */
    public static final class Primitive extends d_2 {
        public final String content;

        public Primitive(String content) {
            this.content = content;
        }
    }
}

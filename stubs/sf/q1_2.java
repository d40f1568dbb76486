/** Stand-in for kotlinx.serialization's String serializer (not on the class path); b is its descriptor. */
package sf;

import qf.g_2;

public final class q1_2 {
    public static final g_2 b = () -> "kotlin.String";

    private q1_2() {
    }
}

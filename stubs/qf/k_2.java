/** Stand-in for kotlinx.serialization's SerialKind (not on the class path); a is CONTEXTUAL. */
package qf;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }
}

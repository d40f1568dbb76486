/** Stand-in for kotlinx.serialization's empty descriptor-builder lambda (not on the class path). */
package p6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    public static final Function1<Object, Unit> F = builder -> Unit.INSTANCE;

    private p_2() {
    }
}

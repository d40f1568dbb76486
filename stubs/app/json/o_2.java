/** Stand-in for kotlinx.serialization.json's deferred descriptor (not on the class path): the descriptor a lazily given provider returns. */
package app.json;

import qf.g_2;

import kotlin.jvm.functions.Function0;

public final class o_2 implements g_2 {
    private final Object deferred;

    public o_2(Object deferred) {
        this.deferred = deferred;
    }

    @Override
    public String a() {
        return ((g_2) ((Function0<?>) deferred).invoke()).a();
    }
}

/*
 * Comparator whose rule is chosen by type and backed by a Kotlin function object held in source.
 */
package app.apps.fragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;


import java.io.Serializable;
import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Types 0 and 1 expect `source` to be a Function2 that returns a Number. Any other type
 * expects a Function1 array.
 */
public final class FunctionComparator implements Comparator {
    public final int type;
    public final Object source;

    public FunctionComparator(Serializable serializable, int i) {
        this.type = i;
        this.source = serializable;
    }

    @Override
    public final int compare(Object a, Object b) {
        int i = this.type;
        Object obj = this.source;
        switch (i) {
            case 0:
            case 1:
                // Types 0 and 1 share one path: the Function2's numeric result, truncated to int,
                // is the order. For example, a Double result of -2.7 gives -2.
                return ((Number) ((Function2) obj).invoke(a, b)).intValue();
            default:
                Function1[] groupCallbackArr = (Function1[]) obj;
                Intrinsics.checkNotNullParameter(groupCallbackArr, "$selectors");
                // Each selector is applied to a and b in turn, and the first pair that differs
                // decides the order. For example, with selectors (name, size), a = ("x", 3) and b
                // = ("x", 5) tie on name, so size gives a negative result.
                int i2 = kotlin.comparisons.ComparisonsKt.compareValuesBy(a, b, groupCallbackArr);
                return i2;
        }
    }
}

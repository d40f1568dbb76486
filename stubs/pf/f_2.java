/** Stand-in for kotlinx.serialization's PolymorphicSerializer (not on the class path): base class a, annotations b. */
package pf;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

public final class f_2<T> {
    public final KClass<T> a;
    public List<?> b = new ArrayList<>();

    public f_2(KClass<T> a) {
        this.a = a;
    }
}

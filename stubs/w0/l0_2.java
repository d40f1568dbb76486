/** Stand-in for DataStore's SingleProcessDataStore internals (not public): its state h, its file d(), and the shared set of open files k guarded by l. */
package w0;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class l0_2<T> {
    public static final Object l = new Object();
    public static final Set<String> k = new LinkedHashSet<>();

    public final MutableStateFlow<Object> h = StateFlowKt.MutableStateFlow(null);
    private final File file;

    public l0_2(File file) {
        this.file = file;
    }

    public File d() {
        return file;
    }
}

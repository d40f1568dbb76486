/** Stand-in for Remote Config's fetch handler (obfuscated name, not served here): a fetch reaches no server and succeeds with nothing. */
package xc;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class g_2 {
    /** Fetch metadata. */
    public final j_2 g = new j_2();

    /** fetch(minimumFetchIntervalInSeconds) */
    public Task<Object> a(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    /** The fetch continuation: nothing was fetched. */
    public Task<Object> c(long minimumFetchIntervalInSeconds, Task<?> task, Map<String, String> customHeaders) {
        return Tasks.forResult(null);
    }
}

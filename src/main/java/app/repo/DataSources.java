/*
 * Holder with final fields that bundles a list, a CleanupJob, an ErrorRecoveryCoroutine and a
 * ContentResolver so they travel as one object. The constructor stores each argument in its
 * matching field without checks.
 */
package app.repo;

import android.content.ContentResolver;

import app.store.ErrorRecoveryCoroutine;

import com.google.android.gms.internal.ads.al1;

import java.util.List;

public final class DataSources {

    public final CleanupJob requests;
    public final ErrorRecoveryCoroutine store;
    public final ContentResolver resolver;
    public final List items;

    static {
        new al1(2);
    }

    /**
     * Arguments come in a different order from the fields: the list is first here.
     */
    public DataSources(List list, CleanupJob cleanupJob, ErrorRecoveryCoroutine errorRecoveryCoroutine, ContentResolver contentResolver) {
        this.requests = cleanupJob;
        this.store = errorRecoveryCoroutine;
        this.resolver = contentResolver;
        this.items = list;
    }
}

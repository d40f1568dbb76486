/** Stand-in for Play services' dynamite module versions (renamed; not served here). */
package app.versions;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}

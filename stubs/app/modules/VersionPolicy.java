/** Stand-in for Play services' dynamite module version policy (renamed; not served here). */
package app.modules;

import android.content.Context;

import app.versions.VersionSource;

public interface VersionPolicy {
    SelectionResult compareVersions(Context context, String moduleId, VersionSource versions);
}

/*
 * Subclass of NoPermissionBinding that adds only a static bind factory, which wraps the given root
 * view without inflating or checking anything.
 */
package nopermission;

import android.view.View;

import app.workspec.db.NoPermissionBinding;

/** The storage-permission panel's binding under the name the received-files tabs bind it by. */
public final class NoPermissionViewBinding extends NoPermissionBinding {
    private NoPermissionViewBinding(View view) {
        super(view);
    }

    public static NoPermissionViewBinding bind(View view) {
        return new NoPermissionViewBinding(view);
    }
}

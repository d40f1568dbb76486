/*
 * Binds the panel only to hide its root. GONE takes it out of layout, and a panel missing its
 * views throws before it is hidden.
 */
package app.workspec.db;

import android.view.View;

/**
 * The received-files tabs read files the app saved itself, so their storage-permission panel is
 * bound and kept hidden.
 */
public final class NoPermissionViewHelper {
    private NoPermissionViewHelper() {
    }

    public static void hide(View view) {
        NoPermissionBinding.bind(view).root.setVisibility(View.GONE);
    }
}

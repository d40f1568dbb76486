/*
 * Carries the activity that an exit confirmation acts on, fixed at construction, together with a
 * constant default kind of 0.
 */
package app.dialogs;

import android.app.Activity;

/**
 * A screen's exit confirmation: the activity that its positive button finishes (through
 * SettingsDialogListener's last kind).
 */
public final class ExitDialog {
    public static final int defaultKind = 0;

    public final Activity activity;

    public ExitDialog(Activity activity) {
        this.activity = activity;
    }
}

/*
 * Checked-change listener for the dark-mode choices in a SettingsFragment dialog. The mode given
 * at construction selects the setting. The listener saves that choice under the "dark_mode"
 * preference through the fragment's navHelper, applies the matching AppCompatDelegate night mode,
 * then dismisses the dialog.
 */
package androidconnection.ui;

import android.app.Dialog;
import android.widget.CompoundButton;

import com.example.smartswitch.ui.fragments.SettingsFragment;

import androidx.appcompat.app.AppCompatDelegate;
import app.workspec.db.PrefUtil;
import checks.Intrinsics;

public final class DarkModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final SettingsFragment fragment;
    public final Dialog dialog;


    public DarkModeCheckListener(SettingsFragment fragment, Dialog dialog, int mode){
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;

    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The checked flag is never read, so any change on the button, including unchecking it,
        // applies this listener's mode.
        int i = this.mode;
        Dialog dialog = this.dialog;
        SettingsFragment fragment = this.fragment;
        // Mode 0 saves 0 and applies -1, which follows the system. Mode 1 saves 1 and applies
        // MODE_NIGHT_NO. Every other mode value saves 2 and applies MODE_NIGHT_YES.
        switch(i) {
            case 0:


                int defaultValue = SettingsFragment.INITIAL_INDEX;
                Intrinsics.checkParameterNotNull(fragment, "this$0");
                PrefUtil prefUtil = fragment.navHelper;
                // With no navHelper the choice is not saved, but the night mode is still applied.
                if (prefUtil != null) {
                    prefUtil.putInt(0, "dark_mode");
                }

                // setDefaultNightMode applies to the app's AppCompat activities as a whole, not
                // only to this fragment.
                AppCompatDelegate.setDefaultNightMode(-1);
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 1:

                defaultValue = SettingsFragment.INITIAL_INDEX;
                Intrinsics.checkParameterNotNull(fragment, "this$0");
                prefUtil = fragment.navHelper;
                if (prefUtil != null) {
                    prefUtil.putInt(1, "dark_mode");
                }

                AppCompatDelegate.setDefaultNightMode(1);
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            default:

                defaultValue = SettingsFragment.INITIAL_INDEX;
                Intrinsics.checkParameterNotNull(fragment, "this$0");
                prefUtil = fragment.navHelper;
                if (prefUtil != null) {
                    prefUtil.putInt(2, "dark_mode");
                }

                AppCompatDelegate.setDefaultNightMode(2);
                if (dialog != null) {
                    // A null dialog is skipped, so the mode is still saved and applied without a
                    // dismiss.
                    dialog.dismiss();
                }
        }
    }
}

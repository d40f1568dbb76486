/*
 * Dialog click handler that dismisses the dialog for any button, ignoring which one was pressed.
 */
package app.ui2;

import android.content.DialogInterface;

import com.example.quabebex.ui.activities.ReceiveActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str = ReceiveActivity.Companion.getIpAddress();
        dialogInterface.dismiss();
    }
}

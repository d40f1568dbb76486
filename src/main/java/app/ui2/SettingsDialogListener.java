/*
 * Dialog click handler whose kind picks one of three actions: open this app's details settings
 * through the activity's launcher, do the same from a fragment after dismissing, or finish the
 * activity held by an ExitDialog.
 */
package app.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.example.quabebex.ui.activities.ReceiveActivity;
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment;

import app.dialogs.ExitDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final Object target;

    public SettingsDialogListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        Object obj = this.target;
        // Kind 0 needs a ReceiveActivity, kind 1 a MelsaRenFragment, and any other kind an
        // ExitDialog. A mismatched target throws ClassCastException.
        switch (i2) {
            case 0:
                ReceiveActivity receiveActivity = (ReceiveActivity) obj;
                String str = ReceiveActivity.Companion.getIpAddress();
                Intrinsics.checkNotNullParameter(receiveActivity, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // fromParts builds a package URI naming this app, which tells the details settings
                // screen which app to show.
                Uri uri = Uri.fromParts("package", receiveActivity.getPackageName(), null);
                Intrinsics.checkNotNullExpressionValue(uri, "fromParts(\"package\", packageName, null)");
                intent.setData(uri);
                // This branch does not dismiss the dialog itself; it only launches through
                // launcher2.
                receiveActivity.getLauncher2().launch(intent);
                return;
            case 1:
                MelsaRenFragment melsaRenFragment = (MelsaRenFragment) obj;
                dialogInterface.dismiss();
                melsaRenFragment.getClass();
                Intent intent2 = new Intent();
                intent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A fragment that is not attached to an activity yields a null package in the URI.
                Context context = melsaRenFragment.getActivity();
                Uri uri2 = Uri.fromParts("package", context != null ? context.getPackageName() : null, null);
                Intrinsics.checkNotNullExpressionValue(uri2, "fromParts(\"package\", activity?.packageName, null)");
                intent2.setData(uri2);
                // Here the launch goes through the fragment's storage permission launcher rather
                // than the activity's.
                melsaRenFragment.getStoragePermissionLauncher().launch(intent2);
                return;
            default:
                ExitDialog exitDialog = (ExitDialog) obj;
                int i3 = ExitDialog.defaultKind;
                // Only the stored activity is finished; this branch does not dismiss the dialog
                // itself.
                exitDialog.activity.finish();
                return;
        }
    }
}

/*
 * Routes the results of the permissions screen's activity-result launchers back into
 * PermissionsFragment. One class serves every launcher, and the callbackType fixed at construction
 * picks the branch in onActivityResult. Boolean results update one of five status texts in the
 * fragment's binding, while map and ActivityResult results leave the texts alone. Every branch
 * except type 0 ends by calling requestRequiredPermissions, and type 3 does so only while the
 * fragment has a context. Type 0 may instead open the all-files access settings screen.
 */
package app.permissions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.TextView;

import com.example.quabebex.ui.fragments.permissions.PermissionsFragment;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

import java.util.Arrays;
import java.util.Map;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.binding.PermissionsFragmentBinding;

import runtime.Intrinsics;

public final class PermissionCallback implements ActivityResultCallback {
    /**
     * Selects the branch and must match the launcher's result type. The result is cast to Map for
     * 0 and 3, to Boolean for 1, 2, 4, 5 and 6, and to ActivityResult for 7 and any other value,
     * so a mismatch throws ClassCastException.
     */
    public final int callbackType;
    public final PermissionsFragment fragment;

    public PermissionCallback(PermissionsFragment permissionsFragment, int i) {
        this.callbackType = i;
        this.fragment = permissionsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResultLauncher<Intent> activityResultLauncher;
        Intent intent;
        int type = this.callbackType;
        // Stays null unless a Boolean branch finds a binding, so a missing binding only skips the
        // text update.
        TextView textView = null;
        PermissionsFragment this$0 = this.fragment;
        switch (type) {
            case 0: {
                Map permissions = (Map) obj;
                int requestCode = PermissionsFragment.REQUEST_CODE;
                Intrinsics.checkParameterNotNull(this$0, "this$0");
                // Below API 30 this branch does nothing. From 30 on, an app that already has
                // all-files access returns without opening settings.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : false) {
                        return;
                    }
                    activityResultLauncher = this$0.bluetoothPermissionLauncher;
                    // Without an attached context there is no package name to build the URI from,
                    // so nothing is launched.
                    Context context = this$0.getContext();
                    if (context == null) {
                        return;
                    }
                    try {
                        intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        intent.addCategory(this$0.getString(R.string.android_intent_category_default));
                        // Builds a URI that targets this app's own entry, e.g. package name
                        // com.example.app gives package:com.example.app.
                        String format = String.format("package:%s", Arrays.copyOf(new Object[]{context.getPackageName()}, 1));
                        Intrinsics.checkValueNotNull(format, "format(format, *args)");
                        intent.setData(Uri.parse(format));
                        activityResultLauncher.launch(intent);
                    } catch (Exception unused) {
                        intent = new Intent();
                        intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        activityResultLauncher.launch(intent);
                    }
                    return;
                }
                return;
            }
            // Cases 1, 2, 4, 5 and 6 differ only in which status text they write: second, fifth,
            // third, first and fourth respectively.
            case 1: {
                Boolean granted = (Boolean) obj;
                int requestCode = PermissionsFragment.REQUEST_CODE;
                Intrinsics.checkParameterNotNull(this$0, "this$0");
                PermissionsFragmentBinding binding = this$0.binding;
                if (binding != null) {
                    textView = binding.secondStatusText;
                }
                if (textView != null) {
                    Intrinsics.checkValueNotNull(granted, "granted");
                    // The grant flag is passed to getAllowedText for the label. The next request
                    // is made whether or not the text could be set.
                    textView.setText(this$0.getAllowedText(granted.booleanValue()));
                }
                this$0.requestRequiredPermissions();
                return;
            }
            case 2: {
                Boolean granted = (Boolean) obj;
                int requestCode = PermissionsFragment.REQUEST_CODE;
                Intrinsics.checkParameterNotNull(this$0, "this$0");
                PermissionsFragmentBinding binding = this$0.binding;
                if (binding != null) {
                    textView = binding.fifthStatusText;
                }
                if (textView != null) {
                    Intrinsics.checkValueNotNull(granted, "granted");
                    textView.setText(this$0.getAllowedText(granted.booleanValue()));
                }
                this$0.requestRequiredPermissions();
                return;
            }
            case 3: {
                Map permissions = (Map) obj;
                int requestCode = PermissionsFragment.REQUEST_CODE;
                Intrinsics.checkParameterNotNull(this$0, "this$0");
                // The map itself is not read, and the next request is made only while the fragment
                // still has a context.
                if (this$0.getContext() != null) {
                    this$0.requestRequiredPermissions();
                    return;
                }
                return;
            }
            case 4: {
                Boolean granted = (Boolean) obj;
                int requestCode = PermissionsFragment.REQUEST_CODE;
                Intrinsics.checkParameterNotNull(this$0, "this$0");
                PermissionsFragmentBinding binding = this$0.binding;
                if (binding != null) {
                    textView = binding.thirdStatusText;
                }
                if (textView != null) {
                    Intrinsics.checkValueNotNull(granted, "granted");
                    textView.setText(this$0.getAllowedText(granted.booleanValue()));
                }
                this$0.requestRequiredPermissions();
                return;
            }
            case 5: {
                Boolean granted = (Boolean) obj;
                int requestCode = PermissionsFragment.REQUEST_CODE;
                Intrinsics.checkParameterNotNull(this$0, "this$0");
                PermissionsFragmentBinding binding = this$0.binding;
                if (binding != null) {
                    textView = binding.firstStatusText;
                }
                if (textView != null) {
                    Intrinsics.checkValueNotNull(granted, "granted");
                    textView.setText(this$0.getAllowedText(granted.booleanValue()));
                }
                this$0.requestRequiredPermissions();
                return;
            }
            case 6: {
                Boolean granted = (Boolean) obj;
                int requestCode = PermissionsFragment.REQUEST_CODE;
                Intrinsics.checkParameterNotNull(this$0, "this$0");
                PermissionsFragmentBinding binding = this$0.binding;
                if (binding != null) {
                    textView = binding.fourthStatusText;
                }
                if (textView != null) {
                    Intrinsics.checkValueNotNull(granted, "granted");
                    textView.setText(this$0.getAllowedText(granted.booleanValue()));
                }
                this$0.requestRequiredPermissions();
                return;
            }
            case 7: {
                // The ActivityResult is not inspected, and coming back from the launched screen
                // just resumes the permission requests.
                ActivityResult result = (ActivityResult) obj;
                int requestCode = PermissionsFragment.REQUEST_CODE;
                Intrinsics.checkParameterNotNull(this$0, "this$0");
                this$0.requestRequiredPermissions();
                return;
            }
            // Any type outside 0 to 7 behaves like 7.
            default: {
                ActivityResult result = (ActivityResult) obj;
                int requestCode = PermissionsFragment.REQUEST_CODE;
                Intrinsics.checkParameterNotNull(this$0, "this$0");
                this$0.requestRequiredPermissions();
                return;
            }
        }
    }
}

/*
 * Activity-result callback for NorneRexFragment with two behaviours chosen by kind. Kind 0 handles
 * a returning permission flow. On API 30 and above it may send the user to the all-files-access
 * settings screen through the fragment's permissionLauncher; otherwise it calls
 * onPermissionsChecked when the permission check allows it. Every other kind ignores the result
 * content and rebuilds the pager: it attaches pagerAdapter to the binding's ViewPager2 and selects
 * initialTab.
 */
package androidconnection.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.example.quabebex.ui.fragments.NorneRexFragment;

import java.util.Arrays;

import checks.Intrinsics;
import compat.ContextCompat;
import viewbinding.ContactItemBinding;
import permissions.PermissionUtils;

public final class NorneRexResultCallback implements ActivityResultCallback {
    public final int kind;
    public final NorneRexFragment fragment;

    public NorneRexResultCallback(NorneRexFragment fragment, int kind){
        this.kind = kind;
        this.fragment = fragment;

    }

    @Override
    public final void onActivityResult ( final Object obj){

        int i = this.kind;
        NorneRexFragment fragment = this.fragment;

        switch (i) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                int defaultValue = NorneRexFragment.defaultValue;
                Intrinsics.checkParameterNotNull(fragment, "this$0");
                // Neither branch reads the ActivityResult's code or data; the decision rests only
                // on the current permission state.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    FragmentActivity activity = fragment.getActivity();
                    // The settings screen opens only when the activity exists, READ_CONTACTS and
                    // CAMERA are granted, and all-files access is still missing. If any of these
                    // fails, control falls through to onPermissionsChecked below.
                    if (activity != null && sdkInt >= 30 && ContextCompat.checkPermission(activity, "android.permission.READ_CONTACTS") == 0 &&
                            ContextCompat.checkPermission(activity, "android.permission.CAMERA") == 0 && !Environment.isExternalStorageManager()) {

                        ActivityResultLauncher launcher = this.fragment.permissionLauncher;


                        try {
                            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                            intent.addCategory("android.intent.category.DEFAULT");
                            // Builds a "package:" URI from the app's package name so the settings
                            // screen opens for this app.
                            String packageUri = String.format("package:%s", Arrays.copyOf(new Object[]{fragment.l0().getPackageName()}, 1));

                            Intrinsics.checkNotNull(packageUri, "format(format, *args)");
                            intent.setData(Uri.parse(packageUri));
                            launcher.launch(intent);
                            return;
                        } catch (Exception e) {

                            Intent fallback = new Intent();
                            fallback.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                            launcher.launch(fallback);
                            return;
                        }
                    }

                } else {
                    FragmentActivity activity = fragment.getActivity();
                    // Below API 30, onPermissionsChecked runs only when an activity exists and
                    // PermissionUtils.hasPermissions passes. Otherwise the callback does nothing.
                    if (!(activity != null && PermissionUtils.hasPermissions(activity))) {
                        return;

                    }
                }
                fragment.onPermissionsChecked();
                return;
            default:
                ActivityResult otherResult = (ActivityResult) obj;
                int defaultValue2 = NorneRexFragment.defaultValue;
                Intrinsics.checkParameterNotNull(fragment, "this$0");
                ContactItemBinding binding = fragment.binding;

                // An unset binding makes the call fail with an exception before the adapter is
                // attached.
                if (binding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }

                ((ViewPager2) binding.viewPager).setAdapter(fragment.pagerAdapter);
                ContactItemBinding currentBinding = fragment.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;

                }

                ViewPager2 viewPager = (ViewPager2) currentBinding.viewPager;
                Integer initialTab = fragment.initialTab;
                // A null initialTab selects page 0. This setCurrentItem overload scrolls smoothly.
                viewPager.setCurrentItem(initialTab != null ? initialTab.intValue() : 0);
                return;

        }
    }
}

/*
 * Activity-result callback for MainFragment that calls toggleForegroundService once notification
 * permission is confirmed; kind selects which result type arrives. Kind 0 receives a Boolean from
 * a permission request. Every other kind receives an ActivityResult, after which the permission
 * state is checked again.
 */
package androidconnection.ui;

import android.content.Context;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.quabebex.ui.fragments.MainFragment;

import checks.Intrinsics;
import androidx.core.content.ContextCompat;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.core.app.NotificationManagerCompat;
import android.content.pm.PackageManager;

public final class PermissionResultCallback implements ActivityResultCallback {

    public final int kind;
    public final MainFragment fragment;

    public PermissionResultCallback(MainFragment fragment,int kind){
        this.kind = kind;
        this.fragment = fragment;

    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        MainFragment fragment = this.fragment;
        switch(i) {
            case 0:

                Boolean granted = (Boolean) obj;
                int defaultValue = MainFragment.DEFAULT_MODE;
                Intrinsics.checkParameterNotNull(fragment, "this$0");
                // A null Boolean fails this check before it is unboxed. A false result ends the
                // callback with no action.
                Intrinsics.checkNotNull(granted, "granted");
                if (granted) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        // The cast requires getContext() to return a ContextWrapper. A null
                        // context skips the toggle.
                        fragment.toggleForegroundService((ContextWrapper) context);
                        return;
                    }
                }
                return;
            default:

                ActivityResult result = (ActivityResult) obj;
                int defaultValue2 = MainFragment.DEFAULT_MODE;
                Intrinsics.checkParameterNotNull(fragment, "this$0");
                // -1 is Activity.RESULT_OK; any other result code, such as 0 for a cancelled
                // screen, does nothing.
                if (result.getResultCode() == -1) {
                    Context context = fragment.getContext();
                    boolean enabled;
                    if (context == null) {
                        enabled = false;
                    } else if (Build.VERSION.SDK_INT >= 33) {
                        enabled = ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
                    } else {
                        enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
                    }
                    if (enabled) {
                        // The context is read again before the toggle, so a null context at this
                        // point still skips the call.
                        Context context2 = fragment.getContext();
                        if (context2 != null) {
                            fragment.toggleForegroundService((ContextWrapper) context2);
                            return;
                        }
                    }
                }
        }
    }
}

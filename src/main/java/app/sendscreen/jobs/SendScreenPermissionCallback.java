/*
 * Receives activity results for the send screen and calls init on the fragment's WifiManager once
 * the needed permissions are in place. requestCode decides how the result is read. With 0 it is
 * treated as an ActivityResult, and the Wi-Fi permissions are checked again through
 * PermissionManager. With any other value it is a map from permission names to granted flags. Both
 * paths end the same way and skip init when the WifiManager is null.
 */
package app.sendscreen.jobs;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment;
import com.example.quabebex.wifidirect.utils.managers.PermissionManager;
import com.example.quabebex.wifidirect.utils.managers.WifiManager;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SendScreenPermissionCallback implements ActivityResultCallback {
    /**
     * Fixed for each instance and used to pick the branch, so it must match the kind of launcher
     * this callback is registered with.
     */
    public final int requestCode;
    public final SendScreenFragment fragment;

    public SendScreenPermissionCallback(SendScreenFragment sendScreenFragment, int i) {
        this.requestCode = i;
        this.fragment = sendScreenFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        int requestCode = this.requestCode;
        // granted starts at 1 and drops to 0 when a check fails; init runs only while it is still
        // 1.
        int granted = 1;
        SendScreenFragment this$0 = this.fragment;
        switch (requestCode) {
            case 0:
                ActivityResult activityResult = (ActivityResult) result;
                int mode = SendScreenFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentActivity activity = this$0.getActivity();
                // The ActivityResult's contents are not examined. Permissions are queried again
                // from the activity, and a missing activity counts as not granted.
                if (activity == null || !PermissionManager.INSTANCE.checkAllPermissionsForWifi(activity)) {
                    granted = 0;
                }
                if (granted != 0) {
                    WifiManager wifiManagerAPI29 = this$0.getWifiManager();
                    if (wifiManagerAPI29 != null) {
                        wifiManagerAPI29.init();
                    }
                }
                return;
            default:
                // An empty map leaves granted at 1, so init still runs when no permission was
                // reported.
                Map map = (Map) result;
                int permissionMode = SendScreenFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(map, "permissionString");
                Iterator iterator = (map.entrySet().iterator());
                // Every requested permission has to be granted
                while (iterator.hasNext()) {
                    if (!((Boolean) ((Map.Entry) iterator.next()).getValue()).booleanValue()) {
                        granted = 0;
                        break;
                    }
                }
                // For example, a map with two entries where one is false stops the loop at that
                // entry, and init is skipped.
                if (granted != 0) {
                    WifiManager wifiManagerAPI29 = this$0.getWifiManager();
                    if (wifiManagerAPI29 != null) {
                        wifiManagerAPI29.init();
                    }
                }
                return;
        }
    }
}

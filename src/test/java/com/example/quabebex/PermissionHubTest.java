/*
 * Tests the permission hub, which openHub reaches by launching the app and navigating its
 * NavController to fragmentPermission. One test drives the camera switch through a permission
 * request and its granted result; the others check where skip and continue lead, without a plan
 * and with a recorded monthly plan and purchase.
 */
package com.example.quabebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.theme.BillingManager;
import com.android.billingclient.api.Purchase;
import com.example.quabebex.ui.activities.MainActivity;
import com.example.quabebex.ui.activities.Subscriptions;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The permission hub (J05) at its graph destination: nothing in this version navigates there (only
 * the older splash did), so the test opens it through the app's NavController.
 */
@RunWith(AppTestRunner.class)
public class PermissionHubTest {
  private static Activity openHub() throws Exception {
    // The external storage folder must exist before launch.
    ShadowEnvironment.addExternalDir("sdcard");
    Activity activity = AppStart.launch().visible().get();
    shadowOf(Looper.getMainLooper()).idle();
    ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0))
        .getNavController().navigate(R.id.fragmentPermission);
    // Two seconds of looper time let the navigation and the hub's first drawing finish.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    return activity;
  }

  @Test
  public void cameraSwitchAsksAndShowsTheGrant() throws Exception {
    Activity activity = openHub();
    TextView camera = activity.findViewById(R.id.swCamera);
    assertEquals("Allow", camera.getText().toString());
    camera.performClick();
    // Robolectric records the request but never answers it, so the test grants the permission and
    // then delivers the result itself.
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
    // Granted on the application first, so any check the hub makes after the callback finds CAMERA
    // granted.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    assertEquals("Allowed", camera.getText().toString());
  }

  @Test
  public void skipWithoutPlanOpensThePaywallActivity() throws Exception {
    Activity activity = openHub();
    activity.findViewById(R.id.tvSkip).performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    // Without a plan, skip starts the Subscriptions activity and finishes the hub.
    assertEquals(Subscriptions.class.getName(), next.getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void continueWithPlanOpensTheDashboard() throws Exception {
    // commit writes synchronously, so the plan is stored before the app launches.
    RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", 0).edit()
        .putString("subsPlan", "monthly").commit();
    BillingManager.setOwnedPurchasesForTest(Collections.singletonList(new Purchase(
        "p", "subs", Collections.singletonList("sswitch_monthly"), "token", 1, true)));
    try {
      Activity activity = openHub();
      activity.findViewById(R.id.cvContinue).performClick();
      Intent next = shadowOf(activity).getNextStartedActivity();
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      assertTrue(next.getBooleanExtra("current", false));
    } finally {
      // Cleared in finally, so a failed assertion still leaves no purchases for other tests.
      BillingManager.setOwnedPurchasesForTest(null);
    }
  }
}

/*
 * Starts the app from the launcher with different my_prefs flags, Remote Config values and owned
 * purchases, and checks where the splash routes: onboarding, the paywall or the dashboard. Remote
 * Config values come from a temporary properties file whose path is placed in the
 * FirebaseRemoteConfig.FILE_PROPERTY system property. The purchases and that property are cleared
 * after each test so one route's inputs do not reach the next. start() idles the main looper once
 * after showing the activity, so queued main-thread work has run before the destination is read.
 */
package com.example.quabebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.theme.BillingManager;
import com.android.billingclient.api.Purchase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The splash's routes (J03) and the onboarding pages (J04), from the launcher on. */
@RunWith(AppTestRunner.class)
public class SplashOnboardingTest {
  /**
   * The same my_prefs file the app reads, so values committed here are seen by the next start().
   */
  private final SharedPreferences prefs =
      RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);

  @After
  public void forgetPurchases() {
    BillingManager.setOwnedPurchasesForTest(null);
    System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
  }

  /** The values the Remote Config server (the stand-in's file) gives. */
  private static void remoteConfig(String values) throws Exception {
    File file = File.createTempFile("remote-config", ".properties");
    Files.write(file.toPath(), values.getBytes(StandardCharsets.UTF_8));
    // Takes effect only for a start() that follows this call.
    System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.getPath());
  }

  private static Activity start() throws Exception {
    ActivityController<Activity> controller = AppStart.launch().visible();
    shadowOf(Looper.getMainLooper()).idle();
    return controller.get();
  }

  @Test
  public void firstRunShowsTheFourOnboardingPagesThenThePaywall() throws Exception {
    remoteConfig("Onboarding_Screens=true");
    Activity activity = start();
    assertEquals("onBoardingFragment", AppStart.destination(activity));
    // The onboarding fragment is the primary navigation fragment of the host's child manager; its
    // pages live in its own child manager under the tags f0 to f3 that ViewPager2's
    // FragmentStateAdapter gives by position.
    Fragment onboarding = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0)
        .getChildFragmentManager().getPrimaryNavigationFragment();
    ViewPager2 pager = onboarding.requireView().findViewById(R.id.viewPagerOnboard);
    for (int page = 0; page < 4; page++) {
      assertEquals(page, pager.getCurrentItem());
      // ONBOARDING_SHOWN stays false on every page, the last included, until that page's forward
      // tap.
      assertTrue(!prefs.getBoolean("ONBOARDING_SHOWN", false));
      onboarding.getChildFragmentManager().findFragmentByTag("f" + page).requireView()
          .findViewById(R.id.llForward).performClick();
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Only the fourth forward tap sets the flag and moves to the paywall.
    assertTrue(prefs.getBoolean("ONBOARDING_SHOWN", false));
    assertEquals("subscriptionsFragment", AppStart.destination(activity));
  }

  @Test
  public void remoteConfigTurningOnboardingOffSendsAFirstRunToThePaywall() throws Exception {
    // CAN_SHOW_ONBOARDING is true going in and must be false afterwards, showing the remote false
    // is written into prefs.
    prefs.edit().putBoolean("CAN_SHOW_ONBOARDING", true).commit();
    remoteConfig("Onboarding_Screens=false");
    assertEquals("subscriptionsFragment", AppStart.destination(start()));
    assertFalse(prefs.getBoolean("CAN_SHOW_ONBOARDING", true));
  }

  @Test
  public void returningUserWithoutPlanGoesToThePaywall() throws Exception {
    // Onboarding already shown and no subsPlan stored, so the splash goes to the paywall.
    prefs.edit().putBoolean("CAN_SHOW_ONBOARDING", true).putBoolean("ONBOARDING_SHOWN", true).commit();
    assertEquals("subscriptionsFragment", AppStart.destination(start()));
  }

  @Test
  public void ownedSubscriptionGoesStraightToTheDashboard() throws Exception {
    prefs.edit().putBoolean("CAN_SHOW_ONBOARDING", true).putString("subsPlan", "year").commit();
    // Both a stored year plan and an owned subs purchase are set; the test does not separate which
    // of them the route depends on.
    BillingManager.setOwnedPurchasesForTest(Collections.singletonList(new Purchase(
        "p", "subs", Collections.singletonList("sswitch_yearly"), "token", 1, true)));
    assertEquals("mainFragment", AppStart.destination(start()));
  }
}

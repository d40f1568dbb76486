/*
 * Drives the app under Robolectric with a paused main looper. Each test starts the app and
 * advances the clock with run, so posted and delayed work fires. It then taps views and checks the
 * navigation destination, ShadowLog tags, dialogs and started activities. Plan ownership comes
 * from BillingManager's test hook and is reset after every test; reward state is set through the
 * my_prefs shared preferences.
 */
package com.example.quabebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.callbacks.AdCallbacks;
import app.ui.theme.BillingManager;
import com.android.billingclient.api.Purchase;
import com.example.quabebex.ui.activities.MainActivity;
import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import java.io.File;
import java.time.Duration;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Ads without a plan, none with one; the every-other-tap interstitial, the rewarded unlock and the exit dialog. */
@RunWith(AppTestRunner.class)
public class AdsTest {

  @After
  public void noPurchase() {
    // The owned purchases are set through a static call, so clearing them keeps one test's plan
    // from leaking into the next test.
    BillingManager.setOwnedPurchasesForTest(null);
  }

  /** Runs the main looper for a while (also past the 1 s click debounce). */
  private static void run(int seconds) {
    // idleFor moves the looper's clock forward and runs every task that falls due, delayed ones
    // included.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  private static boolean logged(String tag) {
    // Any log line under the tag counts, whatever its level or message.
    return !ShadowLog.getLogsForTag(tag).isEmpty();
  }

  /** The dashboard as the app opens it again (MainActivity with "check"). */
  private static MainActivity dashboard() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("check", true);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    run(1);
    // Guards the later taps, which assume the dashboard's views are on screen.
    assertEquals("mainFragment", AppStart.destination(activity));
    return activity;
  }

  @Test
  public void withAPlanNoAdIsAskedForAndPhoneCloneGoesStraightOn() throws Exception {
    // A purchased subscription to sswitch_yearly is the plan this test owns.
    BillingManager.setOwnedPurchasesForTest(Collections.singletonList(new Purchase(
        RuntimeEnvironment.getApplication().getPackageName(), "subs",
        Collections.singletonList("sswitch_yearly"), "token", Purchase.PurchaseState.PURCHASED, true)));
    Activity activity = AppStart.launch().visible().get();
    // Ten seconds lets the start's delayed steps run before the checks.
    run(10);
    assertEquals("mainFragment", AppStart.destination(activity));
    assertFalse(logged("inter_"));
    assertFalse(logged("AppOpenTAG"));
    assertEquals(View.GONE, activity.findViewById(R.id.ad_view_container).getVisibility());
    // With the plan, the phone-clone card opens the connection choice with no offer dialog in
    // between.
    activity.findViewById(R.id.tvMelsaRen).performClick();
    run(1);
    assertEquals("connectionTypeFragment", AppStart.destination(activity));
  }

  @Test
  public void withoutAPlanTheInterstitialIsAskedForOnEveryOtherGridTap() throws Exception {
    Activity activity = AppStart.launch().visible().get();
    run(10);
    // The start asked for an interstitial, heard "no fill" and went on to the paywall.
    assertTrue(logged("inter_"));
    assertEquals("subscriptionsFragment", AppStart.destination(activity));
    // Continuing with ads from the paywall lands on the dashboard.
    activity.findViewById(R.id.tvContinueWithAds).performClick();
    run(2);
    assertEquals("mainFragment", AppStart.destination(activity));
    // All-files access granted, so grid taps count for ads.
    ShadowEnvironment.addExternalDir(new File(activity.getFilesDir(), "external").getAbsolutePath());
    RecyclerView grid = activity.findViewById(R.id.rvQuickTransfer);
    int adTaps = 0;
    for (int tap = 0; tap < 2; tap++) {
      // The callback is cleared before each tap, so a non-null callback afterwards means this very
      // tap took an ad turn.
      AdCallbacks.INSTANCE.setOnAdDismissed(null);
      // Dropping earlier intents makes getNextStartedActivity return the one this tap started.
      shadowOf(activity).clearNextStartedActivities();
      grid.getChildAt(0).performClick();
      run(2);
      if (AdCallbacks.INSTANCE.getOnAdDismissed() != null) {
        adTaps++;
      }
      // With no ad loaded the browser opens at once, ad turn or not.
      Intent next = shadowOf(activity).getNextStartedActivity();
      assertEquals(NorneRexActivity.class.getName(), next.getComponent().getClassName());
      // The first grid item opens the browser with video 0; the default of -1 makes a missing
      // extra fail.
      assertEquals(0, next.getIntExtra("video", -1));
    }
    // Exactly one of two consecutive taps is an ad turn, whichever comes first: 0 then 1, or 1
    // then 0.
    assertEquals(1, adTaps);
  }

  @Test
  public void phoneCloneOffersPremiumOrRewardAndGoesStraightOnWithinTheHour() throws Exception {
    Activity activity = dashboard();
    activity.findViewById(R.id.tvMelsaRen).performClick();
    run(1);
    Dialog offer = ShadowDialog.getLatestDialog();
    assertTrue(offer.isShowing());
    offer.findViewById(R.id.btnRewarded).performClick();
    run(2);
    // The rewarded ad does not fill: the user is told and stays.
    assertFalse(offer.isShowing());
    assertTrue(AppStart.visibleTexts(activity.getWindow().getDecorView())
        .contains(activity.getString(R.string.reward_load_error)));
    assertEquals("mainFragment", AppStart.destination(activity));
    // A reward 30 minutes old, 1,800,000 ms before now, falls inside the hour, so the next tap
    // goes straight on; commit writes it before that tap.
    activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
        .putLong("reward_time_milliseconds", System.currentTimeMillis() - 30 * 60 * 1000L).commit();
    activity.findViewById(R.id.tvMelsaRen).performClick();
    run(1);
    assertEquals("connectionTypeFragment", AppStart.destination(activity));
  }

  @Test
  public void withRewardedAdsSwitchedOffPhoneCloneGoesStraightOn() throws Exception {
    // The switch is written before the dashboard is built.
    RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
        .putBoolean("CAN_SHOW_REWARDED", false).commit();
    Activity activity = dashboard();
    activity.findViewById(R.id.tvMelsaRen).performClick();
    run(1);
    assertEquals("connectionTypeFragment", AppStart.destination(activity));
  }

  @Test
  public void backOnTheDashboardAsksBeforeLeaving() throws Exception {
    MainActivity activity = dashboard();
    // A dummy entry lets the end of the test prove that confirming the exit empties this
    // preferences file.
    activity.getSharedPreferences("FileCheckBoxDetails", Context.MODE_PRIVATE).edit().putBoolean("x", true).commit();
    activity.getOnBackPressedDispatcher().onBackPressed();
    run(1);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // Cancel closes the dialog and leaves the activity running; the second back press opens a
    // fresh dialog.
    dialog.findViewById(R.id.tvCancel).performClick();
    assertFalse(dialog.isShowing());
    assertFalse(activity.isFinishing());
    activity.getOnBackPressedDispatcher().onBackPressed();
    run(1);
    dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.tvYes).performClick();
    assertTrue(activity.isFinishing());
    assertTrue(activity.getSharedPreferences("FileCheckBoxDetails", Context.MODE_PRIVATE).getAll().isEmpty());
  }
}

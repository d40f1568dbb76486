/*
 * Drives the paywall shown on first launch. paywall() starts the app, idles past the splash and
 * waits until billing has filled in the prices; each test then clicks plan cards and the start
 * button and reads the plan the app writes to the "my_prefs" preferences. Purchases are injected
 * through BillingManager.setOwnedPurchasesForTest before the start click, and forgetPurchases
 * clears them after every test, so none reach the next test.
 */
package com.example.quabebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;
import app.ui.theme.BillingManager;
import com.android.billingclient.api.Purchase;
import com.example.quabebex.ui.activities.MainActivity;
import com.example.quabebex.ui.activities.Subscriptions;
import com.niam.quabebex.phonecloneapp.easytransfer.R;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The paywall (J06): the fragment after the splash and its activity twin, with the billing stand-in. */
@RunWith(AppTestRunner.class)
public class PaywallTest {
  /**
   * The preferences file holding the plan keys "subsPlan" and "subsPlan1" that the tests assert.
   */
  private final SharedPreferences prefs =
      RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);

  @After
  public void forgetPurchases() {
    // Runs even when a test fails, so a recorded purchase never leaks into the next test.
    BillingManager.setOwnedPurchasesForTest(null);
  }

  /** Runs the main looper until the condition holds: billing connects from a background thread. */
  static void await(BooleanSupplier condition) throws InterruptedException {
    // At most 250 rounds of 20 ms, about 5 s of real time; on timeout it returns quietly and the
    // caller's next assertion reports the failure. Sleeping before idling lets a result posted
    // from the billing thread arrive first.
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** Starts the app (first run, no plan: splash, then the paywall) past the 1 s click debounce. */
  private static Activity paywall() throws Exception {
    Activity activity = AppStart.launch().visible().get();
    // Two seconds of looper time pass the splash and the click debounce.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals("subscriptionsFragment", AppStart.destination(activity));
    // A price starting with "$" shows that billing has answered.
    await(() -> text(activity, R.id.priceLifeTime).startsWith("$"));
    return activity;
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** What the test's own call records as bought: Play's answer once the user has paid. */
  private static void recordPurchase(String type, String product) {
    // One purchased product of the given type, "subs" or "inapp", with a token built from the
    // product, e.g. "token-quabebex_lifetime".
    BillingManager.setOwnedPurchasesForTest(Collections.singletonList(new Purchase(
        "p", type, Collections.singletonList(product), "token-" + product, Purchase.PurchaseState.PURCHASED, false)));
  }

  @Test
  public void showsStandInPricesStaysUnpaidOpensPrivacyAndSkipGoesToTheDashboard() throws Exception {
    Activity activity = paywall();
    assertEquals("$ 2.499", text(activity, R.id.priceMonthly));
    assertEquals("$ 7.99", text(activity, R.id.priceQuarterly));
    assertEquals("$ 11.99", text(activity, R.id.priceYearly));
    assertEquals("$ 15.99", text(activity, R.id.priceLifeTime));
    // With no purchase recorded, the start click stores no plan and the paywall stays.
    activity.findViewById(R.id.btn_start).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("", prefs.getString("subsPlan", ""));
    assertEquals("subscriptionsFragment", AppStart.destination(activity));
    activity.findViewById(R.id.privacy_policy).performClick();
    // The privacy link opens a viewing intent rather than a screen inside the app.
    assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    activity.findViewById(R.id.btnSkip).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("mainFragment", AppStart.destination(activity));
  }

  @Test
  public void recordedSubscriptionIsAcknowledgedAndStoredAsThePlan() throws Exception {
    Activity activity = paywall();
    // The quarterly card is selected, but the recorded product is "sswitch_six_months", and the
    // stored plan asserted below is "halfyear".
    activity.findViewById(R.id.quarterlyCard).performClick();
    recordPurchase("subs", "sswitch_six_months");
    activity.findViewById(R.id.btn_start).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("halfyear", prefs.getString("subsPlan", ""));
    assertEquals("mainFragment", AppStart.destination(activity));
  }

  @Test
  public void recordedLifetimePurchaseIsStoredAfterAnotherPlanWasTried() throws Exception {
    Activity activity = paywall();
    // A first start click with no purchase, then the lifetime card.
    activity.findViewById(R.id.btn_start).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(R.id.lifeTimeCard).performClick();
    recordPurchase("inapp", "quabebex_lifetime");
    // Two seconds move the looper past the 1 s debounce, so the second start click counts.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    activity.findViewById(R.id.btn_start).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // A lifetime purchase goes to "subsPlan1", leaving "subsPlan" empty.
    assertEquals("lifetime", prefs.getString("subsPlan1", ""));
    assertEquals("", prefs.getString("subsPlan", ""));
  }

  @Test
  public void activityTwinShowsPricesAndStoresARecordedLifetimePurchase() throws Exception {
    // The activity form is built directly with an empty intent; setup takes it through the
    // lifecycle to resumed.
    Activity activity = Robolectric.buildActivity(Subscriptions.class, new Intent()).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("$ 11.99", text(activity, R.id.priceYearly));
    assertEquals("$ 15.99", text(activity, R.id.priceLifeTime));
    activity.findViewById(R.id.lifeTimeCard).performClick();
    recordPurchase("inapp", "quabebex_lifetime");
    activity.findViewById(R.id.btn_start).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("lifetime", prefs.getString("subsPlan1", ""));
    // After storing the purchase, the activity starts MainActivity and finishes itself.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }
}

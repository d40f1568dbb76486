/*
 * Checks that the splash's purchase restore writes the plans to "my_prefs". BillingManager is
 * given a fixed owned-purchase list, the app is started, and the test waits until "subsPlan" and
 * "subsPlan1" hold the expected values. The @After hook resets the list so that later tests are
 * not given these purchases.
 */
package com.example.quabebex;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import app.ui.theme.BillingManager;
import com.android.billingclient.api.Purchase;
import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Entitlement restore on the splash (J07): owned purchases set the plan, none clear it. */
@RunWith(AppTestRunner.class)
public class EntitlementRestoreTest {
  private final SharedPreferences prefs =
      RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);

  @After
  public void forgetPurchases() {
    // null removes the list set by setOwnedPurchasesForTest.
    BillingManager.setOwnedPurchasesForTest(null);
  }

  /** Starts the app and waits for the splash's purchase queries to store what they find. */
  private void start(String plan, String lifetime) throws Exception {
    AppStart.launch().visible();
    // Both keys must match at the same time; await keeps polling until they do.
    PaywallTest.await(() -> plan.equals(prefs.getString("subsPlan", null))
        && lifetime.equals(prefs.getString("subsPlan1", null)));
  }

  @Test
  public void ownedPurchasesSetBothPlans() throws Exception {
    // A "subs" purchase of sswitch_monthly and an "inapp" purchase of quabebex_lifetime must give
    // "monthly" and "lifetime".
    BillingManager.setOwnedPurchasesForTest(Arrays.asList(
        new Purchase("p", "subs", Collections.singletonList("sswitch_monthly"), "a", 1, true),
        new Purchase("p", "inapp", Collections.singletonList("quabebex_lifetime"), "b", 1, true)));
    start("monthly", "lifetime");
    assertEquals("monthly", prefs.getString("subsPlan", null));
    assertEquals("lifetime", prefs.getString("subsPlan1", null));
  }

  @Test
  public void plansNoLongerOwnedAreCleared() throws Exception {
    // Old plans are stored first; with no owned purchases set, the restore must overwrite both
    // with "".
    prefs.edit().putString("subsPlan", "year").putString("subsPlan1", "lifetime").commit();
    start("", "");
    assertEquals("", prefs.getString("subsPlan", null));
    assertEquals("", prefs.getString("subsPlan1", null));
  }
}

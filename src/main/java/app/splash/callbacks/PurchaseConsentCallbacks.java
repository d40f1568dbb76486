/*
 * Serves the splash fragment as both a consent-form dismissal listener and a purchase listener. On
 * dismissal it always stores the consent flags and starts ad setup, logging any form error
 * afterwards. On a purchase update with response code 0 it writes the subscription plan to
 * preferences: an empty string when the list is empty, otherwise a plan name chosen from the first
 * string of each purchase. Both paths write through the fragment's prefUtil.
 */
package app.splash.callbacks;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.example.quabebex.ui.fragments.splash.TempSplashFragment;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.ui.theme.BillingFlowResult;
import app.ui.theme.PurchasesListener;
import app.workspec.db.PrefUtil;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class PurchaseConsentCallbacks implements ConsentForm.OnConsentFormDismissedListener, PurchasesListener {

    public final TempSplashFragment fragment;

    public PurchaseConsentCallbacks(TempSplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        PrefUtil prefUtil = fragment.prefUtil;
        prefUtil.putBoolean("is_consent_form_clicked", true);
        PrefUtil prefUtil2 = fragment.prefUtil;
        prefUtil2.putBoolean("CAN_SHOW_APP_OPEN", true);
        // Both flags are stored before initAds, so the next splash step already sees them set.
        fragment.initAds();
        // A form error does not stop ad setup here; it is only logged after initAds returns.
        if (formError != null) {
            Log.e("MainActivity", String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2)));
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingFlowResult billingResult, List purchases) {
        // Any other response code leaves the stored plan untouched.
        if (billingResult.responseCode == 0) {
            if (purchases.isEmpty()) {
                PrefUtil prefUtil = fragment.prefUtil;
                prefUtil.putString("subsPlan", "");
                return;
            }
            // Store the plan matching the product of each purchase
            Iterator iterator = purchases.iterator();
            // Each matching purchase overwrites subsPlan, so the last match wins; for example a
            // monthly then a yearly purchase leaves "year" stored.
            while (iterator.hasNext()) {
                Purchase next = (Purchase) iterator.next();
                String str = (String) next.a().get(0);
                // A string matching none of the three cases leaves the stored value unchanged.
                if (str != null) {
                    switch (str) {
                        case "sswitch_yearly":
                            PrefUtil prefUtil2 = fragment.prefUtil;
                            prefUtil2.putString("subsPlan", "year");
                            break;
                        case "sswitch_monthly":
                            PrefUtil prefUtil3 = fragment.prefUtil;
                            prefUtil3.putString("subsPlan", "monthly");
                            break;
                        case "sswitch_six_months":
                            PrefUtil prefUtil4 = fragment.prefUtil;
                            prefUtil4.putString("subsPlan", "halfyear");
                            break;
                    }
                }
            }
        }
    }
}

/*
 * Handles dismissal of a consent form on the splash screen. It logs the form error and the
 * fragment's current consent state, and only when ads may be requested does it store two
 * preference flags and start ad setup through the fragment. It reads the fragment's
 * consentInformation and prefUtil directly, so both must be set before the form can be dismissed.
 */
package app.splash.callbacks;

import android.util.Log;

import com.example.quabebex.ui.fragments.splash.TempSplashFragment;

import app.workspec.db.PrefUtil;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Arrays;

public final class ConsentInfoCallback implements ConsentForm.OnConsentFormDismissedListener {

    /**
     * Fragment whose consent information, preferences and ad setup this callback reads and drives.
     */
    public final TempSplashFragment fragment;

    public ConsentInfoCallback(TempSplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        Object[] objArr = new Object[2];
        // With a null formError both slots hold null, so the logged line reads "null: null".
        objArr[0] = formError != null ? Integer.valueOf(formError.getErrorCode()) : null;
        objArr[1] = formError != null ? formError.getMessage() : null;
        String formatted = String.format("%s: %s", Arrays.copyOf(objArr, 2));
        Log.e("MainActivity", formatted);

        ConsentInformation consentInformation = fragment.consentInformation;
        Log.e("MainActivity Consent Info", "canRequestAds" + consentInformation.canRequestAds());
        Log.e("MainActivity Consent Info", "consentStatus" + consentInformation.getConsentStatus());
        Log.e("MainActivity Consent Info", "isConsentFormAvailable" + consentInformation.isConsentFormAvailable());

        consentInformation.isConsentFormAvailable();
        String.valueOf(consentInformation.getConsentStatus());
        String tag = fragment.getLogTag();
        Log.d(tag, "checkUserConsentUMP: consent callback");

        // Ad setup runs only when consent allows ad requests; otherwise no flags are written and
        // the callback ends after logging.
        if (fragment.consentInformation.canRequestAds()) {
            Log.d(tag, "checkUserConsentUMP: consent granted");
            PrefUtil prefUtil = fragment.prefUtil;
            prefUtil.putBoolean("is_consent_form_clicked", true);
            PrefUtil prefUtil2 = fragment.prefUtil;
            prefUtil2.putBoolean("CAN_SHOW_APP_OPEN", true);
            fragment.initAds();
        }
    }
}

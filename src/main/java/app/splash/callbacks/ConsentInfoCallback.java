package app.splash.callbacks;

import android.util.Log;

import com.example.quabebex.ui.fragments.splash.TempSplashFragment;

import app.di.ConsentInformation;
import app.ui.theme.FormError;
import app.workspec.db.PrefUtil;
import consent.ConsentInfoListener;

import java.util.Arrays;

/**
 * Reacts to updated consent info for the splash fragment, and moves on only once ads may be
 * requested.
 */
public final class ConsentInfoCallback implements ConsentInfoListener {

    public final TempSplashFragment fragment;

    public ConsentInfoCallback(TempSplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConsentInfoUpdated(FormError formError) {
        Object[] objArr = new Object[2];
        // formError may be null here, which logs as "null: null".
        objArr[0] = formError != null ? Integer.valueOf(formError.code) : null;
        objArr[1] = formError != null ? formError.message : null;
        String formatted = String.format("%s: %s", Arrays.copyOf(objArr, 2));
        Log.e("MainActivity", formatted);

        ConsentInformation consentInformation = fragment.consentInformation;
        Log.e("MainActivity Consent Info", "canRequestAds" + consentInformation.canRequestAds());
        boolean infoRequested;
        // infoRequested is read under consentInformation.lock so it matches the value the consent
        // code writes.
        synchronized (consentInformation.lock) {
            infoRequested = consentInformation.infoRequested;
        }
        // The stored status only counts once consent info has been requested
        Log.e("MainActivity Consent Info", "consentStatus" + (!infoRequested ? 0 : consentInformation.store.preferences.getInt("consent_status", 0)));
        Log.e("MainActivity Consent Info", "isConsentFormAvailable" + (consentInformation.formLoader.formReference.get() != null));

        consentInformation.formLoader.formReference.get();
        boolean infoRequestedAgain;
        synchronized (consentInformation.lock) {
            infoRequestedAgain = consentInformation.infoRequested;
        }
        String.valueOf(infoRequestedAgain ? consentInformation.store.preferences.getInt("consent_status", 0) : 0);
        String tag = fragment.tag;
        Log.d(tag, "checkUserConsentUMP: consent callback");

        // If ads cannot be requested yet, nothing is stored and the splash flow is not advanced
        // from here.
        if (fragment.consentInformation.canRequestAds()) {
            Log.d(tag, "checkUserConsentUMP: consent granted");
            PrefUtil prefUtil = fragment.prefUtil;
            // These are the same flags the consent form path sets before proceeding.
            prefUtil.putBoolean("is_consent_form_clicked", true);
            PrefUtil prefUtil2 = fragment.prefUtil;
            prefUtil2.putBoolean("CAN_SHOW_APP_OPEN", true);
            fragment.proceedAfterConsent();
        }
    }
}

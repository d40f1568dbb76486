package androidconnection.ui;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * The consent form's dismissal callback: it only logs the form error's message. A null error (no
 * failure) is ignored.
 */
public final class ConsentRequestCallback implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError consentRequestParameters) {
        if (consentRequestParameters != null) {
                Log.e("TAG", "setSafeOnClickListener: " + consentRequestParameters.getMessage());
        }
    }
}

package androidconnection.ui;

import android.util.Log;

import app.ui.theme.ConsentRequestParameters;
import listeners.SafeClickCallback;

/**
 * Only logs the message. A null parameter object is ignored.
 */
public final class ConsentRequestCallback implements SafeClickCallback {
    @Override
    public final void onSafeClick(ConsentRequestParameters consentRequestParameters) {
        if (consentRequestParameters != null) {
                Log.e("TAG", "setSafeOnClickListener: " + consentRequestParameters.message);
        }
    }
}

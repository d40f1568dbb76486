/*
 * Receives the consent form's dismissal, with a FormError or null, and takes no action on either.
 */
package androidconnection.ui

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/** Settings' privacy options form callback: nothing follows its dismissal. */
class PrivacyOptionsFormDismissedListener : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
    }
}

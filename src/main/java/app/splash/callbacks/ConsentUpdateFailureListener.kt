/*
 * Handles a failed consent-info update by logging it; the fragment is held but never touched here.
 */
package app.splash.callbacks

import android.util.Log
import com.example.quabebex.ui.fragments.splash.TempSplashFragment
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/** The splash's consent-update failure: only logged, as the consent check then goes on without it. */
class ConsentUpdateFailureListener(private val fragment: TempSplashFragment) :
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        // Writes the code and message as "code: message"; for example, code 1 with message X logs
        // "1: X".
        Log.e("MainActivity", String.format("%s: %s", formError.errorCode, formError.message))
    }
}

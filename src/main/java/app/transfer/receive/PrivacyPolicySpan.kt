/*
 * A clickable text span for the privacy policy link. When i_2.B on the hosting activity returns
 * true, it opens the URL from the privacy_policy_url resource with an ACTION_VIEW intent;
 * otherwise it passes MainActivity's root layout and the no_internet_connection text to i_2.M.
 */
package app.transfer.receive

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.example.quabebex.ui.activities.MainActivity
import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2

class PrivacyPolicySpan(activity: FragmentActivity, val screen: ReceiverScreen) : ClickableSpan() {
    val activity: Activity = activity

    override fun onClick(widget: View) {
        val context: Context = activity
        if (i_2.B(context)) {
            val url = context.getString(R.string.privacy_policy_url)
            if (i_2.B(context)) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        } else {
            (context as MainActivity).binding?.rootLayout?.let {
                // This branch casts the stored activity to MainActivity, so the span must be built
                // with one; a null binding or rootLayout skips the call.
                i_2.M(
                    it,
                    screen.getString(R.string.no_internet_connection)
                )
            }
        }
    }
}

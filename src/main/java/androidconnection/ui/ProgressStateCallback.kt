/*
 * Reacts to a failed ad load on a dialog by passing the button row and description view to one
 * helper and the progress bar to another, each cast to its widget type.
 */
package androidconnection.ui

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import binding.DialogBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class ProgressStateCallback(private val binding: DialogBinding) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        kotlin.jvm.internal.i_2.U(binding.llButtons as LinearLayout)
        kotlin.jvm.internal.i_2.U(binding.tvDescription as TextView)
        kotlin.jvm.internal.i_2.v(binding.progressBar as ProgressBar)
    }
}

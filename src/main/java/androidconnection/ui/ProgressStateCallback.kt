package androidconnection.ui

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.binding.HandlerService
import listeners.LoadError
import listeners.LoadListener

class ProgressStateCallback(private val binding: HandlerService) : LoadListener() {
    /**
     * Only a failed load is handled here. The button row and description get one call and the
     * progress bar another.
     */
    override fun onLoadFailed(error: LoadError) {
        kotlin.jvm.internal.i_2.U(binding.llButtons as LinearLayout)
        kotlin.jvm.internal.i_2.U(binding.tvDescription as TextView)
        kotlin.jvm.internal.i_2.v(binding.progressBar as ProgressBar)
    }
}

/*
 * Blanks and disables the fragment's bottom button, waits, and then restores it with the Done
 * label and enables it. The wait is 2 seconds while c_2.h is set and 5 seconds once it is null. So
 * whether the banner was torn down decides how long the user is held.
 */
package app.sendfinal.coroutines

import android.widget.Button
import android.widget.ProgressBar
import app.binding.ShapeAppearanceBuilder
import com.bumptech.glide.c_2
import com.example.quabebex.wifidirect.ui.wifidirectscreen.sendFinalScreen.SendFinalScreenFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlinx.coroutines.delay
import kotlin.jvm.internal.i_2

/**
 * TransferStatusCollector calls this in the fragment's lifecycleScope only when no active plan
 * exists, and passes the fragment's own binding as the first argument.
 */
internal suspend fun enableDoneButton(binding: ShapeAppearanceBuilder, fragment: SendFinalScreenFragment) {
    (binding.bottomRightCornerSize as Button).text = ""
    i_2.T(binding.topRightCornerSize as ProgressBar)
    i_2.T(binding.bottomRightCornerSize as Button)
    (binding.bottomRightCornerSize as Button).isEnabled = false
    // wait shorter when a banner view is present
    if (c_2.h != null) {
        delay(2000)
    } else {
        delay(5000)
    }
    i_2.v(binding.topRightCornerSize as ProgressBar)
    (binding.bottomRightCornerSize as Button).text = fragment.getString(R.string.done)
    (binding.bottomRightCornerSize as Button).isEnabled = true
}

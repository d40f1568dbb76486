/*
 * Tears down the fragment's banner views, waits 600 ms, then navigates up. Apart from that delayed
 * back navigation it does the same work as hideAdViews.
 */
package app.sendfinal.coroutines

import android.view.View
import com.bumptech.glide.c_2
import com.example.quabebex.wifidirect.ui.wifidirectscreen.sendFinalScreen.SendFinalScreenFragment
import kotlinx.coroutines.delay
import kotlin.jvm.internal.i_2
import androidx.navigation.fragment.NavHostFragment

internal suspend fun clearAdsAfterDelay(fragment: SendFinalScreenFragment) {
    // hide the banner container and its loading indicator
    i_2.v(fragment.binding.topRightCorner as View)
    i_2.v(fragment.binding.bottomRightCorner as View)
    // release the shared banner view
    c_2.h?.removeAllViews()
    c_2.h?.destroy()
    // Clearing the shared reference after destroy matters because enableDoneButton picks its delay
    // from whether c_2.h is null.
    c_2.h = null
    delay(600)
    NavHostFragment.findNavController(fragment).navigateUp()
}

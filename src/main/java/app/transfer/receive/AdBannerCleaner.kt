/*
 * Passes the ad container and banner-loading views from the screen binding to i_2.v, then empties
 * and destroys whatever c_2.h holds and clears that shared field.
 */
package app.transfer.receive

import android.widget.FrameLayout
import android.widget.LinearLayout
import com.bumptech.glide.c_2
import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen
import kotlin.jvm.internal.i_2

internal class AdBannerCleaner(private val screen: ReceiverScreen) {
    suspend fun clean() {
        val binding = screen.binding
        val adContainer: FrameLayout = binding.adViewContainer
        i_2.v(adContainer)
        val loading: LinearLayout = screen.binding.bannerLoading
        i_2.v(loading)
        // Release the cached banner view
        val container = c_2.h
        container?.removeAllViews()
        val banner = c_2.h
        banner?.destroy()
        // Because the field is set to null, a later clean() reads null and the safe calls skip
        // both steps.
        c_2.h = null
    }
}

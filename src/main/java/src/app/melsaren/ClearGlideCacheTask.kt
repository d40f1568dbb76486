/*
 * Hands the ad and banner-loading views to i_2.v, empties, destroys and nulls c_2.h, waits 600 ms,
 * then navigates up.
 */
package app.melsaren

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import kotlinx.coroutines.delay
import androidx.navigation.fragment.NavHostFragment

internal suspend fun MelsaRenFragment.clearGlideCacheTask() {
    try {
        binding?.apply {
            adViewContainer?.let { layout -> kotlin.jvm.internal.i_2.v(layout) }
            bannerLoading?.let { layout -> kotlin.jvm.internal.i_2.v(layout) }
        }
        com.bumptech.glide.c_2.h?.removeAllViews()
        com.bumptech.glide.c_2.h?.destroy()
        com.bumptech.glide.c_2.h = null
        delay(600)
    } catch (e: Exception) {
        e.printStackTrace()
        // Any teardown exception skips navigation entirely.
        return
    }

    try {
        val fragment = this
        // Rechecked after the 600 ms suspension, since the fragment may have been detached or
        // started removal meanwhile.
        if (fragment.isAdded && !fragment.isRemoving) {
            NavHostFragment.findNavController(this).navigateUp()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/*
 * Tears down the shared ad state for the selection fragment, then navigates back after a short
 * pause. It passes both binding views to i_2.v, then empties, destroys and nulls c_2.h. After 600
 * ms it calls navigateUp.
 */
package app.ui2

import com.example.quabebex.ui.activities.SelectionFragment
import androidx.navigation.fragment.NavHostFragment

suspend fun adRefreshCoroutine(fragment: SelectionFragment) {
    try {
        kotlin.jvm.internal.i_2.v(fragment.binding.adViewContainer)
        kotlin.jvm.internal.i_2.v(fragment.binding.bannerLoading)
        com.bumptech.glide.c_2.h?.removeAllViews()
        com.bumptech.glide.c_2.h?.destroy()
        com.bumptech.glide.c_2.h = null
        kotlinx.coroutines.delay(600)
        try {
            // The fragment may be detached during the wait, so navigation is skipped unless it is
            // still added and not being removed.
            if (fragment.isAdded) {
                if (!fragment.isRemoving) {
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

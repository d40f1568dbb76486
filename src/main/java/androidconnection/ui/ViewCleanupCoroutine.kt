/*
 * Suspending cleanup for MainFragment that empties and releases a shared overlay, passes both
 * bound layouts to the same helper, then pauses briefly.
 */
package androidconnection.ui

import android.view.ViewGroup
import app.overlay.OverlayHandle
import com.example.quabebex.ui.fragments.MainFragment
import kotlinx.coroutines.delay

// Clears the shared overlay, hides the fragment's views, then waits briefly
suspend fun MainFragment.cleanupViewsAfterDelay() {
    val overlayContainer: ViewGroup? = com.bumptech.glide.c_2.g
    overlayContainer?.removeAllViews()
    val overlayHandle: OverlayHandle? = com.bumptech.glide.c_2.g
    overlayHandle?.release()
    // Each step is skipped when binding or the view is null.
    binding?.frameLayout?.let { kotlin.jvm.internal.i_2.v(it) }
    binding?.linearLayout?.let { kotlin.jvm.internal.i_2.v(it) }
    delay(200)
}

/*
 * Runs one of three posted jobs chosen by kind, casting owner to the type that kind expects. A
 * mismatched owner throws ClassCastException, and any other kind does nothing.
 */
package androidx.activity

import android.view.View
import android.widget.ScrollView
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import app.onboarding.OnBoardingPage1Fragment
import com.example.quabebex.ui.fragments.premium.SubscriptionsFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import java.io.IOException

/**
 * R8-merged posted runnables, chosen by kind: 9 closes the QR handshake server socket of a cancelled
 * search so the next session can bind it; 10 and 11, once laid out, show the scroll hint
 * (onboarding page 1's dot, the paywall's shadow) only while more content lies below.
 */
class b_2(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // An IOException from close is printed and swallowed, and a null socket is skipped, so
            // closing does not crash the thread that runs the job.
            9 -> try {
                (owner as SearchNetwork).serverSocket?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            10 -> {
                val page = owner as OnBoardingPage1Fragment
                // A null fragment view ends the job without touching anything.
                val scrollView = page.view as ScrollView? ?: return
                // canScrollVertically(1) asks whether content remains below; INVISIBLE keeps the
                // dot's space, so the layout does not shift.
                scrollView.findViewById<View>(R.id.dot).visibility =
                    if (scrollView.canScrollVertically(1)) View.VISIBLE else View.INVISIBLE
            }
            11 -> {
                val binding = (owner as SubscriptionsFragment).binding
                // Follows the same rule: the shadow shows only while nestedLayout can still scroll
                // down.
                binding.shadowLayout.visibility =
                    if (binding.nestedLayout.canScrollVertically(1)) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}

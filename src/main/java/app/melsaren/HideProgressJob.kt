/*
 * Passes the fragment's progress view to i_2.T, and does nothing when the binding or the progress
 * view is null.
 */
package app.melsaren

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import kotlin.jvm.internal.i_2

class HideProgressJob(private val fragment: MelsaRenFragment) {
    suspend operator fun invoke() {
        fragment.binding?.progress?.let { i_2.T(it) }
    }
}

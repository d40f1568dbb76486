package app.melsaren

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import kotlin.jvm.internal.i_2

internal object LayoutHider {
    /**
     * Passes progress to i_2.v. Does nothing when the binding or progress is null.
     */
    internal fun LayoutHider(fragment: MelsaRenFragment) {
        val binding1 = fragment.binding
        if (binding1 != null) {
            binding1.progress?.let { i_2.v(it) }
        }
    }
}

package app.melsaren

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import kotlin.jvm.internal.i_2

internal object LayoutHider {
    /**
     * Passes progressLayout to i_2.v. Does nothing when the binding or progressLayout is null.
     */
    internal fun LayoutHider(fragment: MelsaRenFragment) {
        val binding1 = fragment.binding
        if (binding1 != null) {
            binding1.progressLayout?.let { i_2.v(it) }
        }
    }
}

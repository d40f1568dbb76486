package app.melsaren

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2

internal object PreparingContactsView {
    /**
     * Sets the preparing-contacts text and passes progress to i_2.T. A null binding or view
     * skips that step.
     */
    internal fun PreparingContactsView(fragment: MelsaRenFragment) {
        val binding1 = fragment.binding
        if (binding1 != null) {
            binding1.tvData?.text = fragment.getString(R.string.preparing_contacts)
        }
        val binding2 = fragment.binding
        if (binding2 != null) {
            binding2.progress?.let { i_2.T(it) }
        }
    }
}

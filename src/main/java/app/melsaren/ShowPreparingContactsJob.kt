/*
 * Passes the progress view to i_2.T and sets tvData to the preparing_contacts string. Both steps
 * are skipped when the binding is null.
 */
package app.melsaren

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2

class ShowPreparingContactsJob(private val fragment: MelsaRenFragment) {
    suspend operator fun invoke() {
        fragment.binding?.progress?.let { i_2.T(it) }
        fragment.binding?.tvData?.text = fragment.getString(R.string.preparing_contacts)
    }
}

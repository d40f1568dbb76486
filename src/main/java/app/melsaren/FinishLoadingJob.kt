/*
 * Finishes a load by reloading contacts, passing the progress view to i_2.v when bound, then
 * refreshing select-all and send-button state.
 */
package app.melsaren

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import kotlin.jvm.internal.i_2

class FinishLoadingJob(private val fragment: MelsaRenFragment) {
    suspend operator fun invoke() {
        fragment.loadContacts()
        fragment.binding?.progress?.let { i_2.v(it) }
        fragment.updateSelectAllState()
        fragment.updateSendButtonVisibility()
    }
}

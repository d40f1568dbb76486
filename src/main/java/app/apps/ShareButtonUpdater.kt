/*
 * Refreshes the selection screen after the selection changes: it relabels the share button with
 * the selection count, rebinds every row and resets the header image. It touches views, so callers
 * run it on the main thread.
 */
package app.apps

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectapp.SelectAppsDataFragments
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2

class ShareButtonUpdater(
    private val fragments: SelectAppsDataFragments
) {

    suspend fun update() {
        fragments.dataFragment
            ?.let { it.binding.shareButton }
            ?.let {
                // A null data fragment, view model or selection shows a count of 0, giving the
                // label "Share(0)".
                it.text = "Share(${
                    fragments.dataFragment?.viewModel?.selectedItems?.size ?: 0
                })"
            }

        // Rebinding the whole range lets every row reflect the updated selection. A missing
        // adapter makes this a no-op.
        fragments.mBinding.recyclerView.adapter?.notifyItemRangeChanged(
            0,
            fragments.mBinding.recyclerView.adapter?.itemCount ?: 0
        )

        fragments.mBinding.include.imageView.setImageResource(
            R.drawable.ic_blank_circle_2
        )

        // Comparing to true means a null chain skips this step, so the share button changes only
        // when the selection is known to be empty.
        if (
            fragments.dataFragment
                ?.viewModel
                ?.selectedItems
                ?.isEmpty() == true
        ) {
            fragments.dataFragment
                ?.binding
                ?.shareButton
                ?.let { i_2.w(it) }
        }
    }
}

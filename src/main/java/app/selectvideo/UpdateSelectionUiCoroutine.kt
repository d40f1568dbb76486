/*
 * Updates the parent screen after selections are removed: the share label shows the remaining
 * count, list rows are rebound, the header check icon is reset, and the progress dialog opened by
 * SelectAllClickHandler, if any, is dismissed.
 */
package app.selectvideo

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.w

fun SelectVideoDataFragment.updateSelectionUiCoroutine() {
    val selectCount = parentScreen?.mBinding?.btnTransferFiles
    selectCount?.text = "Share(${parentScreen?.mViewModel?.selectedDataList?.size ?: 0})"

    binding.recyclerView.adapter?.notifyDataSetChanged()
    binding.include.checkIcon.setImageResource(R.drawable.ic_blank_circle_2)
    // Nothing is selected any more, so the share button goes away
    if (parentScreen?.mViewModel?.selectedDataList?.isEmpty() == true) {
        parentScreen?.mBinding?.btnTransferFiles?.w()
    }
    alertDialog?.dismiss()
}

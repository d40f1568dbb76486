/*
 * Redraws the video selection after a select-all: the share button label shows the current
 * selection size, every list row is rebound, and updateVideoState is called with permission
 * granted and filtering off.
 */
package app.selectvideo

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment
import kotlin.jvm.internal.U

fun SelectVideoDataFragment.refreshSelectionUiCoroutine(){
    parentScreen?.mBinding?.btnTransferFiles?.U()
    val selectCount = parentScreen?.mBinding?.btnTransferFiles
    selectCount?.text = "Share(${parentScreen?.mViewModel?.selectedDataList?.size ?: 0})"
    binding.recyclerView.adapter?.notifyDataSetChanged()
    updateVideoState(hasPermission = true, shouldFilter = false)
}

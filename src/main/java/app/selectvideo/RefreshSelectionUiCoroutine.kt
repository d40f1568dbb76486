package app.selectvideo

import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment
import kotlin.jvm.internal.U

/**
 * The main-thread step after select all refreshes the Share count and the list, then calls
 * updateVideoState with isCancel set to true.
 */
fun SelectVideoDataFragment.refreshSelectionUiCoroutine(){
    parentFragment?.binding?.shareButton?.U()
    val selectCount = parentFragment?.binding?.shareButton
    selectCount?.text = "Share(${parentFragment?.viewModel?.selectedItems?.size ?: 0})"
    binding.recyclerView.adapter?.notifyDataSetChanged()
    updateVideoState(isCancel = true, isSelectAll = false)
}

/*
 * Handles a click on one contact row by toggling that item in the selection list held by the home
 * fragment's view model. It removes the item if present or adds it otherwise, swaps the row icon,
 * shows or hides the transfer button, relabels it with the count and then calls
 * makeDataSelection(false) on the owning fragment.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact

import android.view.View

import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.smartswitch.wifidirect.models.SharingDataModel
import com.example.quabebex.wifidirect.utils.extensions.hide
import com.example.quabebex.wifidirect.utils.extensions.visible

class ContactItemSelectionClick(
    private val fragment: SelectContactDataFragment,
    private val currentSharingItem: SharingDataModel,
    private val holder: SelectContactDataFragment.AllContactDataAdapter.MyHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null home fragment, view model or list fails the == true check and takes the add
        // branch.
        if (fragment.homeFragment?.mViewModel?.selectedDataList?.contains(currentSharingItem) == true) {
            fragment.homeFragment?.mViewModel?.selectedDataList?.remove(
                currentSharingItem
            )
            holder.view.allAudioSelection.setImageResource(R.drawable.ic_blank_circle_2)

            if (fragment.homeFragment?.mViewModel?.selectedDataList?.size == 0) {
                fragment.homeFragment?.mBinding?.btnTransferFiles?.hide()
            }

        } else {
            fragment.homeFragment?.mViewModel?.selectedDataList?.add(
                currentSharingItem
            )

            if (fragment.homeFragment?.mViewModel?.selectedDataList?.isNotEmpty() == true) {
                fragment.homeFragment?.mBinding?.btnTransferFiles?.visible()
            }
            holder.view.allAudioSelection.setImageResource(R.drawable.ic_check_filled)
        }

        // Set after both branches, so removing the last item reads Share(0).
        fragment.homeFragment?.mBinding?.btnTransferFiles?.text =
            "Share(" + (fragment.homeFragment?.mViewModel?.selectedDataList?.size
                ?: 0) + ")"

        fragment.makeDataSelection(false)
    }

}

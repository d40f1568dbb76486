/*
 * Refreshes the UI after the shared item list has changed. It relabels the parent's share button
 * with the list size, notifies the photo adapter with its item count, and resets the select-all
 * icon to the blank circle. It then dismisses any loading dialog. It touches views, so it needs
 * the main thread, which FilterSelectedPhotosAction provides with withContext.
 */
package app.selectphoto

import android.widget.Button
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R

class UpdateShareButtonAction(private val fragment: SelectPhotoDataFragment) {

    operator fun invoke() {
        fragment.apply {
            val parent = parentScreen

            // === 1) Handle Share button ===
            val shareButton = parent?.binding?.shareButton as Button?

            shareButton?.let { button ->
                val selectedCount = parentScreen?.viewModel?.items?.size ?: 0
                button.text = "Share($selectedCount)"
            }

            // === 2) Notify update in list ===
            binding.recyclerView.adapter?.e(binding.recyclerView.adapter?.a() ?: 0)

            // === 3) Checkbox icon reset ===
            binding.selectAllLayout.selectAllIcon.setImageResource(R.drawable.ic_blank_circle_2)

            // === 4) Handle empty selection case ===
            val isEmpty = parentScreen?.viewModel?.items?.isEmpty() == true
            // This extra step runs only when the parent's list is empty; a null parent or list
            // counts as not empty.
            if (isEmpty) {
                (parentScreen?.binding?.shareButton as Button?)?.let { kotlin.jvm.internal.i_2.w(it) }
            }

            // Dismissing last keeps the dialog from ShowWaitDialogClickAction visible until the
            // button and list are updated; nothing happens when no dialog was stored.
            loadingDialog?.dismiss()
        }
    }
}

/*
 * Refreshes the parent screen's share button and labels it with the size of the parent's item
 * list. It then notifies the photo list adapter and marks the fragment as all selected through
 * updateSelection.
 */
package app.selectphoto

import android.widget.Button
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataFragment

class RefreshShareButtonAction(private val fragment: SelectPhotoDataFragment) {

    suspend operator fun invoke() {
        fragment.parentScreen?.binding?.shareButton?.let {
            it as Button
            kotlin.jvm.internal.i_2.U(it)
        }

        // The count is the size of the parent's whole item list, not only its images, and is 0
        // when the parent or its list is null.
        val shareButton = fragment.parentScreen?.binding?.shareButton as Button?
        shareButton?.let { button ->
            val selectedCount = fragment.parentScreen?.viewModel?.items?.size ?: 0
            button.text = "Share($selectedCount)"
        }

        fragment.binding.recyclerView.adapter?.d()
        fragment.updateSelection(_isAllSelected = true, hasTimeExceeded = false)
    }
}

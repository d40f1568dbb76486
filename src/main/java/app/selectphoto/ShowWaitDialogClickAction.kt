/*
 * Click handler for the select-all control. It cancels any pending deselect job and shows a
 * non-cancellable progress dialog when the list holds more than 2000 images. It then either
 * deselects everything or starts a background selection job. The dialog's counter is driven by
 * SelectionCountCoroutine in the view lifecycle scope. The dialog is stored in
 * fragment.loadingDialog so that UpdateShareButtonAction can dismiss it after the list is
 * refreshed.
 */
package app.selectphoto

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.callbacks.FragmentCallback
import app.databinding.WaitCustomDioLog2Binding
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataFragment
import com.example.quabebex.wifidirect.utils.managers.MakeWaitDialogDismissListener
import com.example.quabebex.wifidirect.utils.managers.SelectionCountCoroutine
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ShowWaitDialogClickAction(
    private val fragment: SelectPhotoDataFragment,
    private val context: FragmentActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Cancelling first keeps an earlier deselect from running alongside the new selection or
        // deselection.
        fragment.deselectJob?.cancel()

        // === Show Large Dialog If Needed ===
        if (fragment.viewModel.items.size > 2000) {
            val viewModel = fragment.viewModel
            // Read before the branch below changes the state, so the title names the action that
            // is about to run.
            val isAllSelected = fragment.isAllSelected
            val scope = fragment.viewLifecycleOwner.lifecycleScope

            // A mutable holder, starting as true, that the counting coroutine receives and can
            // change.
            val isFirstSelection = Ref.BooleanRef().apply { element = true }
            val alertDialog = AlertDialog.Builder(context).create().apply {
                // Non-cancellable, so back presses and outside touches cannot close it while the
                // work runs.
                setCancelable(false)
            }

            val view = LayoutInflater.from(context).inflate(R.layout.waitcustomdiolog2, null)
            val binding = WaitCustomDioLog2Binding.bind(view)

            alertDialog.setView(binding.root)

            val loadingTitle = binding.selectionTItle // Title
            loadingTitle.text = if (isAllSelected) "Deselecting" else "Selecting"

            val counterText = binding.currentSelectedText
            val cancelButton = binding.selectionCancelBtn
            val selectedCountProgressBar = binding.selectionProgressBar
            val progressBar2 = binding.circularProgressbar
            val progressGroup = binding.beforeStartGroup

            // The progress maximum and the label both use the item count at click time; for
            // example, 2500 images give a maximum of 2500 and the label "0/2500".
            selectedCountProgressBar.max = viewModel.items.size
            counterText.text = "0/${viewModel.items.size}"

            val dialogJob = scope.b {
                SelectionCountCoroutine(
                    viewModel,
                    counterText,
                    selectedCountProgressBar,
                    isFirstSelection,
                    progressBar2,
                    progressGroup,
                ).invoke()
            }

            // The dismiss listener receives dialogJob, which ties closing the dialog to the
            // counting job.
            alertDialog.setOnDismissListener(MakeWaitDialogDismissListener(dialogJob))

            kotlin.jvm.internal.i_2.J(cancelButton, null, null, FragmentCallback(fragment, 17), 7)

            alertDialog.setView(view)
            fragment.loadingDialog = alertDialog
            alertDialog.show()
        }

        // === Trigger Selection / Deselection ===
        if (fragment.isAllSelected) {
            fragment.updateSelection(_isAllSelected = false, hasTimeExceeded = true)
        } else {
            fragment.loadJob?.cancel()
            // Storing the new job in loadJob lets the next click cancel it before it starts
            // another.
            fragment.loadJob = fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                SelectionCoroutine(fragment).invoke()
            }
        }
    }
}

/*
 * Handles the select-all control for the video list, choosing between selecting and deselecting
 * from the fragment's isAllowed flag. For more than 2000 videos it first shows a non-cancellable
 * progress dialog whose text and bar follow the view model's selectedCount. It then either calls
 * updateVideoState to filter selections out or launches selectAllVideosCoroutine on the default
 * dispatcher, skipping either one while its job is still active. The dialog is kept in
 * fragment.alertDialog so that later steps can dismiss it.
 */
package app.selectvideo

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import databinding.ContactItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.J

class SelectAllClickHandler(private val fragment: SelectVideoDataFragment, private val context: FragmentActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // Any running permission job is cancelled before the selection work starts.
        fragment.permissionJob?.cancel()
        // Large lists get a progress dialog while the selection runs
        var showProgress = fragment.viewModel.videoList.size > 2000
        // At 2500 videos the dialog opens with 0/2500 and a bar maximum of 2500; exactly 2000
        // videos skips the dialog.
        if (showProgress) {
            val viewModel = fragment.viewModel
            val selectedVideos = viewModel.videoList
            val isDeselecting = fragment.isAllowed
            val scope = fragment.viewLifecycleOwner.lifecycleScope
            val dialog = AlertDialog.Builder(context).create()
            dialog?.setCancelable(false)
            val dialogBinding = ContactItemBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.waitcustomdiolog2, null)
            )
            dialog?.setView(dialogBinding.root)
            val title = dialogBinding.selectionTItle
            val progressText = dialogBinding.currentSelectedText
            val cancelbtn = dialogBinding.selectionCancelBtn
            val progressBar = dialogBinding.selectionProgressBar
            val circularProgressBar = dialogBinding.selectionCircularProgressbar
            val videoGroup = dialogBinding.beforeStartGroup
            progressBar.setMax(selectedVideos.size)
            title.text = if (isDeselecting) "Deselecting" else "Selecting"
            progressText.text = "0/${selectedVideos.size}"
            val job = scope.launchWhenStarted {
                viewModel.selectedCount.collect {
                    progressText.text = "$it/${selectedVideos.size}"
                    progressBar.progress = it as Int
                    // The first count leaves the spinner up; later ones swap it for the counter.
                    if (!showProgress && circularProgressBar.visibility == View.VISIBLE) {
                        kotlin.jvm.internal.i_2.w(circularProgressBar)
                        kotlin.jvm.internal.i_2.U(videoGroup)
                    }
                    // Once the dialog is built, showProgress serves as a first-emission flag.
                    showProgress = false
                }
            }
            // Dismissing the dialog stops the collector, so it no longer writes to the dialog's
            // views.
            dialog?.setOnDismissListener { job.cancel() }
            cancelbtn.J {
                fragment.handleDialogCancel()
            }
            fragment.alertDialog = dialog
            dialog?.show()
        }
        if (fragment.isAllowed) {
            // Filtering is skipped while a previous check job is still active.
            if (fragment.checkJob == null || !fragment.checkJob?.isActive!!)
                fragment.updateVideoState(hasPermission = false, shouldFilter = true)
        } else {
            // A new select-all job starts only when none is running, so repeated taps do not stack
            // jobs.
            if (fragment.videoJob == null || !fragment.videoJob?.isActive!!) {
                fragment.videoJob?.cancel()
                fragment.videoJob =
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) { selectAllVideosCoroutine(fragment) }
            }
        }
    }
}

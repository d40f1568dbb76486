/*
 * Dispatches activity results for a files screen, choosing the action by the kind fixed at
 * construction. Kinds 0 and 1 share one path: once the activity exists and storage access is
 * confirmed, the activity goes to i_2.H with a storage-permission key, i_2 calls run on the
 * permission layout and the two transfer views, and the status fragment is shown with the
 * fragment's pending count. Any other kind reloads media through the view-pager callback.
 */
package app.filetransfer

import android.Manifest
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import com.example.quabebex.ui.fragments.NorneRexFragment
import helpers.Utils
import kotlin.jvm.internal.i_2
import android.content.pm.PackageManager

class TransferResultHandler(
    private val fragment: FilesFragment,
    private val kind: Int
) : ActivityResultCallback<Any> {
    override fun onActivityResult(o: Any) {
        // Kind 0 expects an ActivityResult and kind 1 a permission map, so a launcher delivering
        // another type makes the cast throw ClassCastException.
        when (this.kind) {
            0 -> {
                val result = o as ActivityResult
                val it = FilesFragment.INITIAL_STATE
                val ctx = fragment.activity
                // Kind 0 confirms access through Utils.isReady, and a null activity skips the
                // whole update.
                if (ctx != null && Utils.isReady(ctx)) {
                    fragment.activity?.let { i_2.H(it, "file_transfer_storage_permission") }
                    with(fragment.binding) {
                        i_2.v(storagePermissionLayout)
                        i_2.T(rvReceive)
                        i_2.T(cvZipFiles)
                        fragment.showStatusFragment(fragment.pendingCount)
                    }
                }
            }
            1 -> {
                val granted = o as Map<*, *>
                val it = FilesFragment.INITIAL_STATE
                val ctx = fragment.activity
                // Both permissions are re-checked through ContextCompat, so the views switch only
                // when read and write are each held at this moment.
                if (ctx != null &&
                    ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    fragment.activity?.let { i_2.H(it, "file_transfer_storage_permission") }
                    with(fragment.binding) {
                        i_2.v(storagePermissionLayout)
                        i_2.T(rvReceive)
                        i_2.T(cvZipFiles)
                        fragment.showStatusFragment(fragment.pendingCount)
                    }
                }
            }
            else -> {
                val result = o as ActivityResult
                val it = FilesFragment.INITIAL_STATE
                
                // Reload media in the NorneRexFragment
                fragment.viewPagerUpdateCallback?.let {
                    (it as NorneRexFragment).loadMedia()
                }
            }
        }
    }
}

/*
 * Handles the results of permission and settings requests launched from MelsaRenFragment, and
 * chooses its behaviour by mode. Modes 0 and 1 cover storage access: each rechecks access, logs
 * the grant, swaps the permission layout for the file list and loads storage files. Mode 2 handles
 * the contacts permission result, and any other mode rechecks READ_CONTACTS after a return from
 * another screen. Both contact paths load media files, launch a coroutine on the fragment's
 * lifecycleScope, show progress, hide the list and send button, and set isProcessing. A denial
 * does nothing except in mode 2, which shows a snackbar.
 */
package app.melsaren

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.quabebex.ui.activities.MainActivity
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import extensions.hideView
import extensions.logEvent
import extensions.makeVisible
import extensions.showSnackbar
import kotlinx.coroutines.launch

class MelsaRenPermissionCallback(
    private val fragment: MelsaRenFragment,
    private val mode: Int,
) : ActivityResultCallback<Any?> {
    /**
     * The result is typed Any? because one callback class serves launchers with different result
     * types, and each branch casts it. If the mode does not match the launcher, the cast throws
     * ClassCastException.
     */
    override fun onActivityResult(result: Any?) {
        when (mode) {
            0 -> {
                // The cast only checks the type; whether access was granted is read from
                // Environment, not from the result.
                result as ActivityResult
                // Below Android 11 no all-files access permission is required
                if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager() else true) {
                    fragment.activity?.let { activity ->
                        logEvent(activity, "phone_clone_storage_permission")
                    }
                    fragment.binding?.let {
                        it.storagePermissionLayout.hideView()
                        it.rvFiles.makeVisible()
                        it.progress.makeVisible()
                        it.clSelectAll.makeVisible()
                    }
                    fragment.loadStorageFiles()

                }
            }
            1 -> {
                // The map's contents are not read. Grant state is rechecked through ContextCompat,
                // so both read and write storage must be granted.
                result as Map<*, *>
                // The comparison with true treats a fragment with no activity as not granted.
                if (fragment.activity?.let {
                        ContextCompat.checkSelfPermission(
                            it, Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(
                            it, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    } == true) {
                    fragment.activity?.let { activity ->
                        logEvent(activity, "phone_clone_storage_permission")
                    }

                    fragment.binding?.let {
                        it.storagePermissionLayout.hideView()
                        it.rvFiles.makeVisible()
                        it.progress.makeVisible()
                        it.clSelectAll.makeVisible()
                    }
                    fragment.loadStorageFiles()
                }
            }
            2 -> {
                result as Boolean
                // The result is the grant flag from a single-permission request.
                if (result) {
                    fragment.activity?.let { activity ->
                        logEvent(activity, "phone_clone_contacts_permission")
                    }

                    // Progress is hidden in one coroutine while media loading and a refresh run;
                    // the refresh coroutine uses the fragment's exception handler.
                    fragment.lifecycleScope.launch {
                        HideProgressJob(fragment).invoke()
                    }
                    fragment.loadMediaFiles()
                    fragment.lifecycleScope.launch(fragment.coroutineExceptionHandler) {
                        RefreshCoroutine(fragment, null).invoke(this, null)
                    }
                    fragment.binding?.let {
                        it.progress.makeVisible()
                        it.rvFiles.hideView()
                        it.sendbtn.hideView()
                        it.clSelectAll.hideView()
                    }
                    // This marks the fragment as busy after the loading work has started.
                    fragment.isProcessing = true
                } else {
                    // The activity is cast to MainActivity so that the snackbar can be shown on
                    // its root layout.
                    fragment.activity?.let { activity ->
                        (activity as MainActivity).binding?.rootLayout?.showSnackbar(
                            fragment.getString(
                                R.string.permission_denied_unable_to_fetch_contacts
                            )
                        )
                    }
                }
            }
            else -> {
                // This branch covers every mode other than 0, 1 and 2.
                result as ActivityResult
                // The result is not read; READ_CONTACTS is checked again, and a detached fragment
                // counts as not granted.
                if (fragment.activity?.let {
                        ContextCompat.checkSelfPermission(
                            it, Manifest.permission.READ_CONTACTS
                        ) == PackageManager.PERMISSION_GRANTED
                    } == true) {
                    fragment.loadMediaFiles()
                    fragment.lifecycleScope.launch(fragment.coroutineExceptionHandler) {
                        ReloadCoroutine(fragment, null).invoke(this, null)
                    }
                    fragment.binding?.let { binding ->
                        binding.progress?.let {
                            it.makeVisible()
                        }
                    }
                    fragment.isProcessing = true
                    fragment.binding?.let {
                        it.progress.makeVisible()
                        it.rvFiles.hideView()
                        it.sendbtn.hideView()
                        it.clSelectAll.hideView()
                    }
                }
            }
        }
    }
}

/*
 * Wires the fragment to its view model and starts the background loads. It first observes
 * imageLiveData and contactsLiveData for the view's lifetime, forwarding each value through
 * ValueForwarder to MelsaRenCallback with codes 0 and 2. When the fragment is attached to an
 * activity, it starts three IO jobs on the fragment's lifecycle scope, each of which switches to
 * the main thread to copy its result, plus a directory load on the view model scope. Some steps
 * run only if READ_CONTACTS is granted. A LoadAllFilesJob is launched on the view model scope in
 * every case.
 */
package app.melsaren

import android.Manifest
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui2.ValueForwarder
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object MelsaRenObserver {
    internal fun MelsaRenObserver(fragment: MelsaRenFragment) {
        // The observers use viewLifecycleOwner, so this must run after the fragment's view exists,
        // and they are removed when that view is destroyed.
        fragment.viewModel.imageLiveData.observe(
            fragment.viewLifecycleOwner,
            ValueForwarder(10, MelsaRenCallback(fragment, 0))
        )

        fragment.viewModel.contactsLiveData.observe(
            fragment.viewLifecycleOwner,
            ValueForwarder(10, MelsaRenCallback(fragment, 2))
        )
        val activity = fragment.activity
        if (activity != null) {
            val contRead =
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
            // loadMediaFiles runs only when READ_CONTACTS is granted; otherwise it is skipped and
            // no permission request is made here.
            if (contRead == PackageManager.PERMISSION_GRANTED) {
                fragment.loadMediaFiles()
            }
            val handler = fragment.coroutineExceptionHandler
            // The three updater jobs run concurrently on IO with the fragment's exception handler
            // and are cancelled with the fragment's lifecycle; the order in which they finish is
            // not fixed.
            fragment.lifecycleScope.launch(Dispatchers.IO + handler) {
                ContactsUpdater.ContactsUpdater(fragment, activity)
            }
            fragment.lifecycleScope.launch(Dispatchers.IO + handler) {
                ItemsUpdater.ItemsUpdater(fragment, activity)
            }
            fragment.lifecycleScope.launch(Dispatchers.IO + handler) {
                FilesUpdater.FilesUpdater(
                    fragment,
                    activity
                )
            }

            val hasPermission =
                ContextCompat.checkSelfPermission(
                    (fragment.activity as AppCompatActivity),
                    Manifest.permission.READ_CONTACTS
                )
            if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                fragment.viewModel.loadAllMedia()
            }
            val viewModel: MelsaRenViewModel = fragment.viewModel
            val coroutineScope = viewModel.viewModelScope
            // Launched on viewModelScope, so this load keeps running past the fragment's lifecycle
            // until the view model is cleared, and it has no exception handler attached.
            coroutineScope.launch(Dispatchers.IO) {
                DirectoryLoader.DirectoryLoader(
                    viewModel,
                    activity
                )
            }
        }
        val viewModel2: MelsaRenViewModel = fragment.viewModel
        val coroutineScope2 = viewModel2.viewModelScope
        // Runs even when the fragment has no activity, because it needs only the view model.
        coroutineScope2.launch(Dispatchers.IO) {
            LoadAllFilesJob(
                viewModel2
            ).run()
        }
    }
}

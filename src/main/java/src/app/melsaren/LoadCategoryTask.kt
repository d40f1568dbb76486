/*
 * Applies or clears one category in the shared SelectionStore: apply true stores the fragment's
 * ids or items with a count and byte total, and apply false empties them. Contacts also need
 * READ_CONTACTS and an attached activity, and switch to Main for UI steps.
 */
package app.melsaren

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.dialogs.SelectionStore
import app.media.MediaTotals
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MelsaRenFragment.loadCategoryTask(category: String, apply: Boolean) {
    // Only these exact labels match; any other string leaves SelectionStore unchanged.
    when (category) {
        "Files" -> if (apply) SelectionStore.addFiles(documentItems as List<Any>)
        else {
            // Ids, count and byte total are reset together so they agree at empty.
            SelectionStore.fileIds.clear()
            SelectionStore.fileCount = 0
            SelectionStore.fileBytes = 0L
        }

        "Photos" -> if (apply) {
            // The count comes from the set being stored, but the byte total comes from
            // MediaTotals, not from those ids.
            SelectionStore.photoIds = selectedFileIds
            SelectionStore.photoCount = selectedFileIds.size
            SelectionStore.photoBytes = MediaTotals.imageSize
        } else {
            SelectionStore.photoIds = HashSet()
            SelectionStore.photoCount = 0
            SelectionStore.photoBytes = 0L
        }

        "Videos" -> if (apply) {
            SelectionStore.videoIds = selectedCategoryIds
            SelectionStore.videoCount = selectedCategoryIds.size
            SelectionStore.videoBytes = MediaTotals.videoSize
        } else {
            SelectionStore.videoIds = HashSet()
            SelectionStore.videoCount = 0
            SelectionStore.videoBytes = 0L
        }

        "Apps" -> if (apply) SelectionStore.addItems(photoItems as List<Any>)
        else {
            SelectionStore.appIds.clear()
            SelectionStore.appCount = 0
            SelectionStore.appBytes = 0L
        }

        "Music" -> if (apply) {
            SelectionStore.musicIds = selectedContactIds
            SelectionStore.musicCount = selectedContactIds.size
            SelectionStore.musicBytes = MediaTotals.audioSize
        } else {
            SelectionStore.musicIds = HashSet()
            SelectionStore.musicCount = 0
            SelectionStore.musicBytes = 0L
        }

        "Contacts" -> {
            // A detached fragment has no activity, so nothing is stored or cleared.
            val activity = this.activity ?: return
            val permissionGranted = ContextCompat.checkSelfPermission(
                activity, Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED

            // Without the permission neither apply nor clear runs; MelsaRenContactsPermissionCheck
            // is run on Main instead.
            if (!permissionGranted) {
                withContext(Dispatchers.Main) { MelsaRenContactsPermissionCheck(this@loadCategoryTask, null).invoke(this, null) }
                return
            }

            if (apply) {
                SelectionStore.contacts = appItems as MutableList<Any>
                // withContext returns to the caller's dispatcher afterwards, which is Default when
                // reached through delayedCategoryLoader.
                withContext(Dispatchers.Main) { PreparingContactsView.PreparingContactsView(this@loadCategoryTask) }

                // Re-read because the fragment can detach during the suspension; contacts are then
                // stored but not observed.
                val context = this.activity ?: return
                SelectionStore.observe(context, MelsaRenAction(this@loadCategoryTask, 0))
            } else {
                SelectionStore.contacts = mutableListOf()
                SelectionStore.contactIds.clear()
                SelectionStore.contactCount = 0
                SelectionStore.contactBytes = 0L
            }
        }
    }
}

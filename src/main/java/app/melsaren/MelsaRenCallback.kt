/*
 * Routes several fragment callbacks through one Function1 whose kind, fixed at construction,
 * chooses the handler. Kinds 0, 1 and 2 receive a list of loaded items and store it on the
 * fragment. Kinds 0 and 2 always reload contacts, while kind 1 reloads them only for a non-empty
 * list. Kind 1 also fills the selection store and starts the preparing-contacts and dialog jobs
 * while the fragment is processing. For the other kinds the argument is a view: kind 3 requests
 * storage access suited to the Android version, kind 4 pops the navigation back stack, and the
 * rest show an ad or call openNorneRex directly.
 */
package app.melsaren

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import com.google.android.gms.internal.ads.zy
import app.client.AdListenerHolder
import app.dialogs.SelectionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.ads.AdManager
import androidx.navigation.fragment.NavHostFragment

class MelsaRenCallback(private val fragment: MelsaRenFragment,private val kind: Int) : Function1<Any?, Unit> {
    /**
     * Dispatches on kind, not on the runtime type of data: kinds 0 to 2 cast data to List and all
     * others cast it to View, so a null or mismatched argument makes the cast throw.
     */
    override fun invoke(data: Any?) {
        when (kind) {
            0, 1, 2 -> invoke(data as List<*>)
            else -> invoke(data as View)
        }
    }

    fun invoke(view: View) {
        when (kind) {
            3 -> {
                // All of kind 3 runs inside this let, so nothing happens while the fragment has no
                // activity.
                fragment.activity?.let {
                    // On API 30 and up, storage access is the all-files permission, which is
                    // granted from a settings screen, so an intent is launched instead of a
                    // runtime permission request. Nothing is launched if the app is already the
                    // external storage manager.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Check if MANAGE_EXTERNAL_STORAGE is not granted
                        if (!Environment.isExternalStorageManager()) {
                            // Request All Files Access permission
                            if (!Environment.isExternalStorageManager()) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    try {
                                        val intent =
                                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
                                                addCategory(Intent.CATEGORY_DEFAULT)
                                                // Targets the per-app settings screen with a
                                                // package: URI built from the activity's package
                                                // name.
                                                data = Uri.parse(
                                                    String.format(
                                                        "package:%s",
                                                        fragment.activity?.packageName
                                                    )
                                                )
                                            }
                                        fragment.contactsPermissionLauncher.launch(intent)
                                    } catch (e: Exception) {
                                        // If launching the per-app screen throws, falls back to
                                        // the general all-files-access settings screen, which
                                        // carries no package data.
                                        val intent = Intent().apply {
                                            action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                                        }
                                        fragment.contactsPermissionLauncher.launch(intent)
                                    }
                                }
                            }
                        }
                    } else {
                        // For Android 10 and below, request READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions
                        if (ContextCompat.checkSelfPermission(
                                it,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                                it,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // Below API 30, asks for read and write storage permissions together,
                            // and only when at least one of them is not yet granted.
                            fragment.filePickerLauncher.launch(
                                arrayOf(
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                            )
                        }
                    }
                }
            }
            4 -> {
                // Returns to the previous destination in the fragment's navigation graph.
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            else -> {
                // Show ad or open content browser if no ad
                if (AdManager.isAdEnabled) {
                    // With ads on, MelsaRenAction kind 4 runs after the ad and opens the content
                    // browser, the same as the branch without ads.
                    AdManager.showAd(fragment.requireContext(), MelsaRenAction(fragment,4))
                    // Replaces whatever AdListenerHolder held, and this assignment runs after
                    // showAd has already been called.
                    AdListenerHolder.adListener = zy(fragment,4)

                } else {
                    fragment.openNorneRex()
                }
            }
        }
    }

    /**
     * Stores the list object itself in the fragment's fields rather than a copy, while addAll
     * copies its elements into the receiving collections.
     */
    fun invoke(items: List<*>) {
        when (kind) {
            // Kind 0: contactItems gains these items on top of what it already holds, while
            // photoItems is replaced by this list.
            0 -> {
                fragment.loadContacts()
                fragment.contactItems.addAll(items)
                fragment.photoItems = items
            }
            // Kind 1: an empty list skips loadContacts but still replaces appItems and is still
            // added to selectedMediaItems.
            1 -> {
                // If the provided items are not empty, load the contacts
                if (items.isNotEmpty()) {
                    fragment.loadContacts()
                }

                // Assign the provided items to appItems
                fragment.appItems = items

                // Add all provided items to selectedMediaItems
                fragment.selectedMediaItems.addAll(items)

                // If the fragment is in processing state and its activity is not null, handle SelectionStore
                if (fragment.isProcessing && fragment.activity != null) {
                    // Set SelectionStore's selectedItems to appItems
                    SelectionStore.selectedItems = fragment.appItems as MutableList<Any>
                    // These two coroutines start without waiting on each other.
                    // ShowPreparingContactsJob runs on a fresh MainScope and ShowDialogCoroutine
                    // on Dispatchers.Default, so their relative order is not fixed.
                    MainScope().launch {
                        ShowPreparingContactsJob(fragment).invoke()
                    }

                    // Continue on a background thread
                    fragment.lifecycleScope.launch(Dispatchers.Default) {
                        ShowDialogCoroutine(fragment, null).invoke(this, null)
                    }
                }
            }
            else -> {
                // Kind 2 mirrors kind 0, except that the list is stored in documentItems.
                fragment.loadContacts()
                fragment.contactItems.addAll(items)
                fragment.documentItems = items
            }
        }
    }

}

/*
 * Implements one Function1 whose body is chosen by the integer kind, with the three untyped
 * constructor values cast to whatever each branch expects. invoke(Any?) handles kinds 0, 1, 4 and
 * 15 itself and returns a value for them; any other kind casts the argument to View and falls
 * through to the View overload, which handles click actions for kinds 2, 3 and 5 to 14 and sends
 * every remaining kind to its final else branch. The click branches share state through
 * SelectionStore, ScanState and each screen's selectedDataList, and several of them launch
 * activities with content URIs built for a File. If a kind is paired with the wrong values, it
 * fails with ClassCastException at the first cast.
 */
package app.datastore.core

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.NavigatorStates
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.example.smartswitch.data.models.SmartSwitchUser
import com.example.quabebex.ui.activities.MainActivity
import com.example.quabebex.ui.fragments.MainFragment
import com.example.smartswitch.wifidirect.models.SharingDataModel
import com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allRecAudio.RecAllAudioFragment
import com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allRecFiles.RecAllFilesFragment
import com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allMelvoTro.RecAllImagesFragment
import com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allRecVideo.RecAllVideoFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectapp.SelectAppsDataFragments
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataFragment
import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.apps.AppViewHolder
import app.selectaudio.jobs.BindingHolder
import app.selectfile.SelectFileViewHolder
import app.selectphoto.SelectPhotoViewHolder
import app.ui.transfer.AudioAdapter
import app.ui.transfer.ContactViewHolder2
import app.ui.transfer.MusicViewHolder
import app.ui.transfer.TransferListAdapter
import app.media.model.MediaItem
import app.dialogs.ScanState
import app.dialogs.SelectionStore
import app.audio.AudioPlayerDialog
import app.sendscreen.jobs.SendScreenCallback
import app.listener.ActionHandler
import app.binding.MainScreenBinding
import app.gallery.ReceivedAppsFragment
import app.util.getFileTypeByExtension
import app.util.getUriForFile
import app.util.hideView
import app.util.logEvent
import app.util.makeInvisible
import app.util.makeVisible
import app.util.makeVisibleCompat
import app.util.openFileWithChooser
import app.util.showSnackbar
import kotlin.jvm.internal.Lambda
import java.io.File

// One callback class for many lambda bodies; kind selects the body that runs.
class DispatchingCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Returns Unit for kinds 0, 4 and 15, the resulting back stack entry or null for kind 1, and
     * Unit after delegating for any other kind; an argument of the wrong type for the chosen kind
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {

        // kind is a val, so a given instance takes the same branch on every call.
        return when (kind) {
            0 -> {
                // The cause may be null; it is passed unchanged to first, to close and to every
                // third call, and first runs before the queue is closed.
                val cause = p0 as Throwable?
                (first as (Throwable?) -> Unit).invoke(cause)
                val actor = second as SimpleActor<Any?>
                // Close the underlying channel so any outstanding receive() calls throw.
                actor.messageQueue.close(cause)
                // Hand every message still queued to the undelivered-element handler.
                do {
                    // Once the closed queue is empty, tryReceive returns a failed result, so
                    // getOrNull gives null and the loop ends; a null element taken from the queue
                    // ends the loop the same way.
                    val value = actor.messageQueue.tryReceive().getOrNull()
                    // delivered is non-null only after the handler in third has run, which is what
                    // keeps the do-while going for the next element.
                    val delivered = if (value == null) {
                        null
                    } else {
                        (third as (Any?, Throwable?) -> Unit).invoke(value, cause)
                        Unit
                    }
                } while (delivered != null)
                Unit
            }

            // Turns a back stack entry into the entry that results from navigating with the
            // navigator in first: null when navigate returns null, the same entry when it returns
            // the same destination, or a new entry otherwise.
            1 -> {
                val backStackEntry = p0 as NavBackStackEntry
                // The elvis return exits invoke itself with null, not just this branch.
                val destination = backStackEntry.destination as? NavDestination ?: return null
                val navigator = first as Navigator<NavDestination>
                val navOptions = second as NavOptions?
                val navigatorExtras = third as Navigator.Extras?
                val args = backStackEntry.arguments

                // The entry's own arguments are reused as the navigation arguments, together with
                // the options in second and the extras in third.
                val newDestination = navigator.navigate(
                    destination,
                    args,
                    navOptions,
                    navigatorExtras
                )

                // The when compares with equals; for a different destination, a fresh entry is
                // created with that destination's default arguments merged into args.
                when (newDestination) {
                    null -> null
                    destination -> backStackEntry
                    else -> NavigatorStates.stateOf(navigator).createBackStackEntry(
                        newDestination,
                        newDestination.addInDefaultArgs(args)
                    )
                }
            }

            // Builds the greeting heading and colours only the user's name blue.
            4/*mainFragment*/ -> {
                val binding = first as MainScreenBinding
                binding.heading.text = ""
                val fragment = second as MainFragment
                val activity = third as FragmentActivity
                // The user string is the fallback both when uiState holds no value and when its
                // name is null.
                val name = if (fragment.viewModel?.uiState?.value != null) {
                    fragment.viewModel?.uiState?.value?.name ?: fragment.getString(R.string.user)
                } else fragment.getString(R.string.user)

                // format puts name into the hello template; with a template such as "Hi %s" and
                // the name "Sam", greeting is "Hi Sam", nameStart is 3 and nameEnd is 6.
                val greeting = fragment.getString(R.string.hello).format(name)
                val span = SpannableString(greeting)
                // indexOf finds the first occurrence, so if the template text already contains the
                // name earlier, the colour lands on that earlier copy; an empty name gives a
                // zero-length span at 0.
                val nameStart = greeting.indexOf(name)
                val nameEnd = name.length + nameStart
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at
                // either edge of the name.
                span.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue)),
                    nameStart, nameEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.heading.text = span
                Unit
            }

            // Runs only when the Boolean argument is false; true leaves the screen unchanged.
            15 -> {
                if (!(p0 as Boolean)) {
                    val list = first as WifiP2pDeviceList?
                    val deviceList: Collection<WifiP2pDevice>? = list?.deviceList
                    val fragment = second as SendScreenFragment
                    // A null device list and an empty one are treated alike: the list is cleared
                    // and a new scan is started.
                    if (deviceList.isNullOrEmpty()) {
                        fragment.binding?.deviceRecyclerView?.adapter = null
                        fragment.wifiManager?.startDeviceScanning()
                    } else {
                        // Hides the empty, no-wifi, connected and searching views and shows the
                        // device list container; a null binding skips all of these.
                        fragment.binding?.let {
                            it.noContentAvailable.hideView()
                            it.clNoWifi.hideView()
                            it.wifiDirectRecConnectedDevice.hideView()
                            it.wifiDirectSenderSearchingForDevice.hideView()
                            it.devicelistMainLay.makeVisible()
                        }

                        val context = third as Context
                        // list is non-null here because its deviceList was non-empty; the devices
                        // are put into a new ArrayList for the adapter, and SendScreenCallback
                        // with kind 1 handles row actions.
                        val deviceAdapter = TransferListAdapter(
                            context,
                            ArrayList(list!!.deviceList),
                            SendScreenCallback(fragment, 1)
                        )
                        fragment.binding?.deviceRecyclerView?.adapter = deviceAdapter
                    }
                }
                Unit
            }

            else -> {
                // Every kind not matched above is treated as a click, so p0 must be a View or this
                // cast throws.
                invoke(p0 as View)
                Unit
            }
        }
    }

    /**
     * Handles the click kinds; invoke(Any?) reaches it for every kind other than 0, 1, 4 and 15,
     * and it may also be called directly with a View.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(view: View) {
        when (kind) {
            // The checkbox is flipped first and its new state is then copied into the shared
            // SelectionStore list, so the box and the list stay in step.
            2/*contacts*/ -> {
                val holder = first as ContactViewHolder2
                val checkBox = holder.binding.checkBox as CheckBox
                checkBox.isChecked = !checkBox.isChecked
                if ((holder.binding.checkBox as CheckBox).isChecked) {
                    val item = second as MediaItem
                    // The contains check keeps one item from being listed twice when the box is
                    // ticked again.
                    if (!SelectionStore.selected.contains(item)) {
                        SelectionStore.selected.add(item)
                    }
                } else {
                    SelectionStore.selected.remove(second as MediaItem)
                }

                ((third as TransferListAdapter).fragment as ActionHandler?)?.onSelectionChanged()
            }

            // With a non-null label, a click opens the file by type; with a null label it only
            // flips the row checkbox.
            3/*audio*/ -> {
                if ((first as AudioAdapter).label != null) {
                    // The content URI string is parsed again and only its path is kept, which is
                    // then used as a local file path; a null path ends the click with no action.
                    val path = Uri.parse((second as MediaItem).contentUri.toString()).path ?: return
                    val holder = third as MusicViewHolder
                    val file = File(path)
                    val adapter = holder.adapter
                    // A null context or a null type from the extension lookup ends the click; the
                    // returned category name picks the branch below.
                    val fileType = adapter.context?.getFileTypeByExtension(file.extension) ?: return

                    when (fileType) {
                        "Contact" -> {
                            adapter.context?.let { context ->
                                try {
                                    // A null URI from getUriForFile skips the launch without any
                                    // message.
                                    val intentData: Uri? = context.getUriForFile(file)
                                    if (intentData != null) {
                                        val intent =
                                            Intent(Intent.ACTION_VIEW).apply {
                                                // The read grant lets the app that receives the
                                                // vCard open the URI.
                                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                                setDataAndType(
                                                    intentData,
                                                    "text/x-vcard"
                                                )
                                            }
                                        context.startActivity(intent)
                                    }
                                } catch (e: Exception) {
                                    // Any exception, including no matching viewer, is shown as a
                                    // snackbar with its text.
                                    view.showSnackbar(e.toString())
                                }
                            }
                        }

                        "File" -> {
                            adapter.context?.let { context ->
                                context.openFileWithChooser(file, view)
                            }
                        }

                        "Application" -> {
                            // Opens the package only when hideCheckbox is false; otherwise it only
                            // shows the already-installed message.
                            if (!adapter.hideCheckbox) {
                                adapter.context?.let { context ->
                                    try {
                                        val intentData: Uri? = context.getUriForFile(file)
                                        if (intentData != null) {
                                            val intent =
                                                Intent(Intent.ACTION_VIEW).apply {
                                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                    // EXTRA_NOT_UNKNOWN_SOURCE is the platform extra
                                                    // that marks the install request as not coming from
                                                    // an unknown source.
                                                    putExtra(
                                                        Intent.EXTRA_NOT_UNKNOWN_SOURCE,
                                                        true
                                                    )
                                                    data = intentData
                                                }
                                            context.startActivity(intent)
                                        }
                                    } catch (e: Exception) {
                                        view.showSnackbar(e.toString())
                                    }
                                }
                            } else {
                                view.showSnackbar(view.context.getString(R.string.app_already_installed_on_your_device))
                            }
                        }

                        "Audio" -> {
                            adapter.context?.let { context ->
                                try {
                                    // The dialog is stored in adapter.selectionHelper before it is
                                    // shown; only SecurityException is caught here.
                                    val player = AudioPlayerDialog(context, file.absolutePath)
                                    adapter.selectionHelper = player
                                    player.show()
                                } catch (e: SecurityException) {
                                    view.showSnackbar(e.toString())
                                }
                            }
                        }

                        else -> {
                            // Any category other than the four above is reported as not supported.
                            view.showSnackbar(view.context.getString(R.string.file_not_supported))
                        }
                    }
                } else {
                    // Uses the holder in third directly, since the label check chose this branch.
                    val checkBox = (third as MusicViewHolder).checkBox
                    checkBox.isChecked = !checkBox.isChecked
                }
            }

            // The wrapped click action in first runs before logging; an empty or null event name
            // skips both log calls.
            5/*logEvents*/ -> {
                (first as (View) -> Any?).invoke(view)
                val event = second as String?

                if (!event.isNullOrEmpty()) {
                    (third as Context?)?.logEvent(event)
                    // Log.i runs even when the context is null and logEvent was skipped by the
                    // safe call.
                    Log.i("eventTAG", "setSafeOnClickListener: event: $event ")
                }
            }

            // Builds a content URI with the FileProvider authority from R.string.authorities;
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths.
            6/*getReceivedApps*/ -> {
                val fragment = second as ReceivedAppsFragment
                val uri = FileProvider.getUriForFile(
                    (first as TransferListAdapter).context, fragment.requireContext()
                        .getString(R.string.authorities),
                    third as File
                )
                val installIntent = Intent(Intent.ACTION_INSTALL_PACKAGE).apply {
                    setDataAndType(uri, "application/vnd.android.package-archive")
                    // Assigning flags replaces any earlier value, so NEW_TASK is set first and the
                    // read grant is added after it.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
                }

                // The install request is wrapped in a chooser, so the user picks the installer
                // app.
                val chooser = Intent.createChooser(installIntent, "open app")
                fragment.startActivity(chooser)
            }

            // Opens a received audio file in an external player through a FileProvider URI.
            7/*getAudioFiles*/ -> {
                val fragment = second as RecAllAudioFragment
                val uri = FileProvider.getUriForFile(
                    (first as TransferListAdapter).context, fragment.requireContext()
                        .getString(R.string.authorities),
                    third as File
                )

                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, "audio/*")
                    // Assigning flags sets both read and write grants and replaces any flags set
                    // before.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                }
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // When no activity can play audio, a snackbar on the fragment root reports it
                    // instead of the exception escaping.
                    fragment.mBinding.root.showSnackbar(fragment.getString(R.string.unable_to_play_this_audio_file))
                }
            }

            // Delegates to openFileWithChooser, passing the fragment root view along with the
            // file.
            8/*openFile*/ -> {
                (first as TransferListAdapter).context.openFileWithChooser(
                    second as File,
                    (third as RecAllFilesFragment).mBinding.root
                )
            }

            9/*photos*/ -> {
                val fragment = second as RecAllImagesFragment
                val uri = FileProvider.getUriForFile(
                    (first as TransferListAdapter).context, fragment.requireContext()
                        .getString(R.string.authorities),
                    third as File
                )

                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, "image/*")
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                }

                fragment.startActivity(intent)
            }

            10/*videos*/ -> {
                val fragment = second as RecAllVideoFragment
                val uri = FileProvider.getUriForFile(
                    (first as TransferListAdapter).context, fragment.requireContext()
                        .getString(R.string.authorities),
                    third as File
                )
                val intent: Intent =
                    Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, "video/*")
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    }
                fragment.startActivity(intent)
            }

            // Toggles the item in the data fragment's selectedDataList: if present, it is removed
            // and the empty circle is shown; if absent, it is added and the filled check is shown.
            11/*apps*/ -> {
                val scanScreenFragment = first as SelectAppsDataFragments
                val item = second as SharingDataModel
                // Comparing with true treats a null anywhere in the chain (fragment, view model or
                // list) as not selected.
                val alreadySelected =
                    scanScreenFragment.mDataFragment?.mViewModel?.selectedDataList?.contains(item) == true

                if (alreadySelected) {
                    scanScreenFragment.mDataFragment?.mViewModel?.selectedDataList?.remove(item)
                    (third as AppViewHolder).binding.checkIcon.setImageResource(R.drawable.ic_blank_circle_2)

                    // The transfer button is hidden only when this removal leaves the list empty.
                    if (scanScreenFragment.mDataFragment?.mViewModel?.selectedDataList?.isEmpty() == true) {
                        (scanScreenFragment.mDataFragment?.mBinding?.btnTransferFiles as Button?)?.makeInvisible()
                    }
                } else {
                    scanScreenFragment.mDataFragment?.mViewModel?.selectedDataList?.add(item)
                    // After an add, the button is shown whenever the list has at least one item.
                    if (scanScreenFragment.mDataFragment?.mViewModel?.selectedDataList?.isNotEmpty() == true) {
                        (scanScreenFragment.mDataFragment?.mBinding?.btnTransferFiles as Button?)?.makeVisibleCompat()
                    }
                    (third as AppViewHolder).binding.checkIcon.setImageResource(R.drawable.ic_check_filled)
                }
                // The button is cast to Button and then used as a TextView; a null binding or
                // button skips the label update.
                val shareButton: TextView? = scanScreenFragment.mDataFragment?.mBinding?.btnTransferFiles as Button?
                if (shareButton != null) {
                    // The label shows the current count, e.g. two selected items give Share(2);
                    // size falls back to 0 when the list can't be reached.
                    shareButton.text =
                        "Share(${scanScreenFragment.mDataFragment?.mViewModel?.selectedDataList?.size ?: 0})"
                }

                // updateSelection runs after the list, icon and label have changed.
                scanScreenFragment.updateSelection(false, false)
            }

            // Same toggle as kind 11, but it reaches the list and button through parentScreen and
            // sets the icon on a BindingHolder.
            12/*audio*/ -> {
                val scanScreenFragment = first as SelectAudioDataFragment
                val item = second as SharingDataModel
                val alreadySelected =
                    scanScreenFragment.parentScreen?.mViewModel?.selectedDataList?.contains(item) == true

                if (alreadySelected) {
                    scanScreenFragment.parentScreen?.mViewModel?.selectedDataList?.remove(item)
                    (third as BindingHolder).binding.checkIcon.setImageResource(R.drawable.ic_blank_circle_2)

                    if (scanScreenFragment.parentScreen?.mViewModel?.selectedDataList?.isEmpty() == true) {
                        (scanScreenFragment.parentScreen?.mBinding?.btnTransferFiles as Button?)?.makeInvisible()
                    }
                } else {
                    scanScreenFragment.parentScreen?.mViewModel?.selectedDataList?.add(item)
                    if (scanScreenFragment.parentScreen?.mViewModel?.selectedDataList?.isNotEmpty() == true) {
                        (scanScreenFragment.parentScreen?.mBinding?.btnTransferFiles as Button?)?.makeVisibleCompat()
                    }
                    (third as BindingHolder).binding.checkIcon.setImageResource(R.drawable.ic_check_filled)
                }
                val shareButton: TextView? = scanScreenFragment.parentScreen?.mBinding?.btnTransferFiles as Button?
                if (shareButton != null) {
                    shareButton.text =
                        "Share(${scanScreenFragment.parentScreen?.mViewModel?.selectedDataList?.size ?: 0})"
                }

                scanScreenFragment.updateSelection(false, false)
            }

            // Same toggle for files; here checkIcon is cast to ImageView before the drawable is
            // set.
            13/*files*/ -> {
                val scanScreenFragment = first as SelectFileDataFragment
                val item = second as SharingDataModel
                val alreadySelected =
                    scanScreenFragment.parentScreen?.mViewModel?.selectedDataList?.contains(item) == true

                if (alreadySelected) {
                    scanScreenFragment.parentScreen?.mViewModel?.selectedDataList?.remove(item)
                    ((third as SelectFileViewHolder).binding.checkIcon as ImageView).setImageResource(R.drawable.ic_blank_circle_2)

                    if (scanScreenFragment.parentScreen?.mViewModel?.selectedDataList?.isEmpty() == true) {
                        (scanScreenFragment.parentScreen?.mBinding?.btnTransferFiles as Button?)?.makeInvisible()
                    }
                } else {
                    scanScreenFragment.parentScreen?.mViewModel?.selectedDataList?.add(item)
                    if (scanScreenFragment.parentScreen?.mViewModel?.selectedDataList?.isNotEmpty() == true) {
                        (scanScreenFragment.parentScreen?.mBinding?.btnTransferFiles as Button?)?.makeVisibleCompat()
                    }
                    ((third as SelectFileViewHolder).binding.checkIcon as ImageView).setImageResource(R.drawable.ic_check_filled)
                }
                val shareButton: TextView? = scanScreenFragment.parentScreen?.mBinding?.btnTransferFiles as Button?
                if (shareButton != null) {
                    shareButton.text =
                        "Share(${scanScreenFragment.parentScreen?.mViewModel?.selectedDataList?.size ?: 0})"
                }

                scanScreenFragment.updateSelection(false, false)
            }

            // Same toggle for photos, except that updateSelection runs before the Share label is
            // rewritten rather than after.
            14/*photos*/ -> {
                val scanScreenFragment = first as SelectPhotoDataFragment
                val item = second as SharingDataModel
                val alreadySelected =
                    scanScreenFragment.parentScreen?.mViewModel?.selectedDataList?.contains(item) == true
                if (alreadySelected) {
                    scanScreenFragment.parentScreen?.mViewModel?.selectedDataList?.remove(item)
                    (third as SelectPhotoViewHolder).binding.checkIcon.setImageResource(R.drawable.ic_blank_circle_2)

                    if (scanScreenFragment.parentScreen?.mViewModel?.selectedDataList?.isEmpty() == true) {
                        (scanScreenFragment.parentScreen?.mBinding?.btnTransferFiles as Button?)?.makeInvisible()
                    }
                } else {
                    scanScreenFragment.parentScreen?.mViewModel?.selectedDataList?.add(item)

                    if (scanScreenFragment.parentScreen?.mViewModel?.selectedDataList?.isNotEmpty() == true) {
                        (scanScreenFragment.parentScreen?.mBinding?.btnTransferFiles as Button?)?.makeVisibleCompat()
                    }
                    (third as SelectPhotoViewHolder).binding.checkIcon.setImageResource(R.drawable.ic_check_filled)
                }
                scanScreenFragment.updateSelection(false, false)

                val shareButton: TextView? = scanScreenFragment.parentScreen?.mBinding?.btnTransferFiles as Button?
                if (shareButton != null) {
                    shareButton.text =
                        "Share(${scanScreenFragment.parentScreen?.mViewModel?.selectedDataList?.size ?: 0})"
                }
            }

            else -> {
                // Every remaining kind restarts MainActivity with the check extra set to true,
                // dismisses the dialog in third, and then clears the shared scan and selection
                // state.
                val context = first as Context
                val intent = Intent(context, MainActivity::class.java).apply {
                    putExtra("check", true)
                    // Together, NEW_TASK and CLEAR_TASK finish the task's existing activities
                    // before MainActivity starts in it.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                (second as SendScreenFragment).startActivity(intent)
                (third as Dialog).dismiss()

                // The shared objects are reset only after the launch is requested and the dialog
                // is dismissed.
                ScanState.reset()
                SelectionStore.clear()
            }
        }
    }
}

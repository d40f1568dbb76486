/*
 * Drives one RecyclerView list in one of thirteen fixed modes, picked by which constructor is
 * called: contact rows (0), receive progress rows (1), received apps, audio, files, images and
 * videos (2 to 6), selectable apps, audio, files, images and videos (7 to 11), and found Wi-Fi
 * Direct devices (12). The mode is stored once in `viewType`, and every override branches on it.
 * onCreateViewHolder inflates the holder class for the mode, and onBindViewHolder casts that
 * holder back and casts each item to the type the mode expects. Each constructor sets exactly one
 * owner field, and the other lateinit owners stay unset. Row clicks are wired through i_2.J with a
 * callback built from the item and, in most modes, the owner, and in select modes the check icon
 * shows whether an equal SharingDataModel sits in the owner's selectedDataList.
 */
package app.ui.transfer

import android.content.Context
import android.content.res.ColorStateList
import android.net.wifi.p2p.WifiP2pDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.u
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.apps.AppIconLoader
import app.apps.AppViewHolder
import app.audiolist.RecAudioViewHolder
import app.binding.FileItemBinding
import app.binding.ImageItemBinding
import app.client.AdListenerHolder
import app.datastore.core.DispatchingCallback
import com.bumptech.glide.Glide
import com.example.quabebex.ui.activities.ReceiveActivity
import com.example.smartswitch.wifidirect.models.SharingDataModel
import com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allRecAudio.RecAllAudioFragment
import com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allRecFiles.RecAllFilesFragment
import com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allMelvoTro.RecAllImagesFragment
import com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allRecVideo.RecAllVideoFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectapp.SelectAppsDataFragments
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectapp.SelectAppsDataFragmentsViewModel.AppList
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataViewModel.AllAudioListModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataViewModel.AllFileDataModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataViewModel.AllImageDataModel
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataViewModel.VideoDataModel
import com.google.android.material.card.MaterialCardView
import com.niam.quabebex.phonecloneapp.easytransfer.R
import contactlist.ui.ContactListFragment
import contacts.ContactItemBinding
import devices.ListItemFounddevicesBinding
import app.dialogs.SelectionStore
import app.files.list.RecFileViewHolder
import app.search.listeners.FileViewHolder
import app.gallery.loadApkIcon
import app.gallery.ItemViewHolder
import app.gallery.ReceivedAppsFragment
import java.io.File
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.model.MediaItem
import app.media.model.SearchState
import app.melvotro.RecImageViewHolder
import recvideos.RecVideoViewHolder
import app.selectaudio.jobs.BindingHolder
import app.selectfile.SelectFileViewHolder
import app.selectphoto.SelectPhotoViewHolder
import app.selectvideo.MediaItemViewHolder
import app.sendscreen.jobs.SendScreenCallback
import app.sendscreen.jobs.SendScreenViewHolder
import app.transfer.FileType
import units.ProgressFormatter
import androidx.viewbinding.ViewBindings

class TransferListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The row data for the current mode, typed as List<Any?> and cast per mode. The constructor
     * keeps the caller's list by reference, so later changes the caller makes to it are read by
     * getItemCount and onBindViewHolder.
     */
    private val items: List<Any?>
    /**
     * Used for string, color and Glide lookups in the bind branches, and as the inflater source
     * for the device row in the default create branch.
     */
    val context: Context
    /**
     * Adapter mode, set once by the chosen constructor to a value from 0 to 12. It is not a
     * per-item type, which is why onCreateViewHolder reads it as `this.viewType` next to its own
     * parameter of the same name.
     */
    private val viewType: Int
    /**
     * Read only in mode 1, for the receive tag string and the list to scroll. Like the other
     * lateinit owners below, reading it while another mode is active throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: ReceiveActivity
    /**
     * Read only in the device branch of onBindViewHolder, where a tapped row hands its
     * WifiP2pDevice to it.
     */
    private lateinit var callback: SendScreenCallback
    /**
     * Set only by the contact constructor. The contact bind branch reaches its context through the
     * holder's adapter rather than through this field.
     */
    lateinit var fragment: ContactListFragment
    private lateinit var fragmentRecAllAudio: RecAllAudioFragment
    private lateinit var fragmentRecAllFiles: RecAllFilesFragment
    private lateinit var fragmentRecAllImages: RecAllImagesFragment
    private lateinit var fragmentRecAllVideos: RecAllVideoFragment
    /**
     * Owner for mode 2: it supplies the view lifecycle scope for icon loading, the layout inflater
     * and the click string.
     */
    private lateinit var fragments: ReceivedAppsFragment
    /**
     * Owner for mode 7, whose mDataFragment view model holds the selection list tested on each
     * bind.
     */
    private lateinit var fragmentSelectApps: SelectAppsDataFragments
    private lateinit var fragmentSelectAudios: SelectAudioDataFragment
    private lateinit var fragmentSelectFiles: SelectFileDataFragment
    private lateinit var fragmentSelectImages: SelectPhotoDataFragment
    private lateinit var fragmentSelectVideos: SelectVideoDataFragment

// call for Contact List Item
    constructor(items: List<MediaItem>, context: FragmentActivity, fragment: ContactListFragment) : super() {
        this.items = items
        this.context = context
        // Mode 0: contact rows, where every entry must be a MediaItem.
        this.viewType = 0
        this.fragment = fragment

    }


    // call for Received Files List
    constructor(activity: ReceiveActivity, items: ArrayList<SearchState>, context: Context){
        this.activity = activity
        this.items = items
        this.context = context
        // Mode 1: items is an ArrayList<SearchState>, and getItemCount and onBindViewHolder cast
        // it back to that type.
        this.viewType = 1
    }

    // call for Received Apps
    constructor(fragment: ReceivedAppsFragment, items: List<Any?>, context : FragmentActivity) {
        this.fragments = fragment
        this.viewType = 2
        this.items=items
        this.context = context
    }

    // call for Received Audios
    constructor(fragment: RecAllAudioFragment, items: List<Any?>, context: FragmentActivity) : super() {
        this.fragmentRecAllAudio = fragment
        this.viewType = 3
        this.items=items
        this.context = context
    }

    // call for Received Files
    constructor(fragment: RecAllFilesFragment, items: List<Any?>, context: FragmentActivity) : super() {
        this.fragmentRecAllFiles = fragment
        this.viewType = 4
        this.items=items
        this.context = context
    }


    // call for Received Images
    constructor(fragment: RecAllImagesFragment, items: List<Any?>, context: FragmentActivity) : super() {
        this.fragmentRecAllImages = fragment
        this.viewType = 5
        this.items=items
        this.context = context
    }

    //call for Received Videos
    constructor(fragment: RecAllVideoFragment, items: List<Any?>, context: FragmentActivity) : super() {
        this.fragmentRecAllVideos = fragment
        this.viewType = 6
        this.items=items
        this.context = context
    }

    // call for Sender
    constructor(context: Context, items: ArrayList<Any?>, callback: SendScreenCallback) : super() {
        // Mode 12 matches none of the numbered branches, so onCreateViewHolder and
        // onBindViewHolder handle it in their final else branches. Every entry must be a
        // WifiP2pDevice.
        this.viewType = 12
        this.context = context
        this.items = items
        this.callback = callback

    }

//call for Select Apps
    constructor(fragments: SelectAppsDataFragments, context: Context, items: ArrayList<Any?>) : super() {
        this.fragmentSelectApps = fragments
        // Modes 7 to 11 list items to pick for sending, and each of their binds rebuilds a
        // SharingDataModel to test selection.
        this.viewType = 7
        this.context = context
        this.items = items
    }

    //call for Select Audios
    constructor(fragment: SelectAudioDataFragment, context: Context, items: ArrayList<Any?>) : super() {
        this.fragmentSelectAudios = fragment
        this.viewType = 8
        this.context = context
        this.items = items
    }


    //call for Select Files
    constructor(fragment: SelectFileDataFragment, context: Context, items: ArrayList<Any?>) : super() {
        this.fragmentSelectFiles = fragment
        this.viewType = 9
        this.context = context
        this.items = items
    }


    //call for Select Images
    constructor(fragment: SelectPhotoDataFragment, context: Context, items: ArrayList<Any?>) : super() {
        this.fragmentSelectImages = fragment
        this.viewType = 10
        this.context = context
        this.items = items
    }


    //call for Select Videos
    constructor(fragment: SelectVideoDataFragment, context: Context, items: ArrayList<Any?>) : super() {
        this.fragmentSelectVideos = fragment
        this.viewType = 11
        this.context = context
        this.items = items
    }


    /**
     * For modes 2 to 11 the view type is the row position itself, so position 5 gives type 5.
     * Modes 0, 1 and 12 report 0 for every row. onCreateViewHolder ignores this value and goes by
     * the mode, so differing positions only split recycled holders into separate pools.
     */
    override fun getItemViewType(position: Int): Int {
        var position = position
        when (viewType) {
            2, 3, 4, 5, 6, 7, 8, 9, 10, 11 -> position = position
            else -> position = 0
        }
        return position
    }

    /**
     * Each mode from 0 to 12 returns items.size, and modes 1, 7 and 12 first cast the list. Those
     * casts check only that the list is an ArrayList, because the element type is erased. A mode
     * outside 0 to 12 falls through and reports 0 rows, so nothing is bound.
     */
    override fun getItemCount(): Int {
        var itemCount = 0
        when(viewType) {
            0 -> {
                itemCount = items.size
            }
            1 -> {
                itemCount = (items as ArrayList<SearchState>).size
            }
            2 -> {
                itemCount =  items.size
            }
            3 -> {
                itemCount =  items.size
            }
            4 -> {
                itemCount =  items.size
            }
            5 -> {
                itemCount =  items.size
            }
            6 -> {
                itemCount =  items.size
            }
            7 -> {
                itemCount = (items as ArrayList<AppList?>).size
            }
            8 -> {
                itemCount = items.size
            }
            9 -> {
                itemCount = items.size
            }
            10 -> {
                itemCount = items.size
            }
            11 -> {
                itemCount = items.size
            }
            12 -> {
                itemCount = (items as ArrayList<WifiP2pDevice>).size
            }
        }
        return  itemCount
    }

    /**
     * Branches on the adapter mode, casts the holder to the class onCreateViewHolder made for that
     * mode, and fills it from the item. Modes 0 and 1 look the item up by i, while every other
     * branch uses the holder's adapterPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (viewType == 0) {
            val itemHolder = holder as ContactViewHolder2
            // An entry that is not a MediaItem throws ClassCastException here.
            val item = items.get(i) as MediaItem
            (itemHolder.binding.contactName as TextView).text = if (item.displayName.isEmpty()) itemHolder.adapter.context.getString(R.string.no_name) else item.displayName
            (itemHolder.binding.contactNumber as TextView).text = item.phoneNumber
            (itemHolder.binding.contactPhoto as ImageView).setImageResource(R.drawable.ic_contact)
            (itemHolder.binding.contactPhoto as ImageView).setPadding(10,10,10,10)
            // The row view and a lambda that toggles the checkbox go to i_2.J. CheckBox.toggle
            // changes the checked state, so the change listener set below runs just as it does for
            // a direct tap on the box.
            i_2.J(itemHolder.itemView, null, null, {
                (itemHolder.binding.checkboxContact as CheckBox).toggle()
            }, 7)
            (itemHolder.binding.checkboxContact as CheckBox).apply {
                // detach the listener so restoring the state does not count as a user change
                setOnCheckedChangeListener(null)
                // Recycled rows keep the previous item's checked state, so it is reset on every
                // bind from SelectionStore.selectedContacts, matched by MediaItem equality.
                isChecked = SelectionStore.selectedContacts.contains(item)
                // Attached only after isChecked is restored, so this listener sees only later
                // changes, each tied to this item and holder.
                setOnCheckedChangeListener(ContactCheckListener(itemHolder, item, itemHolder.adapter))
            }

        }
        else if (viewType == 1) {
            // In mode 1, the SearchState query is the row name, total is the bar maximum and
            // position is its progress. For example, position 30 of total 120 fills a quarter of
            // the bar.
            val itemHolder = holder as FileViewHolder
            itemHolder.nameView.setText((items as ArrayList<SearchState>).get(i).query)
            itemHolder.progressBar.setMax((items as ArrayList<SearchState>).get(i).total)
            itemHolder.progressBar.setProgress((items as ArrayList<SearchState>).get(i).position)
            i_2.T(itemHolder.tickIcon)
            // The tick icon is tinted teal_700 whichever drawable it receives later in this bind.
            itemHolder.tickIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.teal_700)))

            // The same teal tint is applied to the bar's indeterminate drawing.
            itemHolder.progressBar.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(context,
                    R.color.teal_700)))
            // The text is the formatted position, a slash, then the formatted total, each passed
            // through ProgressFormatter.format.
            itemHolder.progressText.setText("${ProgressFormatter.format((items).get(i).position)}/${ProgressFormatter.format(items
                        .get(i).total)}")
            // A row whose `sortOrder` equals the `receive_tag` string gets the tick icon. Any
            // other value gets the close icon. When that row is the last one, the list scrolls to
            // it.
            if (items.get(i)?.sortOrder == activity.resources.getString(R.string.receive_tag)) {
                itemHolder.tickIcon.setImageResource(R.drawable.ic_tick)
                i_2.y(itemHolder.progressBar)
                // itemCount is this adapter's getItemCount, so with 5 rows only i == 4 scrolls.
                // The list scrolled is the RecyclerView inside the activity's
                // receivingFilesProcessLayout binding.
                if (i == itemCount - 1) (activity.binding.receivingFilesProcessLayout.recyclerView as RecyclerView).smoothScrollToPosition(i)
            }

            else {
                // Any sortOrder that differs from the receive_tag string lands here.
                itemHolder.tickIcon.setImageResource(R.drawable.ic_close)
                i_2.y(itemHolder.progressBar)
            }

        }

        else if (viewType == 2) {
            // Mode 2 rows show a received APK file, with its icon, name and size.
            val itemHolder = holder as ItemViewHolder
            val file = items.get(itemHolder.adapterPosition) as File
            // File.length() returns 0 for a file that does not exist, and that 0 is still
            // formatted as the size.
            val fileSize = file.length()
            val formattedSize = AdListenerHolder.formatSize(fileSize)
            // The icon is loaded on Dispatchers.Default in the fragment's view lifecycle scope, so
            // the work is cancelled when that view is destroyed. Name and size are set right away
            // without waiting for it.
            fragments.viewLifecycleOwner.lifecycleScope.launch(
                Dispatchers.Default
            ) {
                loadApkIcon(fragments, file, this@TransferListAdapter, itemHolder)
            }

            itemHolder.binding.fileName.text = file.name
            itemHolder.binding.fileSize.text = formattedSize
            i_2.v(itemHolder.binding.selectionIcon)
            // The root view, the click string, the fragment's activity and a DispatchingCallback
            // built with 6 go to i_2.J. Modes 3, 5 and 6 follow the same shape, passing 7, 9 and
            // 10.
            i_2.J(
                itemHolder.binding.root,
                fragments.getString(R.string.received_screen_app_clicked),
                fragments.activity,
                DispatchingCallback(this@TransferListAdapter, fragments, file, 6),
                1
            )
        }

        else if (viewType == 3) {

            val itemHolder = holder as RecAudioViewHolder
            // Mode 3 rows show only the received file's name, with no icon load.
            val file = items.get(itemHolder.adapterPosition) as File
            itemHolder.binding.fileName.text = file.name
            i_2.v(itemHolder.binding.selectionIcon)
            i_2.J(
                itemHolder.binding.root,
                fragmentRecAllAudio.getString(R.string.received_screen_audio_clicked),
                    fragmentRecAllAudio.activity,
                DispatchingCallback(this@TransferListAdapter, fragmentRecAllAudio, file, 7),
                1
            )
        }

        else if (viewType == 4) {
            val itemHolder = holder as RecFileViewHolder
            val file = items.get(itemHolder.adapterPosition) as File
            (itemHolder.binding.f as TextView).text = file.name
            i_2.v(itemHolder.binding.w as ImageView)
            // Unlike modes 2, 3, 5 and 6, this call passes null for the click string and activity
            // and 7 as its last argument, and the DispatchingCallback receives the file before the
            // fragment.
            i_2.J(itemHolder.binding.d(), null, null, DispatchingCallback(this@TransferListAdapter, file, fragmentRecAllFiles, 8), 7)
        }

        else if (viewType == 5) {
            val itemHolder = holder as RecImageViewHolder
            val file = items.get(itemHolder.adapterPosition) as File
            // Glide loads the received image from its absolute file and shows ic_imagesplaceholder
            // both while loading and on failure.
            Glide.with(context).load(file.absoluteFile).placeholder(R.drawable.ic_imagesplaceholder).error(R.drawable.ic_imagesplaceholder)
                    .into((itemHolder.binding as ImageItemBinding).shapeIcon)
            i_2.v(itemHolder.binding.selectionSwitch)
            i_2.J(
                itemHolder.binding.root,
                fragmentRecAllImages.getString(R.string.received_screen_image_clicked),
                    fragmentRecAllImages.activity,
                DispatchingCallback(this@TransferListAdapter, fragmentRecAllImages, file, 9),
                1
            )
        }

        else if (viewType == 6) {
            val itemHolder = holder as RecVideoViewHolder
            val file = items.get(itemHolder.adapterPosition) as File
            // Glide is given the video File itself, and one placeholder drawable covers both
            // loading and failure.
            Glide.with(context).load(file)
                    .placeholder(R.drawable.ic_videosplaceholder).error(R.drawable.ic_videosplaceholder)
                    .into((itemHolder.binding as ImageItemBinding).shapeIcon)
            // Mode 6 calls i_2.w on the selection switch, where mode 5 calls i_2.v.
            i_2.w(itemHolder.binding.selectionSwitch)
            i_2.J(
                itemHolder.binding.root,
                fragmentRecAllVideos.getString(R.string.received_screen_video_clicked),
                fragmentRecAllVideos.activity,
                DispatchingCallback(this@TransferListAdapter, fragmentRecAllVideos, file, 10),
                1
            )
        }

        else if (viewType == 7) {
            val itemHolder = holder as AppViewHolder
            // Among the select modes, only mode 7 lets a null entry through. Mode 8 throws on one
            // through `!!`, and modes 9 to 11 through their non-null casts.
            val file = (items as ArrayList<AppList?>).get(itemHolder.adapterPosition)
            // A null entry yields a null `data`, name and size. That null `data` is still passed
            // to the click callback.
            val sharingDataModel = file?.let { SharingDataModel(mMimeType = FileType.FILE_APP, mAppData = it) }
            val data = sharingDataModel
            val fileSize = file?.size
            val formattedSize = fileSize?.let { AdListenerHolder.formatSize(it) }
            // As in mode 2, the icon work runs on Dispatchers.Default in the fragment's view
            // lifecycle scope, and it receives the AppList even when that is null.
            fragmentSelectApps.viewLifecycleOwner.lifecycleScope.launch(
                Dispatchers.Default
            ) {
                AppIconLoader(this@TransferListAdapter, file, itemHolder)
            }
            // A null entry leaves both texts null, which a TextView shows as empty.
            itemHolder.binding.fileName.text = file?.appName
            itemHolder.binding.fileSize.text = formattedSize
            // A new `SharingDataModel` is built on every bind. `contains` therefore matches
            // through `SharingDataModel` equality, so the filled check appears only when an equal
            // model is already among `selectedDataList`. The same rule applies in modes 8 to 11. A
            // null view model or selection list shows the blank circle.
            if (fragmentSelectApps.mDataFragment?.mViewModel?.selectedDataList?.contains(data) == true) itemHolder.binding.selectionIcon.setImageResource(R.drawable.ic_check_filled) else itemHolder.binding.selectionIcon.setImageResource(R.drawable.ic_blank_circle_2)
            // The click goes through a DispatchingCallback holding the fragment, the model, the
            // holder and 11. Modes 8, 9 and 10 pass 12, 13 and 14 in the same way.
            i_2.J(itemHolder.binding.root, null, null, DispatchingCallback(fragmentSelectApps, data, itemHolder, 11), 7)
        }

        else if (viewType == 8) {
            val itemHolder = holder as BindingHolder
            // The cast allows null, but the `!!` on the next line throws NullPointerException for
            // a null entry before any view is touched.
            val file = items.get(itemHolder.adapterPosition) as AllAudioListModel?
            val sharingDataModel = SharingDataModel(mMimeType = FileType.FILE_AUDIO, mAudioData = file!!)
            val data = sharingDataModel

            // A null `path` falls back to an empty path, so the name shown is empty.
            itemHolder.binding.fileName.text = File(file.path?:"").name
            // The size may be null, which leaves the size text null. Otherwise it is widened to
            // Long before formatSize.
            val fileSize = file.size
            val formattedSize = fileSize?.let { AdListenerHolder.formatSize(it.toLong()) }
            itemHolder.binding.fileSize.text = formattedSize
            // Selection is read through parentScreen here and in modes 9 to 11, whereas mode 7
            // reads it through mDataFragment.
            if (fragmentSelectAudios.parentScreen?.mViewModel?.selectedDataList?.contains(data) == true) itemHolder.binding.selectionIcon.setImageResource(R.drawable.ic_check_filled) else itemHolder.binding.selectionIcon.setImageResource(R.drawable.ic_blank_circle_2)
            i_2.J(itemHolder.binding.root, null, null, DispatchingCallback(fragmentSelectAudios, data, itemHolder, 12), 7)
        }

        else if (viewType == 9) {
            val itemHolder = holder as SelectFileViewHolder
            // The cast has no `?`, so a null entry throws here.
            val file = items.get(itemHolder.adapterPosition) as AllFileDataModel
            val sharingDataModel = SharingDataModel(mMimeType = FileType.FILE_FILE,mFileData = file)
            val data = sharingDataModel

            (itemHolder.binding.f as TextView).text = file.name
            if (fragmentSelectFiles.parentScreen?.mViewModel?.selectedDataList?.contains(data) == true) (itemHolder.binding.w as ImageView).setImageResource(R.drawable.ic_check_filled) else (itemHolder.binding.w as ImageView).setImageResource(R.drawable.ic_blank_circle_2)
            i_2.J(itemHolder.binding.d(), null, null, DispatchingCallback(fragmentSelectFiles, data, itemHolder, 13), 7)
        }

        else if (viewType == 10) {
            val itemHolder = holder as SelectPhotoViewHolder
            val file = items.get(itemHolder.adapterPosition) as AllImageDataModel
            val sharingDataModel = SharingDataModel(mMimeType = FileType.FILE_IMAGE, mImageData = file)
            val data = sharingDataModel
            // The image is loaded from `file.path` into `shapeIcon`, with placeholder drawable
            // resources passed in the chain. The video branch does the same.
            Glide.with(context).load(file.path)
                .placeholder(R.drawable.ic_imagesplaceholder).error(R.drawable.ic_menu_camera)
                .into((itemHolder.binding as ImageItemBinding).shapeIcon)

            if (fragmentSelectImages.parentScreen?.mViewModel?.selectedDataList?.contains(data) == true) itemHolder.binding.selectionSwitch.setImageResource(R.drawable.ic_check_filled) else itemHolder.binding.selectionSwitch.setImageResource(R.drawable.ic_blank_circle_2)
            i_2.J(itemHolder.binding.root, null, null, DispatchingCallback(fragmentSelectImages, data, itemHolder, 14), 7)
        }

        else if (viewType == 11) {
            val itemHolder = holder as MediaItemViewHolder
            val file = items.get(itemHolder.adapterPosition) as VideoDataModel
            val sharingDataModel = SharingDataModel(mMimeType = FileType.FILE_VIDEO, mVideoData = file)
            val data = sharingDataModel
            // Glide loads from the video's path string, and ic_videosplaceholder covers both
            // loading and failure.
            Glide.with(context).load(file.path)
                    .placeholder(R.drawable.ic_videosplaceholder).
                    error(R.drawable.ic_videosplaceholder)
                    .into((itemHolder.binding as ImageItemBinding).shapeIcon)
            if (fragmentSelectVideos.parentScreen?.mViewModel?.selectedDataList?.contains(data) == true) itemHolder.binding.selectionSwitch.setImageResource(R.drawable.ic_check_filled) else itemHolder.binding.selectionSwitch.setImageResource(R.drawable.ic_blank_circle_2)
            // Unlike modes 7 to 10, the click lambda calls clickItems on the fragment directly
            // with the model and holder, without a DispatchingCallback.
            i_2.J(itemHolder.binding.root, null, null, { fragmentSelectVideos.clickItems(data, itemHolder) }, 7)
        }
        else {
            val itemHolder = holder as SendScreenViewHolder
            // This branch also runs for any mode outside 0 to 11. It requires a `WifiP2pDevice` at
            // the position, and the click hands that same device to `callback`.
            val data = items.get(itemHolder.adapterPosition)
            (itemHolder.binding.foundDeviceNameTextView as TextView).text = (data as WifiP2pDevice).deviceName
            // The row's mainCOns layout, the click string and context go to i_2.J. The lambda
            // captures `data` from this bind, so rebinding this holder installs a new lambda for
            // its new device.
            i_2.J(itemHolder.binding.mainCOns as ConstraintLayout, context.getString(R.string.send_screen_found_device_clicked), context, { callback.invoke(data) }, 1)
        }
    }

    /**
     * Ignores its viewType parameter and builds the holder class that onBindViewHolder will cast
     * to for the adapter mode. Modes 1 to 11 assign `holder` and reach the final return, while
     * mode 0 and the default branch return or throw directly, so `holder!!` is reached only after
     * an assignment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        // the holder type follows the adapter's mode, not the item view type
        if (this.viewType == 1) {
            // attachToRoot is false because the RecyclerView attaches each row itself.
            holder = FileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filetoshare_recycler, parent, false))
        }
        else if (this.viewType == 2) {
            holder = ItemViewHolder(FileItemBinding.inflateAppItem(fragments?.layoutInflater, parent))
        }
        else if (this.viewType == 3) {
            holder = RecAudioViewHolder(FileItemBinding.inflateAudioItem(fragmentRecAllAudio?.layoutInflater, parent))
        }
        else if (this.viewType == 4) {
            holder = RecFileViewHolder(u.f(fragmentRecAllFiles.layoutInflater, parent))
        }
        else if (this.viewType == 5) {
            holder = RecImageViewHolder(ImageItemBinding.inflateImageItem(fragmentRecAllImages.layoutInflater, parent))
        }
        else if (this.viewType == 6) {
            holder = RecVideoViewHolder(ImageItemBinding.inflateVideoItem(fragmentRecAllVideos.layoutInflater, parent))
        }
        else if (this.viewType == 7) {
            holder = AppViewHolder(FileItemBinding.inflateAppItem(fragmentSelectApps.layoutInflater, parent))
        }
        else if (this.viewType == 8) {
            holder = BindingHolder(FileItemBinding.inflateAudioItem(fragmentSelectAudios?.layoutInflater, parent))
        }
        else if (this.viewType == 9) {
            holder = SelectFileViewHolder(u.f(fragmentSelectFiles?.layoutInflater, parent))
        }
        else if (this.viewType == 10) {
            holder = SelectPhotoViewHolder(ImageItemBinding.inflateImageItem(fragmentSelectImages?.layoutInflater, parent))
        }
        else if (this.viewType == 11) {
            holder = MediaItemViewHolder(ImageItemBinding.inflateVideoItem(fragmentSelectVideos?.layoutInflater, parent))
        }
        else if (this.viewType == 0) {
            // The contact row's views are looked up one by one in the order below, and missingId
            // always names the next view to be looked up. For example, a layout that has
            // checkbox_contact and contact_name but lacks contact_number fails naming
            // contact_number.
            val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false)
            var missingId = R.id.checkbox_contact
            val checkboxContact = ViewBindings.findChildViewById(view, R.id.checkbox_contact) as CheckBox?
            if (checkboxContact != null) {
                missingId = R.id.contact_name
                val contactName = ViewBindings.findChildViewById(view, R.id.contact_name) as TextView?
                if (contactName != null) {
                    missingId = R.id.contact_number
                    val contactNumber = ViewBindings.findChildViewById(view, R.id.contact_number) as TextView?
                    if (contactNumber != null) {
                        missingId = R.id.contact_photo
                        val contactPhoto = ViewBindings.findChildViewById(view, R.id.contact_photo) as ImageView?
                        if (contactPhoto != null) {
                            missingId = R.id.drawableTextView
                            val drawableTextView = ViewBindings.findChildViewById(view, R.id.drawableTextView) as TextView?
                            if (drawableTextView != null) {
                                missingId = R.id.relaContactName
                                val relaContactName = ViewBindings.findChildViewById(view, R.id.relaContactName) as RelativeLayout?
                                if (relaContactName != null) {
                                    // With all six views found, the root is cast to LinearLayout,
                                    // and a different root type throws ClassCastException.
                                    val binding = ContactItemBinding(view as LinearLayout, checkboxContact, contactName,
                                            contactNumber, contactPhoto, drawableTextView, relaContactName, 4)
                                    // The holder keeps this adapter, which the contact bind branch
                                    // reads its context from.
                                    return ContactViewHolder2(this, binding)
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the failing id into its resource name for the message.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        else {
            // The device row is inflated with the adapter's context rather than the parent's. Its
            // views are then checked in the same first-missing order: connect button, name text,
            // device image, mainCOns.
            val view = LayoutInflater.from(context).inflate(R.layout.founddevices_recadaptercstom, parent, false)
            var missingId = R.id.foundDeviceConnectBtn
            val foundDeviceConnectBtn = ViewBindings.findChildViewById(view, R.id.foundDeviceConnectBtn) as TextView?
            if (foundDeviceConnectBtn != null) {
                missingId = R.id.foundDeviceNameTextView
                val foundDeviceNameTextView = ViewBindings.findChildViewById(view, R.id.foundDeviceNameTextView) as TextView?
                if (foundDeviceNameTextView != null) {
                    missingId = R.id.ivDevice
                    val ivDevice = ViewBindings.findChildViewById(view, R.id.ivDevice) as ImageView?
                    if (ivDevice != null) {
                        missingId = R.id.mainCOns
                        val mainCOns = ViewBindings.findChildViewById(view, R.id.mainCOns) as ConstraintLayout?
                        if (mainCOns != null) {
                            // The device row's root must be a MaterialCardView, or this cast
                            // throws ClassCastException.
                            val binding = ListItemFounddevicesBinding(view as MaterialCardView, foundDeviceConnectBtn,
                                    foundDeviceNameTextView, ivDevice, mainCOns, 4)
                            return SendScreenViewHolder(binding)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        return holder!!
    }

}

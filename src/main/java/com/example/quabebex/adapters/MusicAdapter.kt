/*
 * Shows a list of audio files or other received files in a RecyclerView and ties row selection to
 * the shared PickerManager picking state. When a tab is given, each row shows a type icon and a
 * share button, and a tap opens the file by its extension. Without a tab, each row shows a
 * checkbox. Its change listener updates the base adapter's selection, PickerManager's send and
 * wifi lists and the two callbacks, in that order. Audio plays in a dialog that the adapter keeps
 * so that stopAudio can end it later.
 */
package com.example.quabebex.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.smartswitch.interfaces.FileAdapterListener
import com.example.quabebex.model.AudioMedia
import com.example.quabebex.ui.dialogs.PlayAudioDialog
import com.example.quabebex.utils.FileMimeType
import com.example.quabebex.utils.PickerManager
import app.workspec.db.PrefUtil
import com.example.quabebex.utils.fileStoreIn
import com.example.quabebex.utils.invisible
import com.example.quabebex.utils.openApkFile
import com.example.quabebex.utils.openContactFile
import com.example.quabebex.utils.openDocFile
import com.example.quabebex.utils.setSafeOnClickListener
import com.example.quabebex.utils.shareFile
import com.example.quabebex.utils.showSnackBar
import com.example.quabebex.utils.visible
import com.example.quabebex.wifidirect.utils.SubscriptionHelper
import app.transfer.FileType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The base class receives the selected URIs cast to a MutableList, so selection state starts from
 * the caller's list.
 */
class MusicAdapter(
        medias: List<AudioMedia>,
        selectedPaths: List<Uri>,
        private val mListener: FileAdapterListener?,
        var flag: Boolean,
        private var checkLinearSelectItem: CheckLinearSelectItem,
        private var currentTab: String?,
        private var isFromSent : Boolean,
        private var lifecycleScope: LifecycleCoroutineScope,
) :
        AudioSelectableAdapter<MusicAdapter.ViewHolder, AudioMedia>(medias, selectedPaths as MutableList<Uri>) {
        /**
         * Set in onCreateViewHolder, so it is ready before any bind. The checkbox listener reads
         * it for the premium check.
         */
        lateinit var prefUtil: PrefUtil
    /**
     * Called after every checkbox toggle with the base class's T_size value.
     */
    interface CheckLinearSelectItem {
        fun checkLinearItem(size: Int)
    }

    /**
     * Taken from the parent of the first created view holder. It is null until then, which is why
     * most uses go through let.
     */
    private var mContext: Context? = null


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        mContext = viewGroup.context
        prefUtil = PrefUtil(mContext!!.applicationContext)
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_music_layout, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * A non-null currentTab puts the row in viewing mode with a share button. A null tab puts it
     * in picking mode with a checkbox.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        val name = item.name
        val size = item.size
        val length = item.length
        holder.title.text = name
        holder.size.text = size
        holder.length.text = length

        if (currentTab != null) {
            holder.musicCheckbox.invisible()
            holder.shareBtn.visible()

            // A tab that matches none of the four types leaves the icon and its tint as the
            // recycled view last had them. Only the app branch sets a tint.
            lifecycleScope.launch {
                when (currentTab) {
                    FileMimeType.FILE_FILE.type -> {
                        mContext?.let {
                            Glide.with(it).load(R.drawable.icon_file_doc)
                                .into(holder.musicIcon)
                        }

                    }

                    FileMimeType.FILE_APP.type -> {
                        mContext?.let {
                            Glide.with(it).load(R.drawable.ic_apps_color)
                                .into(holder.musicIcon)
                        }
                        holder.musicIcon.imageTintList =
                            mContext?.let {
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        it, R.color.btn_blue
                                    )
                                )
                            }

                    }

                    FileMimeType.FILE_AUDIO.type -> {
                        mContext?.let {
                            Glide.with(it).load(R.drawable.ic_audio)
                                .into(holder.musicIcon)
                        }

                    }

                    FileMimeType.FILE_CONTACTS.type -> {
                        mContext?.let {
                            Glide.with(it).load(R.drawable.ic_contact)
                                .into(holder.musicIcon)
                        }

                    }

                }
            }


        } else {
            holder.musicCheckbox.visible()
            holder.shareBtn.invisible()
            // The old listener is removed first so that setting isChecked for this item cannot
            // fire the previous item's listener on a recycled row.
            holder.musicCheckbox.setOnCheckedChangeListener(null)
            holder.musicCheckbox.isChecked = isSelected(item)
            holder.musicCheckbox.setOnCheckedChangeListener { v, isChecked ->

                // Without premium, at most 30 files can be selected
                if (!SubscriptionHelper.isPremiumActive(prefUtil) && isChecked && PickerManager.getCurrentCount() >= 30) {
                    // The box is unchecked again because the click has already changed its state.
                    v.showSnackBar(
                        v.context.getString(R.string.you_can_only_select_30_files))
                    v.isChecked = false
                    return@setOnCheckedChangeListener


                }

                // The selection bookkeeping runs on the main thread, as do the listener callbacks
                // below.
                lifecycleScope.launch(Dispatchers.Main.immediate) {

                    // Runs for both checking and unchecking, since toggleSelection flips whatever
                    // state the base class holds for the item.
                    toggleSelection(item)

                    if (isChecked) {
                        // The item is added both to the picker's list and to the wifi transfer
                        // list as an audio file. The else branch removes it from both in the same
                        // way.
                        PickerManager.add(item.path, 1) //sending music
                        mContext?.let { PickerManager.addForWifi(item.path,item.name, it, FileType.FILE_AUDIO) }
                    } else {
                        PickerManager.remove(item.path, 1)
                        mContext?.let {
                            PickerManager.removeForWifi(
                                it,
                                FileType.FILE_AUDIO,
                                item.path,
                                item.name
                            )
                        }
                    }

                    // Listeners are told only after the bookkeeping above, so they see the updated
                    // counts.
                    mListener?.onItemSelected()
                    checkLinearSelectItem.checkLinearItem(T_size)
                }


            }
        }

        // Applied after the mode branch, so received files never show a checkbox even in picking
        // mode.
        if (isFromSent) {
            holder.musicCheckbox.invisible()
        }

        // In viewing mode the item's URI is reduced to its path. If Uri.parse gives no path, the
        // tap does nothing.
        holder.itemView.setSafeOnClickListener {
            if (currentTab != null) {
                val uriStr = item.path.toString()
                val filePath = Uri.parse(uriStr).path
                filePath?.let { it1 ->
                    holder.handleFileOpening(it, it1)
                }
            } else {
                onItemClicked(holder, item)
            }
        }
        // Received files are shared by their path. Otherwise sharing goes by row position together
        // with a fixed message, the tab and "LINEAR".
        holder.shareBtn.setSafeOnClickListener {
            if (isFromSent) {
                mContext?.let { it2 -> it2.shareFile(item.path.toString()) }

            } else {
                mContext?.let { it1 ->
                    it1.shareFile(
                        position,
                        "Hey check out our app at: https://play.google.com/store/apps/details?id=com.example.sampleapp",
                        currentTab,
                        "LINEAR")

                }
            }

        }
    }

    /**
     * When maxCount is 1, a tap adds the item straight away without touching the checkbox.
     * Otherwise the tap flips the checkbox, and its listener does the bookkeeping. A checked row
     * can always be unchecked, but an unchecked row is checked only when shouldAdd allows it.
     */
    private fun onItemClicked(holder: ViewHolder, item: AudioMedia) {
        if (PickerManager.maxCount == 1) {
            PickerManager.add(item.path, 1)//sending music
            mContext?.let { PickerManager.addForWifi(item.path,item.name, it, FileType.FILE_AUDIO) }
            mListener?.onItemSelected()
        } else if (holder.musicCheckbox.isChecked || PickerManager.shouldAdd()) {
            holder.musicCheckbox.isChecked = !holder.musicCheckbox.isChecked
        }
    }

    /**
     * Any exception while reading items makes the list show as empty, with a count of 0.
     */
    override fun getItemCount(): Int {
        return try {
            items.size
        } catch (e: Exception) {
            e.message
            0
        }
    }

    /**
     * Inner class so that handleFileOpening can reach the adapter's mContext and isFromSent.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var musicIcon: ImageView = view.findViewById(R.id.imgMusicThumb)
        var title: TextView = view.findViewById(R.id.txtMusicTitle)
        var size: TextView = view.findViewById(R.id.txtMusicSize)
        var length: TextView = view.findViewById(R.id.txtMusicLengh)
        var musicCheckbox: CheckBox = view.findViewById(R.id.musicCheckBox)
        var shareBtn: ImageButton = view.findViewById(R.id.btnShare)
        /**
         * The file's extension is mapped by fileStoreIn to a FileType label. A null result returns
         * without any feedback, and a label outside the four handled types shows a "not supported"
         * snackbar.
         */
        fun handleFileOpening(myView: View, filePath: String) {
            val selectedFile = File(filePath)
            val extension = selectedFile.extension
            mContext?.let { context ->
                val results = context.fileStoreIn(extension) ?: return
                when (results) {
                    FileType.FILE_CONTACTS.label -> {
                        mContext?.let { it.openContactFile(selectedFile, myView) }

                    }

                    FileType.FILE_FILE.label -> {
                        this@MusicAdapter.mContext?.let {
                            it.openDocFile(
                                selectedFile, myView
                            )
                        }

                    }

                    // For received apps a snackbar is shown instead of opening the APK.
                    FileType.FILE_APP.label -> {
                        if (isFromSent) {
                            myView.showSnackBar(
                                myView.context.getString(R.string.app_already_installed_on_your_device))
                        } else {
                            mContext?.let { it.openApkFile(selectedFile, myView) }
                        }

                    }

                    FileType.FILE_AUDIO.label -> {
                        mContext?.let {
                            it.playAudioFile(selectedFile, myView)
                        }
                    }

                    else -> myView.showSnackBar(myView.context.getString(R.string.file_not_supported))
                }
            }

        }


    }

   /**
    * Stores a non-null flag, then selects or unselects every item. It rebinds all rows so the
    * checkboxes match, and then notifies the listener once.
    */
   fun setSelectAll(flag: Boolean?) {
        flag?.let { this.flag = it }
        if (flag!!) {
            selectAll()
        } else {
            UnselectAll()
        }
        notifyDataSetChanged()
       mListener?.onItemSelected()
    }

    /**
     * Holds only the most recently shown dialog. Each new playback replaces the reference, so
     * stopAudio reaches only the latest one.
     */
    private var audioDialog: PlayAudioDialog? = null

    /**
     * Declared as a Context extension so it is called on the row's context. A SecurityException
     * while creating or showing the dialog becomes a snackbar, but only when a view is given.
     */
    fun Context.playAudioFile(file: File, myView: View? = null) {
        try {
            audioDialog = PlayAudioDialog(this, file.absolutePath)
            audioDialog?.show()

        } catch (e: SecurityException) {
            myView?.let { it.showSnackBar(e.toString()) }


        }
    }

    /**
     * Does nothing if no audio dialog has been shown yet.
     */
    fun stopAudio() {
        audioDialog?.stopPlayer()

    }


}

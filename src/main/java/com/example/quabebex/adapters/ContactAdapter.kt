/*
 * Shows each contact as a list row with a name, a number and a checkbox, and keeps that checkbox
 * in step with PickerManager's plain and Wi-Fi selection lists. onBindViewHolder fills a row and
 * attaches the checkbox listener, which does the real add or remove work. A row tap only flips the
 * checkbox, unless the picker allows one item, in which case it adds directly. After each change
 * the listener and CheckSelectItem are told the inherited size. setSelectAll runs the inherited
 * selectAll or UnselectAll off the main thread, then redraws.
 */
package com.example.quabebex.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.smartswitch.interfaces.FileAdapterListener
import com.example.smartswitch.model.AudioBaseFile
import com.example.quabebex.model.ContactMedia
import com.example.quabebex.utils.PickerManager
import app.workspec.db.PrefUtil
import com.example.quabebex.utils.showSnackBar
import com.example.quabebex.wifidirect.utils.SubscriptionHelper
import app.transfer.FileType

import java.util.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * selectedPaths is cast to MutableList before being passed to the base class.
 */
class ContactAdapter(
    private val mContext: Context,
    mediaList: List<ContactMedia>,
    selectedPaths: List<Uri>,
    private val mListener: FileAdapterListener?,
    var flag: Boolean,
    private var checkSelectItem: CheckSelectItem,
    private var lifecycleScope: LifecycleCoroutineScope
) : ContactSelectableAdapter<ContactAdapter.ContactViewHolder, ContactMedia>(mediaList, selectedPaths as MutableList<Uri>) {

    /**
     * Read only for the premium check that lifts the 30-item limit.
     */
    var prefUtil = PrefUtil(mContext.applicationContext)
    /**
     * Called with the adapter's inherited size after every selection change, from both the
     * checkbox path and the row-tap path.
     */
    interface CheckSelectItem{
        fun checkItem(size: Int)
    }
    class ContactViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var drawableTextView: TextView = view.findViewById(R.id.drawableTextView)
        var contactPhoto: ImageView = view.findViewById(R.id.contact_photo)
        var contactName: TextView = view.findViewById(R.id.contact_name)
        var contactNumber: TextView = view.findViewById(R.id.contact_number)
        var musicCheckbox: CheckBox = view.findViewById(R.id.CheckBox_contact)

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_contact, viewGroup, false)
        )
    }

    /**
     * The checkbox listener is cleared before isChecked is restored, so showing a recycled row's
     * saved state does not fire the listener left from its earlier binding and change the
     * selection.
     */
    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val musicFile = items[position] as ContactMedia
        // Only an empty name falls back to the no_name string; a name of spaces is shown as it is.
        if (musicFile.name != "") {
            holder.contactName.text =musicFile.name
        } else {
            holder.contactName.text =mContext.getString(R.string.no_name)
        }
        holder.contactNumber.setText(musicFile.phoneNumber)
        // Every row gets the same placeholder icon, whatever the contact holds.
        holder.contactPhoto.setImageResource(R.drawable.ic_contact)
        holder.contactPhoto.setPadding(10,10,10,10)
        holder.itemView.setOnClickListener { onItemClicked(holder, musicFile) }
        holder.musicCheckbox.setOnCheckedChangeListener(null)
        holder.musicCheckbox.isChecked = isSelected(musicFile)
        holder.musicCheckbox.setOnCheckedChangeListener { button, isChecked ->
            // Without premium, at most 30 items can be selected.
            if (!SubscriptionHelper.isPremiumActive(prefUtil) && isChecked && PickerManager.getCurrentCount() >= 30) {
                button.showSnackBar(
                    mContext.getString(R.string.you_can_only_select_30_files)
                )
                button.isChecked = false
                return@setOnCheckedChangeListener
            }
            // Main.immediate runs the block at once when the listener is already on the main
            // thread, rather than queuing it.
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                // toggleSelection updates the adapter's own selection before PickerManager is
                // changed, so both agree by the time the listener is notified.
                toggleSelection(musicFile)

                // Add or remove the file from the PickerManager based on checkbox state.
                if (isChecked) {
                    // Add the file if the checkbox is checked.
                    PickerManager.add(musicFile.path, 3)
                    PickerManager.addForWifi(
                        musicFile.path,
                        musicFile.name,
                        mContext,
                        FileType.FILE_CONTACTS,musicFile.phoneNumber,musicFile.name
                    )
                } else {
                    // Remove the file if the checkbox is unchecked.
                    PickerManager.remove(musicFile.path, 3)
                    PickerManager.removeForWifi(
                        mContext,
                        FileType.FILE_CONTACTS,
                        musicFile.path,
                        musicFile.name,musicFile.phoneNumber,musicFile.name


                    )
                }
                mListener?.onItemSelected()
                checkSelectItem.checkItem(size)
            }
        }

    }

    /**
     * Keeps at most the first two characters. For example, "Ann" gives "An", while "A" and "" come
     * back unchanged.
     */
    fun firstTwo(str: String): String {
        var str = str
        if (str.length >= 2) {
            str = str.substring(0, 2)
        }
        return str
    }

    /**
     * Opens the URI read-only and closes the descriptor after decoding. A null descriptor throws
     * at the !! before anything is decoded.
     */
    private fun getBitmap(imageUri: Uri): Bitmap {
        val parcelFileDescriptor = mContext.contentResolver.openFileDescriptor(imageUri, "r")
        val image: Bitmap =
            BitmapFactory.decodeFileDescriptor(parcelFileDescriptor!!.fileDescriptor)
        parcelFileDescriptor.close()
        return image
    }

    /**
     * With maxCount 1, the contact goes straight into PickerManager without touching the checkbox.
     * Otherwise the checkbox is flipped and its listener does the adding or removing. Unchecking
     * always goes through, while checking needs shouldAdd to agree.
     */
    private fun onItemClicked(holder: ContactViewHolder, musicFile: ContactMedia) {
        if (PickerManager.maxCount == 1) {
            PickerManager.add(musicFile.path, 3)
            PickerManager.addForWifi(musicFile.path, musicFile.name,mContext,
                FileType.FILE_CONTACTS)
        } else {
            if (holder.musicCheckbox.isChecked) {
                holder.musicCheckbox.isChecked = !holder.musicCheckbox.isChecked
            } else {
                if (PickerManager.shouldAdd()) {
                    holder.musicCheckbox.isChecked = !holder.musicCheckbox.isChecked
                }
            }
        }
        // Posting defers these calls until the current click handling on the main looper has
        // finished. In the multi-select case the checkbox listener also notifies, through its own
        // launch.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            mListener?.onItemSelected()
            checkSelectItem.checkItem(size)
        }



    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each of red, green and blue is drawn from 0 to 255, with alpha fixed at fully opaque.
     */
    private fun getRandomColor(): Int {
        val rnd = Random()
        return Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
    }

    /**
     * A null isAll throws at the !!. The work runs in a new IO scope, not in lifecycleScope, so it
     * is not cancelled with that lifecycle.
     */
    fun setSelectAll(isAll: Boolean?) {
        if (isAll!!) {
            CoroutineScope(Dispatchers.IO).launch {
                val tempSelected = async {
                    selectAll()
                }
                val tempSelected1 = tempSelected.await()
                withContext(Dispatchers.Main) {
                    // The list is redrawn only when selectAll returns more than 0.
                    if (tempSelected1>0) {
                        mListener?.onItemSelected() // Notify listener
                        this@ContactAdapter.notifyDataSetChanged() // Update view
                    }

                }
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                val tempSelected = async {
                    UnselectAll()
                }
                val tempSelected1 = tempSelected.await()
                withContext(Dispatchers.Main) {
                    // Any result of 0 or more from UnselectAll triggers the redraw; only a
                    // negative result skips it.
                    if (tempSelected1 > -1) {
                        mListener?.onItemSelected() // Notify listener
                        this@ContactAdapter.notifyDataSetChanged() // Update view
                    }

                }
            }
        }
    }
}

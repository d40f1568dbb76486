/*
 * Shows a list of Document rows (icon, optional type label, name, short file size) with a checkbox
 * that drives selection. A checkbox change toggles selection in the SelectableAdapter base, then
 * adds or removes the path in PickerManager's general and Wi-Fi lists, then passes the base
 * class's size to CheckSelectItem. Row taps mostly just flip the checkbox, so they go through that
 * same listener. The filter replaces mFilteredList with name matches taken from getItems().
 * setSelectAll selects or clears everything through the base class and redraws every row.
 */
package com.example.quabebex.adapters

import android.content.Context
import android.net.Uri
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.smartswitch.adapters.SelectableAdapter
import com.example.smartswitch.interfaces.FileAdapterListener
import com.example.quabebex.model.Document
import com.example.quabebex.utils.hide
import com.example.quabebex.utils.showSnackBar
import com.example.quabebex.utils.visible
import com.example.quabebex.utils.PickerManager
import app.workspec.db.PrefUtil
import com.example.quabebex.wifidirect.utils.SubscriptionHelper
import app.transfer.FileType

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Rows are always drawn from mFilteredList, which filtering replaces. Filtering always searches
 * getItems() from the base class, so narrowing the list never loses candidates for the next query.
 */
class FileListAdapter(
    private val context: Context,
    private var mFilteredList: List<Document>,
    selectedPaths: List<Uri>,
    private val mListener: FileAdapterListener?,
    private var flag: Boolean?,
    private var checkSelectItem: CheckSelectItem,
    private var lifecycleScope: LifecycleCoroutineScope
) : SelectableAdapter<FileListAdapter.FileViewHolder, Document>(mFilteredList, selectedPaths as MutableList<Uri>),
    Filterable {

    /**
     * Read on every checkbox change to decide whether the 30-item limit applies.
     */
    var prefUtil = PrefUtil(context.applicationContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_doc_layout, parent, false)
        return FileViewHolder(view)
    }

    /**
     * Receives the base class's size value after each checkbox-driven selection change.
     */
    interface CheckSelectItem {
        fun checkItem(size: Int)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val media = mFilteredList[position]
        // Falls back to the unknown-file icon when fileType or its drawable is null.
        val fileTypeDrawableResId: Int = if (media.fileType?.drawable != null) {
            media.fileType?.drawable!!
        } else {
            R.drawable.icon_file_unknown
        }
        holder.imageView.setImageResource(fileTypeDrawableResId)
        // Only PDF and unknown-type rows show the type title as text. The hide branch matters
        // because recycled holders keep the label visibility of the row they showed before.
        if (fileTypeDrawableResId == R.drawable.icon_file_pdf || fileTypeDrawableResId == R.drawable.icon_file_unknown){
            holder.fileTypeTv.visible()
            holder.fileTypeTv.text= media.fileType?.title
        }
         else {
            holder.fileTypeTv.hide()
        }
        // Bind file name
        holder.fileNameTextView.text = media.name

        // Bind file size
        holder.fileSizeTextView.text = Formatter.formatShortFileSize(context, (media.size ?: "0").toLong())
        holder.itemView.setOnClickListener {
            onItemClicked(media, holder)
        }
        // The old listener is detached before restoring the checked state, so binding a recycled
        // row does not fire the previous row's listener and repeat its PickerManager add or
        // remove.
        holder.checkbox_doc.setOnCheckedChangeListener(null)
        holder.checkbox_doc.isChecked = isSelected(media)
        // Example: a non-premium user with 30 items already picked checks another row. They get
        // the snackbar, the box is unchecked, and nothing is added. Unchecking is never blocked.
        holder.checkbox_doc.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            if (!SubscriptionHelper.isPremiumActive(prefUtil) && b && (PickerManager.getCurrentCount() >= 30)) {
                compoundButton.showSnackBar(
                    context.getString(R.string.you_can_only_select_30_files)
                )
                compoundButton.isChecked = false
                return@setOnCheckedChangeListener
            }
            // Selection bookkeeping runs on the main thread. The count is then handed to
            // checkSelectItem on Main.
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                toggleSelection(media)
                if (b) {
                    // The general list and the Wi-Fi list are updated together so both hold the
                    // same paths.
                    PickerManager.add(media.path, 2)
                    PickerManager.addForWifi(
                        media.path,
                        media.name,context,
                        FileType.FILE_FILE
                    )
                }else{
                    PickerManager.remove(media.path,2)
                    PickerManager.removeForWifi(
                        context,
                        FileType.FILE_FILE,
                        media.path,
                        media.name

                    )
                }
                checkSelectItem.checkItem(size)

            }
        }
    }

    /**
     * When maxCount is 1, the document is added straight to PickerManager without touching the
     * checkbox or checking the limit. Otherwise unchecking is always allowed, but checking needs
     * PickerManager.shouldAdd(). Changing isChecked fires the checkbox listener, which does the
     * bookkeeping. mListener is notified in every case.
     */
    private fun onItemClicked(media: Document, holder: FileViewHolder) {
        if (PickerManager.maxCount == 1) {
            PickerManager.add(media.path, 2)
            PickerManager.addForWifi(
                media.path,
                media.name,context,
                FileType.FILE_FILE
            )
        } else {
            if (holder.checkbox_doc.isChecked) {
                holder.checkbox_doc.isChecked = !holder.checkbox_doc.isChecked
            } else {
                if (PickerManager.shouldAdd()) {
                    holder.checkbox_doc.isChecked = !holder.checkbox_doc.isChecked
                }
            }
        }
        mListener?.onItemSelected()
    }

    override fun getItemCount(): Int {
        return mFilteredList.size
    }

    /**
     * Looks up each child view once per holder so binding does not search the layout again.
     */
    class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var fileTypeTv: TextView = itemView.findViewById(R.id.txtFilesType)
        internal var checkbox_doc: CheckBox = itemView.findViewById(R.id.checkbox_doc)
        internal var imageView: ImageView = itemView.findViewById(R.id.imgIvFiles)
        internal var fileNameTextView: TextView = itemView.findViewById(R.id.txtFilesName)
        internal var fileSizeTextView: TextView = itemView.findViewById(R.id.txtFilesSize)


    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query restores the full getItems() list.
                val filtered = if (charString.isEmpty()) {
                    getItems()
                } else {
                    val filteredList: MutableList<Document> = ArrayList()
                    for (media in getItems()) {
                        // Both sides are lowercased with Locale.ROOT, giving a case-insensitive
                        // substring match. For example, "Rep" matches "annual_report.pdf".
                        if (media.name.lowercase(Locale.ROOT).contains(charString.lowercase(Locale.ROOT))) {
                            filteredList.add(media)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Replaces the whole visible list, so every row is redrawn rather than just the
                // changed ones.
                mFilteredList = filterResults.values as List<Document>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * A non-null argument is stored in flag. true selects all and false clears all through the
     * base class. mListener is then notified and all rows rebind so their checkboxes show the new
     * state.
     */
    fun setSelectAll(flag: Boolean?) {
        if (flag != null) {
            this.flag = flag
        }
        if (flag!!) {
            selectAll()
        } else {
            UnselectAll()
        }
        mListener?.onItemSelected()
        notifyDataSetChanged()
    }
}

/*
 * Shows apps as rows with an icon, name, size and checkbox, and keeps the base selection,
 * PickerManager's counts and its Wi-Fi list in step as boxes change. A row tap either picks the
 * app outright, when PickerManager allows only one item, or flips the checkbox, whose listener
 * does all the bookkeeping. Without an active subscription, checking is refused once PickerManager
 * already counts 30. After each change FileAdapterListener is told, and CheckSelectItem is passed
 * the base class's running size.
 */
package com.example.quabebex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.smartswitch.interfaces.FileAdapterListener
import com.example.smartswitch.model.AppMedia
import com.example.quabebex.utils.PickerManager
import app.workspec.db.PrefUtil
import com.example.quabebex.utils.getAppSize
import com.example.quabebex.utils.showSnackBar
import com.example.quabebex.wifidirect.utils.SubscriptionHelper
import app.transfer.FileType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ApplicationAdapter(
    var activity: Context,
    medias: List<AppMedia>,
    selectedPaths: MutableList<String>,
    private val mListener: FileAdapterListener,
    var flag: Boolean,
    private var checkSelectItem: CheckSelectItem,
    private val lifecycleScope: LifecycleCoroutineScope
) : AppSelectableAdapter<ApplicationAdapter.AppViewHolder, AppMedia>(medias, selectedPaths) {

    var prefUtil = PrefUtil(activity.applicationContext)

    /**
     * Receives the adapter's running selection size after each checkbox change.
     */
    interface CheckSelectItem {
        fun checkItem(size: Int)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): AppViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_contact, viewGroup, false)
        return AppViewHolder(view)
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val media = items[position]
        holder.appIcon.setScaleType(ImageView.ScaleType.FIT_CENTER)
        holder.appName.text = media.name
        holder.size.text = media.path.getAppSize(activity)
        holder.appName.isSelected = true
        holder.itemView.setOnClickListener { onItemClicked(holder, media) }
        // The old listener is removed before isChecked is set, so a recycled holder does not fire
        // it and toggle a different item.
        holder.checkBoxApp.setOnCheckedChangeListener(null)
        holder.checkBoxApp.isChecked = isSelected(
            media
        )
        holder.checkBoxApp.setOnCheckedChangeListener { buttonView, isChecked ->
            // ============================CHECK PREMIUM===============================
            if (!SubscriptionHelper.isPremiumActive(prefUtil) &&
                isChecked && PickerManager.getCurrentCount() >= 30
            ) {
                buttonView.showSnackBar(
                    activity.getString(R.string.you_can_only_select_30_files)
                )
                buttonView.isChecked = false
                return@setOnCheckedChangeListener
            }
            // Selection and PickerManager bookkeeping run on the main thread.
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                // toggleSelection flips by current membership, so it relies on the checkbox having
                // been set from isSelected during bind.
                toggleSelection(
                    media
                )
                if (isChecked) {
                    PickerManager.add(media.path, 1)
                    PickerManager.addForWifi(
                        media.path,
                        media.name,
                        holder.itemView.context,
                        FileType.FILE_APP
                    )
                } else {
                    PickerManager.remove(media.path, 1)
                    PickerManager.removeForWifi(
                        holder.itemView.context,
                        FileType.FILE_APP,
                        media.path,
                        media.name
                    )
                }
                // Listeners are told after PickerManager is updated, so they see the new counts.
                mListener.onItemSelected()
                checkSelectItem.checkItem(size)
            }
        }
        // The launcher icon is shown until media.icon loads into the row.
        lifecycleScope.launch {
            Glide.with(activity).load(media.icon).placeholder(R.mipmap.ic_launcher)
                .into(holder.appIcon)
        }
    }

    private fun onItemClicked(holder: AppViewHolder, media: AppMedia) {
        // When maxCount is 1, a tap picks the app directly without touching the checkbox or the
        // base selection.
        if (PickerManager.maxCount == 1) {
            PickerManager.add(media.path, 1)
            PickerManager.addForWifi(
                media.path,
                media.name,
                holder.itemView.context,
                FileType.FILE_APP
            )
        } else {
            // Unchecking is always allowed, and checking only when shouldAdd agrees; the flip
            // fires the checkbox listener above.
            if (holder.checkBoxApp.isChecked || PickerManager.shouldAdd()) {
                holder.checkBoxApp.isChecked = !holder.checkBoxApp.isChecked
            }
        }
    }

    override fun getItemCount(): Int {
        return try {
            items.size
        } catch (e: Exception) {
            e.message
            0
        }
    }

    /**
     * Select-all and unselect-all update PickerManager counts through the base class, but not its
     * Wi-Fi list, and then every row is rebound.
     */
    fun setSelectAll(flag: Boolean?) {
        if (flag != null) {
            this.flag = flag
        }
        if (flag!!) selectAll() else unSelectAll()
        mListener.onItemSelected()
        notifyDataSetChanged()
    }

    /**
     * Views come from the item_contact layout, which is reused here for app rows.
     */
    inner class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var appIcon: ImageView = view.findViewById(R.id.contact_photo)
        var appName: TextView = view.findViewById(R.id.contact_name)
        var size: TextView = view.findViewById(R.id.contact_number)
        var checkBoxApp: CheckBox = view.findViewById(R.id.CheckBox_contact)
    }
}

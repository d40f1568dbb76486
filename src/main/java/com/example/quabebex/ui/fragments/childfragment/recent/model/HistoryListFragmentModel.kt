/*
 * Holds a title, a view type and four optional media-item lists (linear and grid, sent and
 * received) and flattens them into a Parcel so the model can be passed between Android components.
 * writeToParcel fixes the wire layout: the title, then each list in a fixed order, then viewType.
 * Reading is left to the shared ParcelCreator, which must consume the fields in that same order.
 */
package com.example.quabebex.ui.fragments.childfragment.recent.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.media.model.MediaItem
import app.media.model.ParcelCreator

@Keep
data class HistoryListFragmentModel(
    var title: String?,
    var historyLinearSentMediaList: ArrayList<MediaItem>?,
    var historyLinearReceivedMediaList: ArrayList<MediaItem>?,
    var historyGridSentMediaList: ArrayList<MediaItem>?,
    var historyGridReceivedMediaList: ArrayList<MediaItem>?,
    val viewType: String?
) : Parcelable {

    // Each list is written as a presence flag, then its size and items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any reader must consume the fields in exactly this order: title, linear sent, linear
        // received, grid sent, grid received, viewType.
        parcel.writeString(title)
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null, and the
        // loop reads one consistent list.
        val historyLinearSentMediaList = historyLinearSentMediaList
        if (historyLinearSentMediaList == null) {
            // A null list is a lone 0. An empty list writes 1 then 0, so a reader can tell null
            // from empty. Two items write 1, 2, then both items.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(historyLinearSentMediaList.size)
            for (item in historyLinearSentMediaList) {
                item.writeToParcel(parcel, flags)
            }
        }
        val historyLinearReceivedMediaList = historyLinearReceivedMediaList
        if (historyLinearReceivedMediaList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(historyLinearReceivedMediaList.size)
            for (item in historyLinearReceivedMediaList) {
                item.writeToParcel(parcel, flags)
            }
        }
        val historyGridSentMediaList = historyGridSentMediaList
        if (historyGridSentMediaList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(historyGridSentMediaList.size)
            for (item in historyGridSentMediaList) {
                item.writeToParcel(parcel, flags)
            }
        }
        val historyGridReceivedMediaList = historyGridReceivedMediaList
        if (historyGridReceivedMediaList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(historyGridReceivedMediaList.size)
            for (item in historyGridReceivedMediaList) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(viewType)
    }

    /**
     * Returning 0 marks no special objects, such as file descriptors, in the flattened contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryListFragmentModel> =
            ParcelCreator(1) as Parcelable.Creator<HistoryListFragmentModel>
    }
}

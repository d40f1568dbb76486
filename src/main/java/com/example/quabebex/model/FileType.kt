/*
 * Names a file category with a title, a list of extensions and an Int called drawable, and parcels
 * them as title, then string array, then Int.
 */
package com.example.quabebex.model

import android.os.Parcel
import android.os.Parcelable

class FileType(
    title: String,
    extensions: Array<String>,
    drawable: Int
) : Parcelable {
    var title: String
    var drawable: Int
    var extensions: Array<String>

    init {
        this.title = title
        this.extensions = extensions
        this.drawable = drawable
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringArray(extensions)
        parcel.writeInt(drawable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileType> {
        /**
         * createStringArray pairs with writeStringArray, which stores the array length before its
         * items, so the read order here must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): FileType {
            return FileType(
                parcel.readString()!!,
                parcel.createStringArray()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FileType?> {
            return arrayOfNulls(size)
        }
    }
}

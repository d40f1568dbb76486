/*
 * Parcelable audio file record with an id, a name and a Uri. writeToParcel writes the three fields
 * in order, and the parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.example.smartswitch.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

open class AudioBaseFile(open var id: Long = 0, open var name:String = "", open var path: Uri):Parcelable {

    /**
     * Throws on a null name or Uri slot because of the non-null assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readParcelable(AudioBaseFile::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeParcelable(path, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AudioBaseFile> {
        override fun createFromParcel(parcel: Parcel): AudioBaseFile {
            return AudioBaseFile(parcel)
        }

        override fun newArray(size: Int): Array<AudioBaseFile?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds an audio item's id, name, Uri, optional date, length and size, and flattens them into a
 * Parcel and back so instances can be passed between Android components. writeToParcel and the
 * CREATOR must use the same field order. The secondary constructor sets id to 0.
 */
package com.example.quabebex.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.example.smartswitch.model.AudioBaseFile

class AudioMedia(
    override var id: Long = 0L,
    override var name: String,
    override var path: Uri,
    var date: Date?,
    var length: String?,
    var size: String?

) : AudioBaseFile(id, name, path), Parcelable {


    constructor(name: String, path: Uri, date: Date?, length: String?, size: String?) : this(
        0L,
        name,
        path,
        date,
        length,
        size
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeParcelable(path, flags)
        parcel.writeSerializable(date)
        parcel.writeString(length)
        parcel.writeString(size)
    }

    companion object CREATOR : Parcelable.Creator<AudioMedia> {
        override fun createFromParcel(parcel: Parcel): AudioMedia {
            // Reads in exactly the order writeToParcel wrote: id, name, path, date, length, size.
            // The !! on name and path throws if either came back null.
            return AudioMedia(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readParcelable(AudioMedia::class.java.classLoader)!!,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AudioMedia?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Extends the base file record with an optional Int mediaType and an optional type string, and
 * parcels them after id, name and path. Since writeInt cannot carry a null, mediaType is preceded
 * by a marker that createFromParcel checks before reading a value.
 */
package com.example.quabebex.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class Media(
    override var id: Long = 0L,
    override var name: String,
    override var path: Uri,
    var mediaType: Int?,
    var type: String?
) : BaseFile(id, name, path), Parcelable {

    constructor(name: String, path: Uri, mediaType: Int?, type: String?) : this(
        0L,
        name,
        path,
        mediaType,
        type
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeParcelable(path, flags)
        // A 0 marks a missing mediaType; otherwise 1 is followed by the value
        val mediaType = this.mediaType
        if (mediaType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mediaType)
        }
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<Media> {
        /**
         * Example: mediaType 3 was written as 1 then 3, so the marker is nonzero and 3 is read; a
         * 0 marker yields null and no value is read.
         */
        override fun createFromParcel(parcel: Parcel): Media {
            return Media(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readParcelable(Media::class.java.classLoader)!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes one contact entry (id, name, Uri, phone number and optional photo string) that can be
 * parcelled on its own or nested inside Contact. The secondary constructors fill missing values
 * with 0L, empty strings and a null photo. writeToParcel and createFromParcel use the same
 * five-field order.
 */
package com.example.quabebex.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.example.smartswitch.model.AudioBaseFile

class ContactMedia(
    override var id: Long = 0L,
    override var name: String = "",
    override var path: Uri,
    var phoneNumber: String = "",
    var photoUri: String? = null,

    ) : AudioBaseFile(id, name, path), Parcelable {

    /**
     * Chains through the four-argument form, so photoUri ends up null.
     */
    constructor(l: Long, name: String, path: Uri) : this(l, name, path, "")
    constructor(l: Long, name: String, path: Uri, phoneNumber: String) : this(
        l,
        name,
        path,
        phoneNumber,
        null
    )


    constructor(
        l: Long,
        path: Uri
    ) : this(l, "", path, "")

    constructor(
        path: Uri
    ) : this(
        0L,
        "",
        path,
        "",
        null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeParcelable(path, flags)
        parcel.writeString(phoneNumber)
        parcel.writeString(photoUri)
    }

    companion object CREATOR : Parcelable.Creator<ContactMedia> {
        /**
         * photoUri stays nullable on read, while name, path and phoneNumber are forced with !! and
         * throw if they were null.
         */
        override fun createFromParcel(parcel: Parcel): ContactMedia {
            return ContactMedia(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readParcelable(ContactMedia::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactMedia?> {
            return arrayOfNulls(size)
        }
    }
}

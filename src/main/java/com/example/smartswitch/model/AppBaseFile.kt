/*
 * Parcelable base record for a file entry, holding an id, a name, a Uri and a pName string. The
 * parcel constructor reads the fields in exactly the order writeToParcel writes them. Subclasses
 * such as AppMedia override the properties and write their own parcel layout.
 */
package com.example.smartswitch.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

open class AppBaseFile(
    open var id: Long = 0,
    open var name: String = "",
    open var path: Uri,
    open var pName :String):Parcelable
{
    // The non-null assertions throw if a string or Uri slot was written as null.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readParcelable(AppBaseFile::class.java.classLoader)!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeParcelable(path, flags)
        parcel.writeString(pName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppBaseFile> {
        override fun createFromParcel(parcel: Parcel): AppBaseFile {
            return AppBaseFile(parcel)
        }

        override fun newArray(size: Int): Array<AppBaseFile?> {
            return arrayOfNulls(size)
        }
    }
}

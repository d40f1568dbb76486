/*
 * Base record of an id, a name and a Uri that subclasses override and extend, and that is written
 * to and read from a Parcel in the fixed order id, name, path.
 */
package com.example.quabebex.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

open class BaseFile(
    open var id: Long = 0L,
    open var name: String,
    open var path: Uri
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeParcelable(path, flags)
    }

    companion object CREATOR : Parcelable.Creator<BaseFile> {
        /**
         * The !! calls throw if name or path was read back as null.
         */
        override fun createFromParcel(parcel: Parcel): BaseFile {
            return BaseFile(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readParcelable(BaseFile::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<BaseFile?> {
            return arrayOfNulls(size)
        }
    }
}

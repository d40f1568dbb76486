/*
 * Parcelable media entry that extends AppBaseFile with an optional icon and a pname, which is also
 * passed up as the base pName. The secondary constructors fill in defaults step by step, ending at
 * the primary one with id 0, a null icon and an empty pname. Its parcel layout is id, name, Uri,
 * an icon slot and pname. This differs from the base class layout, so it must be read back with
 * AppMedia.CREATOR.
 */
package com.example.smartswitch.model

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class AppMedia(override var id: Long = 0,
                    override var name:String,
                    override var path: Uri,
                    var icon: Drawable? = null,
                    var pname :String = ""):AppBaseFile(id, name, path, pname) {

    constructor(name: String, path: Uri) : this(0, name, path)

    constructor(id: Long, name: String, path: Uri) : this(id, name, path, null)

    constructor(id: Long, name: String, path: Uri, icon: Drawable?) : this(id, name, path, icon, "")

    /**
     * The icon comes back null, since the slot is always written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readParcelable(AppMedia::class.java.classLoader)!!,
        parcel.readValue(AppMedia::class.java.classLoader) as Drawable?,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeParcelable(path, flags)
        // A Drawable cannot be parcelled, so the icon slot is always written as null.
        parcel.writeValue(null)
        parcel.writeString(pname)
    }

    companion object CREATOR : Parcelable.Creator<AppMedia> {
        override fun createFromParcel(parcel: Parcel): AppMedia {
            return AppMedia(parcel)
        }

        override fun newArray(size: Int): Array<AppMedia?> {
            return arrayOfNulls(size)
        }
    }
}

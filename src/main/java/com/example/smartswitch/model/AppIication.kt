/*
 * Parcelable group of AppMedia entries under one app name, icon, Uri and pname. addApp builds an
 * AppMedia from its arguments and appends it to medias. The parcel holds the name, an icon
 * placeholder, the Uri, pname, and then a count followed by each media's own fields. The parcel
 * constructor reads them back in that order.
 */
package com.example.smartswitch.model

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class AppIication ( var appname:String = "",var icon: Drawable? = null, var path : Uri? = null,var pname:String = "", val medias: MutableList<AppMedia> = mutableListOf()):Parcelable{

    /**
     * The icon always comes back null because that slot is written as null; the Uri has no
     * non-null check, so a null path is kept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readValue(AppIication::class.java.classLoader) as Drawable?,
        parcel.readParcelable(AppIication::class.java.classLoader),
        parcel.readString()!!,
        MutableList(parcel.readInt()) { AppMedia.CREATOR.createFromParcel(parcel) }
    )


    fun addApp(imageId: Long, title: String, path: Uri, icon:Drawable,pname:String) {
        val image = AppMedia( imageId,title, path,icon,pname)
        medias += image
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appname)
        // A Drawable cannot be parcelled, so the icon slot is always written as null.
        parcel.writeValue(null)
        parcel.writeParcelable(path, flags)
        parcel.writeString(pname)

        parcel.writeInt(medias.size)
        medias.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppIication> {
        override fun createFromParcel(parcel: Parcel): AppIication {
            return AppIication(parcel)
        }

        override fun newArray(size: Int): Array<AppIication?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Models a contact with a name, optional Uri, phone number, photo string and a list of
 * ContactMedia entries, and parcels the whole tree. writeToParcel stores the list as a count
 * followed by each entry written inline. createFromParcel reads the count back and calls
 * ContactMedia's reader that many times, so both sides must keep the same field order. loadImage
 * draws an image into an ImageView with Glide, cropped to a circle.
 */
package com.example.quabebex.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class Contact(
    var name: String = "",
    var path: Uri? = null,
    var phoneNumber: String = "",
    var photoUri: String = "",
    val medias: MutableList<ContactMedia> = mutableListOf()
) : Parcelable {


    /**
     * Appends without checking for an existing entry with the same imageId.
     */
    fun addContact(
        imageId: Long, title: String = "", path: Uri, pnumber: String, photoUri: String? = null
    ) {
        medias.add(
            ContactMedia(
                id = imageId,
                name = title,
                path = path,
                phoneNumber = pnumber,
                photoUri = photoUri
            )
        )
    }


    companion object {
        fun loadImage(view: ImageView, imageUrl: String?) {
            Glide.with(view.context).load(imageUrl).apply(RequestOptions.circleCropTransform())
                .into(view)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Contact> {

            override fun createFromParcel(parcel: Parcel): Contact {
                return Contact(
                    parcel.readString()!!,
                    parcel.readParcelable(Contact::class.java.classLoader),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().let { mediaCount ->
                        ArrayList<ContactMedia>(mediaCount).apply {
                            for (i in 0 until mediaCount) {
                                add(ContactMedia.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Contact?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeParcelable(path, flags)
            writeString(phoneNumber)
            writeString(photoUri)
            writeInt(medias.size)
            medias.forEach { it.writeToParcel(parcel, flags) }

        }
    }

}

/*
 * Carries a group of media items with its identifying fields between Android components as a
 * Parcelable. The fields go out in a fixed order, then a count, then each Media written by its own
 * writeToParcel, and CREATOR reads them back in exactly that order. Equality and hashing look only
 * at bucketId.
 */
package com.example.quabebex.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class PhotoDirectory(
    var id: Long = 0,
    var bucketId: String? = null,
    private var coverPath: Uri? = null,
    var name: String? = null,
    var dateAdded: Long = 0,
    val medias: MutableList<Media> = mutableListOf()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PhotoDirectory> {
        override fun createFromParcel(parcel: Parcel): PhotoDirectory {
            val id = parcel.readLong()
            val bucketId = parcel.readString()
            val coverPath = parcel.readParcelable<Uri>(PhotoDirectory::class.java.classLoader)
            val name = parcel.readString()
            val dateAdded = parcel.readLong()
            // The count tells how many nested Media records follow. For example, 3 means three
            // calls to Media.CREATOR.createFromParcel on the same parcel.
            val mediasSize = parcel.readInt()
            val medias = mutableListOf<Media>()

            for (i in 0 until mediasSize) {
                val media = Media.CREATOR.createFromParcel(parcel)
                medias.add(media)
            }

            return PhotoDirectory(id, bucketId, coverPath, name, dateAdded, medias)
        }

        override fun newArray(size: Int): Array<PhotoDirectory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must keep the field order that createFromParcel reads, or every later value is read from the
     * wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(bucketId)
        parcel.writeParcelable(coverPath, flags)
        parcel.writeString(name)
        parcel.writeLong(dateAdded)
        parcel.writeInt(medias.size)

        medias.forEach { media ->
            media.writeToParcel(parcel, flags)
        }
    }

    /**
     * Appends without checking for an existing imageId and passes null as the last Media argument.
     */
    fun addPhoto(imageId: Long, fileName: String, path: Uri, mediaType: Int) {
        medias.add(Media(imageId, fileName, path, mediaType, null))
    }

    /**
     * Compares only bucketId, so directories with different ids, names or medias are equal when
     * their bucketIds match, including both null.
     */
    override fun equals(other: Any?): Boolean {
        return bucketId == (other as? PhotoDirectory)?.bucketId
    }

    /**
     * A null bucketId hashes to 0, which agrees with equals treating two null bucketIds as equal.
     */
    override fun hashCode(): Int {
        return bucketId?.hashCode() ?: 0
    }
}

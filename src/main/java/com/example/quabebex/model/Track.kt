/*
 * Carries track metadata and a list of AudioMedia between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, then a count, then each AudioMedia. CREATOR
 * reads them back in that same order. A mismatch in order between the two shifts every later read.
 */
package com.example.quabebex.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class Track(
    var album: String? = null,
    var artist: String? = null,
    var date: Date? = null,
    var length: String? = null,
    var path: Uri? = null,
    var size: String? = null,
    var title: String? = null,
    val medias: MutableList<AudioMedia> = mutableListOf()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Track> {
        override fun createFromParcel(parcel: Parcel): Track {
            val album = parcel.readString()
            val artist = parcel.readString()
            // The date travels as a Serializable, and the nullable cast lets a null date survive
            // the round trip.
            val date = parcel.readSerializable() as Date?
            val length = parcel.readString()
            val path = parcel.readParcelable<Uri>(Track::class.java.classLoader)
            val size = parcel.readString()
            val title = parcel.readString()
            // The number of AudioMedia records that follow. For example, 2 means two
            // AudioMedia.CREATOR reads in a row.
            val mediasSize = parcel.readInt()
            val medias = mutableListOf<AudioMedia>()
            for (i in 0 until mediasSize) {
                val media = AudioMedia.CREATOR.createFromParcel(parcel)
                medias.add(media)
            }
            return Track(album, artist, date, length, path, size, title, medias)
        }

        override fun newArray(size: Int): Array<Track?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(album)
        parcel.writeString(artist)
        // The position of date here must stay between artist and length to match createFromParcel.
        parcel.writeSerializable(date)
        parcel.writeString(length)
        parcel.writeParcelable(path, flags)
        parcel.writeString(size)
        parcel.writeString(title)
        parcel.writeInt(medias.size)
        medias.forEach { media ->
            media.writeToParcel(parcel, flags)
        }
    }

    /**
     * Appends an AudioMedia built from these values and does not check for duplicates.
     */
    fun addAudio(imageId: Long, title: String, path: Uri, date: Date, length: String, size: String) {
        medias.add(AudioMedia(imageId, title, path, date, length, size))
    }
}

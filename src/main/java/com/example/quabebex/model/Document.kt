/*
 * Extends the base file record with an optional MIME type, size text and FileType, and parcels all
 * of them. The secondary constructors chain into one another, each passing null for the next
 * optional field until the primary one is reached. writeToParcel writes a 0 or 1 marker before the
 * nested FileType, and createFromParcel reads it to decide whether to parse one.
 */
package com.example.quabebex.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class Document(
    override var id: Long = 0L,
    override var name: String,
    override var path: Uri,
    var mimeType: String? = null,
    var size: String? = null,
    var fileType: FileType? = null,

    ) : BaseFile(id, name, path), Parcelable {

    /**
     * Example: Document(5, name, uri) passes mimeType null, the next step adds size null, and the
     * last adds fileType null.
     */
    constructor(id: Long, name: String, path: Uri) : this(id, name, path, null)
    constructor(id: Long, name: String, path: Uri, mimeType: String?) : this(
        id,
        name,
        path,
        mimeType,
        null
    )
    constructor(id: Long, name: String, path: Uri, mimeType: String?, size: String?) : this(
        id,
        name,
        path,
        mimeType,
        size,
        null
    )

    constructor(name: String, path: Uri) : this(0L, name, path, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeParcelable(path, flags)
        parcel.writeString(mimeType)
        parcel.writeString(size)

        if (fileType == null) {
            parcel.writeInt(0) // Indica que fileType é nulo
        } else {
            parcel.writeInt(1) // Indica que fileType não é nulo
            fileType!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Document> {
        /**
         * The marker must be read right after size, since FileType's fields follow it directly in
         * the Parcel.
         */
        override fun createFromParcel(parcel: Parcel): Document {
            return Document(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readParcelable(Document::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FileType.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcelable media entry that extends NamedUri with mime type, date, thumbnail, size, description,
 * filter, phone, icon, package name and source type. The full constructor hands id, name and uri
 * to NamedUri and also keeps its own copies. The mask constructor fills defaults for shorter call
 * sites. writeToParcel replaces the parent's layout with its own, putting a 0 or 1 presence flag
 * before each boxed or object field that may be null.
 */
package app.media.model;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.transfer.FileType;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItem extends NamedUri {
    public static final Parcelable.Creator<MediaItem> CREATOR = new ParcelCreator(0);
    public final long id2;
    public final Uri contentUri;
    public final Integer sortIndex;
    public final String displayName;
    public final String mimeType;
    public final Date dateAdded;
    public final String thumbnailPath;
    /**
     * size, description and fileType stay mutable after construction; the other fields are final.
     */
    public Long size;
    public String description;
    public final String phoneNumber;
    public final String packageName;
    public final FileType sourceType;
    public FileTypeFilter fileType;
    public final Drawable icon;

    public MediaItem(long id2, String displayName, Uri contentUri, Integer sortIndex, String mimeType, Date dateAdded, String thumbnailPath, Long size, String description, FileTypeFilter fileType, String phoneNumber, Drawable icon, String packageName, FileType sourceType) {
        super(id2, displayName, contentUri);
        // These checks run after super, which has already checked name and path itself.
        Intrinsics.checkNotNullParameter(displayName, "name");
        Intrinsics.checkNotNullParameter(contentUri, "path");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(packageName, "pname");
        this.id2 = id2;
        this.displayName = displayName;
        this.contentUri = contentUri;
        this.sortIndex = sortIndex;
        this.mimeType = mimeType;
        this.dateAdded = dateAdded;
        this.thumbnailPath = thumbnailPath;
        this.size = size;
        this.description = description;
        this.fileType = fileType;
        this.phoneNumber = phoneNumber;
        this.icon = icon;
        this.packageName = packageName;
        this.sourceType = sourceType;
    }

    // Bits of defaultMask select the default value for the matching argument
    public MediaItem(long id, String name, Uri path, String mimeType, Date dateAdded, String thumbnailPath, Long size, String phoneNumber, FileType sourceType, int defaultMask) {
        // Bit 1 zeroes id. Bits 16, 32, 64 and 128 null the mime type, date, thumbnail and size.
        // Bit 1024 empties the phone number; the package name is always empty here. Mask 5120 (1024 + 4096)
        // gives an empty phone and package. sortIndex, description, fileType and icon are always
        // null here.
        this((defaultMask & 1) != 0 ? 0L : id, name, path, null, (defaultMask & 16) != 0 ? null : mimeType, (defaultMask & 32) != 0 ? null : dateAdded, (defaultMask & 64) != 0 ? null : thumbnailPath, (defaultMask & 128) != 0 ? null : size, null, null, (defaultMask & 1024) != 0 ? "" : phoneNumber, null, "", (defaultMask & 8192) != 0 ? null : sourceType);
    }

    /**
     * Does not call super, so NamedUri's id, name and path are written once, as id2, displayName
     * and contentUri.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id2);
        out.writeString(displayName);
        out.writeParcelable(contentUri, flags);
        // Example: sortIndex 7 writes 1 then 7, while null writes only 0; size follows the same
        // pattern with a long.
        if (sortIndex == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(sortIndex);
        }
        out.writeString(mimeType);
        // Date is Serializable, so it goes through writeSerializable rather than being written as
        // a long.
        out.writeSerializable(dateAdded);
        out.writeString(thumbnailPath);
        if (size == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(size);
        }
        out.writeString(description);
        // After the flag, the filter writes itself inline through its own writeToParcel, with no
        // class name.
        if (fileType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            fileType.writeToParcel(out, flags);
        }
        out.writeString(phoneNumber);
        // A Drawable cannot be parcelled, so the icon slot is always written as null.
        out.writeValue(null);
        out.writeString(packageName);
        if (sourceType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The enum is written by its name after the flag, for example 1 then "FILE_APP".
            out.writeString(sourceType.name());
        }
    }
}

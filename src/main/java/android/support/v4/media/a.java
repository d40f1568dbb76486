/*
 * Rebuilds the media models from a Parcel, with one instance per model type, so createFromParcel
 * and newArray switch on the same number. A Parcel has no field names, so every read must follow
 * the writer's order exactly. AppInfo and ContactInfo end with a counted list of MediaItems, which
 * readMedias reads.
 */
package android.support.v4.media;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.media.model.AppInfo;
import app.media.model.ContactInfo;
import app.media.model.FileTypeFilter;
import app.media.model.MediaItem;
import app.media.model.NamedUri;

import java.util.ArrayList;

/**
 * R8's merged Parcelable.Creator of the media models; {@link #type} picks the model: 26 AppInfo,
 * 27 NamedUri, 28 ContactInfo, 29 FileTypeFilter. Each reads the fields in its writeToParcel order.
 */
public final class a implements Parcelable.Creator {
    /**
     * Any value other than 26, 27 or 28 is treated as FileTypeFilter in both methods.
     */
    public final int type;

    public a(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 26: {
                String appName = parcel.readString();
                // readValue pairs with writeValue, so the Drawable must have been written that
                // way, and it is resolved with AppInfo's class loader.
                Drawable icon = (Drawable) parcel.readValue(AppInfo.class.getClassLoader());
                Uri uri = (Uri) parcel.readParcelable(AppInfo.class.getClassLoader());
                String packageName = parcel.readString();
                return new AppInfo(appName, icon, uri, packageName, readMedias(parcel));
            }
            case 27:
                // Java evaluates arguments left to right, so the reads happen in order: a long,
                // then a string, then the Uri.
                return new NamedUri(parcel.readLong(), parcel.readString(), (Uri) parcel.readParcelable(NamedUri.class.getClassLoader()));
            case 28: {
                String name = parcel.readString();
                Uri uri = (Uri) parcel.readParcelable(ContactInfo.class.getClassLoader());
                String phoneNumber = parcel.readString();
                String photoUri = parcel.readString();
                return new ContactInfo(name, uri, phoneNumber, photoUri, readMedias(parcel));
            }
            default:
                // The same left-to-right order applies here: a string, then a string array, then
                // an int.
                return new FileTypeFilter(parcel.readString(), parcel.createStringArray(), parcel.readInt());
        }
    }

    /** The count written ahead of the items, then that many MediaItems. */
    private static ArrayList readMedias(Parcel parcel) {
        // A count of zero gives an empty list; a negative count makes the ArrayList constructor
        // throw.
        int size = parcel.readInt();
        ArrayList medias = new ArrayList(size);
        for (int index = 0; index != size; index++) {
            // Each item is read in place from the same Parcel, which moves its read position
            // forward, so MediaItem's own layout must match its writer.
            medias.add(MediaItem.CREATOR.createFromParcel(parcel));
        }
        return medias;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 26:
                return new AppInfo[size];
            case 27:
                return new NamedUri[size];
            case 28:
                return new ContactInfo[size];
            default:
                return new FileTypeFilter[size];
        }
    }
}

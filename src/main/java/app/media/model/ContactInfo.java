/*
 * Parcelable contact record with a name, optional uri, phone number, photo uri string and a list
 * of MediaItem entries. The constructor throws when name, phone, photo or list is null.
 */
package app.media.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactInfo implements Parcelable {
    public static final Parcelable.Creator<ContactInfo> CREATOR = new android.support.v4.media.a( 28);
    public final String name;
    public final Uri uri;
    public final String phoneNumber;
    public final String photoUri;
    public final List medias;

    public ContactInfo(String name, Uri uri, String phoneNumber, String photoUri, List medias) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(photoUri, "photoUri");
        Intrinsics.checkNotNullParameter(medias, "medias");
        this.name = name;
        this.uri = uri;
        this.phoneNumber = phoneNumber;
        this.photoUri = photoUri;
        this.medias = medias;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name);
        // A null uri is allowed here and is written as a null parcelable.
        out.writeParcelable(uri, flags);
        out.writeString(phoneNumber);
        out.writeString(photoUri);
        // The count comes before the items so a reader knows how many inline MediaItem records
        // follow.
        out.writeInt(medias.size());
        for (MediaItem mediaItem : (List<MediaItem>) medias) {
            mediaItem.writeToParcel(out, flags);
        }
    }
}

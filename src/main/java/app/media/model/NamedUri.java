/*
 * Parcelable base holding an id, a non-null name and a non-null uri, written as a long, a string
 * and a parcelable in that order.
 */
package app.media.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class NamedUri implements Parcelable {
    public static final Parcelable.Creator<NamedUri> CREATOR = new android.support.v4.media.a( 27);

    public final long id;
    public final String name;
    public final Uri path;

    public NamedUri(long id, String name, Uri path) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        this.id = id;
        this.name = name;
        this.path = path;
    }

    /**
     * Final, so every subclass reports no special contents such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeParcelable(this.path, flags);
    }
}

/*
 * Parcelable filter holding a title, an array of extensions and a count, written in that order;
 * title and array must be non-null.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FileTypeFilter implements Parcelable {
    public static final Parcelable.Creator<FileTypeFilter> CREATOR = new android.support.v4.media.a( 29);
    public final String title;
    public final String[] extensions;
    public final int count;

    public FileTypeFilter(String title, String[] extensions, int count) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(extensions, "extensions");
        this.title = title;
        this.extensions = extensions;
        this.count = count;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(title);
        // The array is written with its own length first, so count is stored separately and is not
        // tied to that length.
        out.writeStringArray(extensions);
        out.writeInt(count);
    }
}

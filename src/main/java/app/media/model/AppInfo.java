/*
 * Parcelable record of an app: name, icon, uri, package name and a list of MediaItem entries that
 * addMedia extends. Parcelling writes the single fields first, then the item count and each item
 * inline, so a reader has to take them in that same order.
 */
package app.media.model;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.transfer.FileType;
import kotlin.jvm.internal.Intrinsics;

public final class AppInfo implements Parcelable {
    public static final Parcelable.Creator<AppInfo> CREATOR = new android.support.v4.media.a( 26);
    public final String appName;
    public final Drawable icon;
    public final Uri uri;
    public final String packageName;
    public final List medias;

    /**
     * Empty strings and a fresh ArrayList, so addMedia can append to a default instance.
     */
    public AppInfo() {
        this("", null, null, "", new ArrayList());
    }

    public AppInfo(String appName, Drawable icon, Uri uri, String packageName, List medias) {
        Intrinsics.checkNotNullParameter(appName, "appname");
        Intrinsics.checkNotNullParameter(packageName, "pname");
        Intrinsics.checkNotNullParameter(medias, "medias");
        this.appName = appName;
        this.icon = icon;
        this.uri = uri;
        this.packageName = packageName;
        this.medias = medias;
    }

    /**
     * Builds the item with id 0, an empty phone number and FILE_APP type; MediaItem rejects a null
     * uri or package name, and the list must be mutable.
     */
    public final void addMedia(String title, Uri uri, Drawable icon, String packageName, Long size) {
        Intrinsics.checkNotNullParameter(title, "title");
        medias.add(new MediaItem(0, title, uri, null, null, null, null, size, null, null, "", icon, packageName, FileType.FILE_APP));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(appName);
        // A Drawable cannot be parcelled, so the icon slot is always written as null.
        out.writeValue(null);
        out.writeParcelable(uri, flags);
        out.writeString(packageName);
        out.writeInt(medias.size());
        // Items are written inline without a class name, unlike writeParcelable; a list element
        // that is not a MediaItem throws ClassCastException.
        for (MediaItem mediaItem : (List<MediaItem>) medias) {
            mediaItem.writeToParcel(out, flags);
        }
    }
}

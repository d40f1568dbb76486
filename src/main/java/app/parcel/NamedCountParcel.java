/*
 * Holds a name and a count and flattens them into a Parcel as an AbstractSafeParcelable, with
 * CREATOR taken from the shared ParcelCreator.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.model.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

final public class NamedCountParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<NamedCountParcel> CREATOR = new ParcelCreator(22);
    public final String name;
    public final int count;

    public NamedCountParcel(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The first call's result is passed to the last, bracketing the field writes; name is tag
        // 1, count tag 2.
        int n0 = com.bumptech.glide.d_2.n0(parcel, 20293);
        com.bumptech.glide.d_2.i0(parcel, 1, this.name);
        com.bumptech.glide.d_2.f0(parcel, 2, this.count);
        com.bumptech.glide.d_2.x0(parcel, n0);
    }
}

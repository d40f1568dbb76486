/*
 * Holds two strings and flattens them into a Parcel as an AbstractSafeParcelable, with CREATOR
 * taken from the shared ParcelCreator.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.model.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

final public class StringPairParcel extends AbstractSafeParcelable {


    public static final Parcelable.Creator<StringPairParcel> CREATOR = new ParcelCreator(21);
    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The first call's result goes to the last, bracketing both writes; first is tag 1, second
        // tag 2.
        int n0 = com.bumptech.glide.d_2.n0(parcel, 20293);
        com.bumptech.glide.d_2.i0(parcel, 1, this.first);
        com.bumptech.glide.d_2.i0(parcel, 2, this.second);
        com.bumptech.glide.d_2.x0(parcel, n0);
    }
}

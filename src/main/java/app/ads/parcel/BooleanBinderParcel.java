/*
 * Packs a flag and one binder into a safe parcel, writing the flag as field 1 and the binder as
 * field 2. The value returned by the opening call is handed to the closing call.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.media.model.ParcelCreator;

import com.bumptech.glide.d_2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BooleanBinderParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BooleanBinderParcel> CREATOR = new ParcelCreator(3);

    public final boolean enabled;
    public final IBinder binder;

    public BooleanBinderParcel(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = d_2.n0(parcel, 20293);
        d_2.b0(parcel, 1, enabled);
        d_2.e0(parcel, 2, binder);
        d_2.x0(parcel, start);
    }
}

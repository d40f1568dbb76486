/** Stand-in for an AdMob SDK parcel (renamed or unserved; not served here): the fields ParcelCreator case 17 reads, written back under the same ids. */
package adintent;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import app.media.model.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes its ten values under SafeParcelWriter ids 2 to 11, the Intent as a parcelable and the
 * IBinder as a strong binder, skipping nulls; reading back goes through ParcelCreator case 17.
 */
public final class IntentStringParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntentStringParcel> CREATOR = new ParcelCreator(17);

    public final String field2;
    public final String field3;
    public final String field4;
    public final String field5;
    public final String field6;
    public final String field7;
    public final String field8;
    public final Intent field9;
    public final IBinder field10;
    public final boolean field11;

    public IntentStringParcel(String field2, String field3, String field4, String field5, String field6, String field7, String field8, Intent field9, IBinder field10, boolean field11) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, field2, false);
        SafeParcelWriter.writeString(parcel, 3, field3, false);
        SafeParcelWriter.writeString(parcel, 4, field4, false);
        SafeParcelWriter.writeString(parcel, 5, field5, false);
        SafeParcelWriter.writeString(parcel, 6, field6, false);
        SafeParcelWriter.writeString(parcel, 7, field7, false);
        SafeParcelWriter.writeString(parcel, 8, field8, false);
        SafeParcelWriter.writeParcelable(parcel, 9, field9, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 10, field10, false);
        SafeParcelWriter.writeBoolean(parcel, 11, field11);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

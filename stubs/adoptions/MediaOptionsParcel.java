/** Stand-in for an AdMob SDK parcel (renamed or unserved; not served here): the fields ParcelCreator case 20 reads, written back under the same ids. */
package adoptions;

import android.os.Parcel;
import android.os.Parcelable;
import app.media.model.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes its nine values under SafeParcelWriter ids 2 to 10, the float at id 6, skipping a null
 * string at id 4; reading back goes through ParcelCreator case 20.
 */
public final class MediaOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MediaOptionsParcel> CREATOR = new ParcelCreator(20);

    public final boolean field2;
    public final boolean field3;
    public final String field4;
    public final boolean field5;
    public final float field6;
    public final int field7;
    public final boolean field8;
    public final boolean field9;
    public final boolean field10;

    public MediaOptionsParcel(boolean field2, boolean field3, String field4, boolean field5, float field6, int field7, boolean field8, boolean field9, boolean field10) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 2, field2);
        SafeParcelWriter.writeBoolean(parcel, 3, field3);
        SafeParcelWriter.writeString(parcel, 4, field4, false);
        SafeParcelWriter.writeBoolean(parcel, 5, field5);
        SafeParcelWriter.writeFloat(parcel, 6, field6);
        SafeParcelWriter.writeInt(parcel, 7, field7);
        SafeParcelWriter.writeBoolean(parcel, 8, field8);
        SafeParcelWriter.writeBoolean(parcel, 9, field9);
        SafeParcelWriter.writeBoolean(parcel, 10, field10);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

/** Stand-in for an AdMob SDK parcel (renamed or unserved; not served here): the fields ParcelCreator case 15 reads, written back under the same ids. */
package adclient;

import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes its eight constructor values under SafeParcelWriter ids 1 to 8, skipping nulls; with no
 * CREATOR, Parcel.readParcelable cannot rebuild it, unlike an SDK parcel.
 */
public final class SessionParcel extends AbstractSafeParcelable {
    public final String field1;
    public final long field2;
    public final ConfigParcel field3;
    public final Bundle field4;
    public final String field5;
    public final String field6;
    public final String field7;
    public final String field8;

    public SessionParcel(String field1, long field2, ConfigParcel field3, Bundle field4, String field5, String field6, String field7, String field8) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, field1, false);
        SafeParcelWriter.writeLong(parcel, 2, field2);
        SafeParcelWriter.writeParcelable(parcel, 3, field3, flags, false);
        SafeParcelWriter.writeBundle(parcel, 4, field4, false);
        SafeParcelWriter.writeString(parcel, 5, field5, false);
        SafeParcelWriter.writeString(parcel, 6, field6, false);
        SafeParcelWriter.writeString(parcel, 7, field7, false);
        SafeParcelWriter.writeString(parcel, 8, field8, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

/** Stand-in for an AdMob SDK parcel (renamed or unserved; not served here): the fields ParcelCreator case 14 reads, written back under the same ids. */
package adclient;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntLongStringParcel extends AbstractSafeParcelable {
    public final int field1;
    public final int field2;
    public final long field4;
    public final String field3;

    public IntLongStringParcel(int field1, int field2, long field4, String field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field4 = field4;
        this.field3 = field3;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, field1);
        SafeParcelWriter.writeInt(parcel, 2, field2);
        SafeParcelWriter.writeLong(parcel, 4, field4);
        SafeParcelWriter.writeString(parcel, 3, field3, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

/** Stand-in for an AdMob SDK parcel (renamed or unserved; not served here): the fields ParcelCreator case 11 reads, written back under the same ids. */
package adclient;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BooleanTripleParcel extends AbstractSafeParcelable {
    public final boolean field2;
    public final boolean field3;
    public final boolean field4;

    public BooleanTripleParcel(boolean field2, boolean field3, boolean field4) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 2, field2);
        SafeParcelWriter.writeBoolean(parcel, 3, field3);
        SafeParcelWriter.writeBoolean(parcel, 4, field4);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

/** Stand-in for an AdMob SDK parcel (renamed or unserved; not served here): the fields ParcelCreator case 16 reads, written back under the same ids. */
package adclient;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntValueParcel extends AbstractSafeParcelable {
    public final int value;

    public IntValueParcel(int value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

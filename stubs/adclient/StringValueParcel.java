/** Stand-in for an AdMob SDK parcel (renamed or unserved; not served here): the fields ParcelCreator case 10 reads, written back under the same ids. */
package adclient;

import android.os.Parcel;
import android.os.Parcelable;
import app.media.model.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringValueParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringValueParcel> CREATOR = new ParcelCreator(10);

    public final String value;

    public StringValueParcel(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 15, value, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

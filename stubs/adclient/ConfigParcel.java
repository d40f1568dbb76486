/** Stand-in for an AdMob SDK parcel (renamed or unserved; not served here): the fields ParcelCreator case 8 reads, written back under the same ids. */
package adclient;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import app.media.model.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConfigParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ParcelCreator(8);

    public final int field1;
    public final String field2;
    public final String field3;
    public final ConfigParcel configParcel;
    public final IBinder binder;

    public ConfigParcel(int field1, String field2, String field3, ConfigParcel configParcel, IBinder binder) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.configParcel = configParcel;
        this.binder = binder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, field1);
        SafeParcelWriter.writeString(parcel, 2, field2, false);
        SafeParcelWriter.writeString(parcel, 3, field3, false);
        SafeParcelWriter.writeParcelable(parcel, 4, configParcel, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 5, binder, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

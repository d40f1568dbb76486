/** Stand-in for an AdMob SDK parcel (renamed or unserved; not served here): the fields ParcelCreator case 13 reads, written back under the same ids. */
package adclient;

import android.os.Parcel;
import android.os.Parcelable;
import app.media.model.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes its fifteen constructor values under SafeParcelWriter ids 2 to 16, with no id 1, and the
 * nested SettingsFlagsParcel entries as a typed array; a null string or array is left out because
 * writeNull is false, and reading back goes through ParcelCreator case 13.
 */
public final class SettingsFlagsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SettingsFlagsParcel> CREATOR = new ParcelCreator(13);

    public final String field2;
    public final int field3;
    public final int field4;
    public final boolean field5;
    public final int field6;
    public final int field7;
    public final SettingsFlagsParcel[] field8;
    public final boolean field9;
    public final boolean field10;
    public final boolean field11;
    public final boolean field12;
    public final boolean field13;
    public final boolean field14;
    public final boolean field15;
    public final boolean field16;

    public SettingsFlagsParcel(String field2, int field3, int field4, boolean field5, int field6, int field7, SettingsFlagsParcel[] field8, boolean field9, boolean field10, boolean field11, boolean field12, boolean field13, boolean field14, boolean field15, boolean field16) {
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
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, field2, false);
        SafeParcelWriter.writeInt(parcel, 3, field3);
        SafeParcelWriter.writeInt(parcel, 4, field4);
        SafeParcelWriter.writeBoolean(parcel, 5, field5);
        SafeParcelWriter.writeInt(parcel, 6, field6);
        SafeParcelWriter.writeInt(parcel, 7, field7);
        SafeParcelWriter.writeTypedArray(parcel, 8, field8, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 9, field9);
        SafeParcelWriter.writeBoolean(parcel, 10, field10);
        SafeParcelWriter.writeBoolean(parcel, 11, field11);
        SafeParcelWriter.writeBoolean(parcel, 12, field12);
        SafeParcelWriter.writeBoolean(parcel, 13, field13);
        SafeParcelWriter.writeBoolean(parcel, 14, field14);
        SafeParcelWriter.writeBoolean(parcel, 15, field15);
        SafeParcelWriter.writeBoolean(parcel, 16, field16);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

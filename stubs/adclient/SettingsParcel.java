/** Stand-in for an AdMob SDK parcel (renamed or unserved; not served here): the fields ParcelCreator case 12 reads, written back under the same ids. */
package adclient;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

/**
 * Writes its twenty-five constructor values under SafeParcelWriter ids 1 to 25 in order, skipping
 * null strings, bundles, lists and parcelables because writeNull is false; the nested
 * StringValueParcel and StringPairParcel go through their own writeToParcel, and the Location
 * through the platform one. It declares no CREATOR, so unlike an SDK parcel it cannot be rebuilt
 * by Parcel.readParcelable.
 */
public final class SettingsParcel extends AbstractSafeParcelable {
    public final int field1;
    public final long field2;
    public final Bundle field3;
    public final int field4;
    public final ArrayList<String> field5;
    public final boolean field6;
    public final int field7;
    public final boolean field8;
    public final String field9;
    public final StringValueParcel field10;
    public final Location field11;
    public final String field12;
    public final Bundle field13;
    public final Bundle field14;
    public final ArrayList<String> field15;
    public final String field16;
    public final String field17;
    public final boolean field18;
    public final StringPairParcel field19;
    public final int field20;
    public final String field21;
    public final ArrayList<String> field22;
    public final int field23;
    public final String field24;
    public final int field25;

    public SettingsParcel(int field1, long field2, Bundle field3, int field4, ArrayList<String> field5, boolean field6, int field7, boolean field8, String field9, StringValueParcel field10, Location field11, String field12, Bundle field13, Bundle field14, ArrayList<String> field15, String field16, String field17, boolean field18, StringPairParcel field19, int field20, String field21, ArrayList<String> field22, int field23, String field24, int field25) {
        this.field1 = field1;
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
        this.field17 = field17;
        this.field18 = field18;
        this.field19 = field19;
        this.field20 = field20;
        this.field21 = field21;
        this.field22 = field22;
        this.field23 = field23;
        this.field24 = field24;
        this.field25 = field25;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, field1);
        SafeParcelWriter.writeLong(parcel, 2, field2);
        SafeParcelWriter.writeBundle(parcel, 3, field3, false);
        SafeParcelWriter.writeInt(parcel, 4, field4);
        SafeParcelWriter.writeStringList(parcel, 5, field5, false);
        SafeParcelWriter.writeBoolean(parcel, 6, field6);
        SafeParcelWriter.writeInt(parcel, 7, field7);
        SafeParcelWriter.writeBoolean(parcel, 8, field8);
        SafeParcelWriter.writeString(parcel, 9, field9, false);
        SafeParcelWriter.writeParcelable(parcel, 10, field10, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, field11, flags, false);
        SafeParcelWriter.writeString(parcel, 12, field12, false);
        SafeParcelWriter.writeBundle(parcel, 13, field13, false);
        SafeParcelWriter.writeBundle(parcel, 14, field14, false);
        SafeParcelWriter.writeStringList(parcel, 15, field15, false);
        SafeParcelWriter.writeString(parcel, 16, field16, false);
        SafeParcelWriter.writeString(parcel, 17, field17, false);
        SafeParcelWriter.writeBoolean(parcel, 18, field18);
        SafeParcelWriter.writeParcelable(parcel, 19, field19, flags, false);
        SafeParcelWriter.writeInt(parcel, 20, field20);
        SafeParcelWriter.writeString(parcel, 21, field21, false);
        SafeParcelWriter.writeStringList(parcel, 22, field22, false);
        SafeParcelWriter.writeInt(parcel, 23, field23);
        SafeParcelWriter.writeString(parcel, 24, field24, false);
        SafeParcelWriter.writeInt(parcel, 25, field25);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

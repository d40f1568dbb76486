/** Stand-in for the AdMob SDK's ad overlay parcel (renamed or unserved; not served here): the fields ParcelCreator case 18 reads, written back under the same ids. */
package com.google.android.gms.ads.internal.overlay;

import adintent.IntentStringParcel;
import adoptions.MediaOptionsParcel;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.os;

/**
 * Declares no CREATOR, which the SDK's safe-parcelable classes carry.
 */
public final class AdOverlayInfoParcel extends AbstractSafeParcelable {
    public final IntentStringParcel field2;
    public final IBinder field3;
    public final IBinder field4;
    public final IBinder field5;
    public final IBinder field6;
    public final String field7;
    public final boolean field8;
    public final String field9;
    public final IBinder field10;
    public final int field11;
    public final int field12;
    public final String field13;
    public final os field14;
    public final String field16;
    public final MediaOptionsParcel field17;
    public final IBinder field18;
    public final String field19;
    public final String field24;
    public final String field25;
    public final IBinder field26;
    public final IBinder field27;
    public final IBinder field28;
    public final boolean field29;

    public AdOverlayInfoParcel(IntentStringParcel field2, IBinder field3, IBinder field4, IBinder field5, IBinder field6, String field7, boolean field8, String field9, IBinder field10, int field11, int field12, String field13, os field14, String field16, MediaOptionsParcel field17, IBinder field18, String field19, String field24, String field25, IBinder field26, IBinder field27, IBinder field28, boolean field29) {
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
        this.field16 = field16;
        this.field17 = field17;
        this.field18 = field18;
        this.field19 = field19;
        this.field24 = field24;
        this.field25 = field25;
        this.field26 = field26;
        this.field27 = field27;
        this.field28 = field28;
        this.field29 = field29;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, field2, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 3, field3, false);
        SafeParcelWriter.writeIBinder(parcel, 4, field4, false);
        SafeParcelWriter.writeIBinder(parcel, 5, field5, false);
        SafeParcelWriter.writeIBinder(parcel, 6, field6, false);
        SafeParcelWriter.writeString(parcel, 7, field7, false);
        SafeParcelWriter.writeBoolean(parcel, 8, field8);
        SafeParcelWriter.writeString(parcel, 9, field9, false);
        SafeParcelWriter.writeIBinder(parcel, 10, field10, false);
        SafeParcelWriter.writeInt(parcel, 11, field11);
        SafeParcelWriter.writeInt(parcel, 12, field12);
        SafeParcelWriter.writeString(parcel, 13, field13, false);
        SafeParcelWriter.writeParcelable(parcel, 14, field14, flags, false);
        SafeParcelWriter.writeString(parcel, 16, field16, false);
        SafeParcelWriter.writeParcelable(parcel, 17, field17, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 18, field18, false);
        SafeParcelWriter.writeString(parcel, 19, field19, false);
        SafeParcelWriter.writeString(parcel, 24, field24, false);
        SafeParcelWriter.writeString(parcel, 25, field25, false);
        SafeParcelWriter.writeIBinder(parcel, 26, field26, false);
        SafeParcelWriter.writeIBinder(parcel, 27, field27, false);
        SafeParcelWriter.writeIBinder(parcel, 28, field28, false);
        SafeParcelWriter.writeBoolean(parcel, 29, field29);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

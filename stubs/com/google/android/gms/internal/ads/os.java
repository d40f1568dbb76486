/** Stand-in for an AdMob SDK request parcel (obfuscated name, not served here). */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class os implements Parcelable {
    public static final Parcelable.Creator<os> CREATOR = new Parcelable.Creator<os>() {
        @Override
        public os createFromParcel(Parcel parcel) {
            return new os();
        }

        @Override
        public os[] newArray(int size) {
            return new os[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

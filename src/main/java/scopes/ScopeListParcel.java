/*
 * Holds a version number and a list of ScopeItemParcel records and writes them as one SafeParcel
 * object, nesting each item's own SafeParcel form inside field 2.
 */
package scopes;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.model.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * A telemetry report: an API counter (id 1) and its method invocations (id 2).
 */
public final class ScopeListParcel implements Parcelable {
    public static final Parcelable.Creator<ScopeListParcel> CREATOR = new ParcelCreator(28);
    public final int telemetryConfigVersion;
    public final List<ScopeItemParcel> items;

    public ScopeListParcel(int telemetryConfigVersion, List<ScopeItemParcel> items) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, telemetryConfigVersion);
        // writeTypedList writes each element through its own writeToParcel; with false, a null
        // list writes nothing for id 2.
        SafeParcelWriter.writeTypedList(parcel, 2, items, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

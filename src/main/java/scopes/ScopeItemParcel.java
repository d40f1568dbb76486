/*
 * An immutable record of nine values written as one SafeParcel object: a header, then each value
 * tagged with its field id and type, then the header's total length filled in. CREATOR is a
 * ParcelCreator built with 29, and any reader must match the ids and types written here.
 */
package scopes;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.model.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One recorded method invocation of a telemetry report (nine SafeParcel fields, ids 1 to 9).
 */
public final class ScopeItemParcel implements Parcelable {
    public static final Parcelable.Creator<ScopeItemParcel> CREATOR = new ParcelCreator(29);
    public final int methodKey;
    public final int resultStatusCode;
    public final int connectionResultStatusCode;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String callingModuleId;
    public final String callingEntryPoint;
    public final int serviceId;
    public final int latencyMillis;

    public ScopeItemParcel(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis,
            long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latencyMillis = latencyMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header position, which finishObjectHeader needs in order
        // to write the object's length, so every field write must fall between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, methodKey);
        SafeParcelWriter.writeInt(parcel, 2, resultStatusCode);
        SafeParcelWriter.writeInt(parcel, 3, connectionResultStatusCode);
        SafeParcelWriter.writeLong(parcel, 4, startTimeMillis);
        SafeParcelWriter.writeLong(parcel, 5, endTimeMillis);
        // With false, a null string is left out of the parcel entirely rather than written as a
        // null marker; the same holds for id 7.
        SafeParcelWriter.writeString(parcel, 6, callingModuleId, false);
        SafeParcelWriter.writeString(parcel, 7, callingEntryPoint, false);
        SafeParcelWriter.writeInt(parcel, 8, serviceId);
        SafeParcelWriter.writeInt(parcel, 9, latencyMillis);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Thin static forwarders, mostly to SafeParcelReader, plus a lifecycle scope lookup and a close
 * helper. A SafeParcel read calls g0 first to get the end position. Then, for each field header
 * the caller reads, it calls one of the typed readers, or e0 to skip the field. It finishes with A
 * against that end. s0 adds the size check that the fixed-width readers need.
 */
package if_;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Library calls merged by R8 into one class: SafeParcel reading, a lifecycle owner's coroutine
 * scope and closing a resource after use.
 */
public final class l0_2 {
    private l0_2() {
    }

    /** The lifecycle owner's lifecycleScope. */
    public static LifecycleCoroutineScope E(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Closes resource at the end of a use block; a close failure is added to cause when there is one. */
    public static void o(Closeable resource, Throwable cause) {
        // A null resource leaves nothing to close, so both paths are skipped.
        if (resource == null) {
            return;
        }
        if (cause == null) {
            // With no pending failure, an IOException from close becomes a RuntimeException;
            // unchecked exceptions from close pass through untouched.
            try {
                resource.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        // With a pending failure, any Throwable from close is recorded on cause and swallowed, so
        // cause stays the primary error. This method never throws cause itself; the caller does.
        try {
            resource.close();
        } catch (Throwable closeException) {
            cause.addSuppressed(closeException);
        }
    }

    /** SafeParcelReader.validateObjectHeader: returns the end position of the object. */
    public static int g0(Parcel parcel) {
        // Keep the returned position and pass it to A once all fields are read.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** SafeParcelReader.ensureAtEnd. */
    public static void A(Parcel parcel, int end) {
        // Throws ParseException when the parcel position after reading is not exactly end.
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /** SafeParcelReader.skipUnknownField. */
    public static void e0(Parcel parcel, int header) {
        // Moves past the field so the read loop can ignore ids it does not know.
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** SafeParcelReader.readBoolean. */
    public static boolean S(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    /** SafeParcelReader.readIBinder. */
    public static IBinder T(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    /** SafeParcelReader.readInt. */
    public static int U(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    /** SafeParcelReader.readLong. */
    public static long V(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    /** SafeParcelReader.readSize. */
    public static int W(Parcel parcel, int header) {
        return SafeParcelReader.readSize(parcel, header);
    }

    /** SafeParcelReader.createString. */
    public static String v(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    /** SafeParcelReader.createBundle. */
    public static Bundle r(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    /** SafeParcelReader.createStringList. */
    public static ArrayList<String> x(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    /** SafeParcelReader.createParcelable. */
    public static <T extends Parcelable> T t(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    /** SafeParcelReader.createTypedArray. */
    public static <T> T[] y(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    /** Checks that the field's size is the expected one (e.g. 4 before a readFloat). */
    public static void s0(Parcel parcel, int header, int expected) {
        // Example: with expected 4, a field of size 8 throws "Expected size 4 got 8 (0x8)", while
        // a size of 4 passes silently.
        int size = SafeParcelReader.readSize(parcel, header);
        if (size != expected) {
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }
}

/*
 * Static helpers, each passing its arguments to one library call. The SafeParcel writers must be
 * called between n0 and x0. x0 needs the start value that n0 returned to complete the object's
 * header.
 */
package com.bumptech.glide;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.ns0;
import com.google.android.gms.internal.ads.os0;

import java.util.Locale;

/**
 * Library calls merged by R8 into one class: message formatting, SafeParcel writing and an ad SDK
 * task step.
 */
public final class d_2 {
    private d_2() {
    }

    /** Fills the %s placeholders of template with args. */
    public static String S(String template, Object... args) {
        // Locale.ROOT makes numbers format the same on every device; for example, S("%s of %s", 3,
        // 5) gives "3 of 5".
        return String.format(Locale.ROOT, template, args);
    }

    /** The ad SDK's task-graph step of the given kind over one input future. */
    public static os0.Step A0(Object input, ns0 kind, os0 graph) {
        // input must be a futures.AsyncResult, or the cast throws; it is passed on as a
        // one-element array.
        return graph.a(kind, new futures.AsyncResult[] {(futures.AsyncResult) input});
    }

    /** SafeParcelWriter.beginObjectHeader: returns the start to pass to {@link #x0}. */
    public static int n0(Parcel parcel, int id) {
        // id is not written; the returned value marks where the header begins in the parcel.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** SafeParcelWriter.finishObjectHeader. */
    public static void x0(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** SafeParcelWriter.writeBoolean. */
    public static void b0(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    /** SafeParcelWriter.writeIBinder (null is skipped). */
    public static void e0(Parcel parcel, int id, IBinder value) {
        SafeParcelWriter.writeIBinder(parcel, id, value, false);
    }

    /** SafeParcelWriter.writeInt. */
    public static void f0(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    /** SafeParcelWriter.writeString (null is skipped). */
    public static void i0(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }
}

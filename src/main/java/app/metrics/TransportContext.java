/*
 * Identifies where an event is delivered: a backend name, optional extra bytes and a priority.
 * builder() starts a builder whose priority is already DEFAULT. withPriority builds a copy that
 * differs only in priority. describe renders all three parts, with the extras in Base64, and
 * toString delegates to it. equals and hashCode compare the extras by content.
 */
package app.metrics;

import android.util.Base64;

import app.events.Priority;
import app.workspec.db.TransportContextBuilder;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static TransportContextBuilder builder() {
        TransportContextBuilder builder = new TransportContextBuilder(27);
        // Setting DEFAULT up front means a builder that never sets a priority still produces a
        // context with one.
        builder.setPriority(Priority.DEFAULT);
        return builder;
    }

    public final String describe() {
        Object[] parts = new Object[3];
        parts[0] = this.backendName;
        parts[1] = this.priority;
        byte[] extras = this.extras;
        String encodedExtras = "";
        if (extras != null) {
            // Flag 2 is Base64.NO_WRAP, so no line breaks appear: extras {1, 2, 3} render as
            // "AQID", and null extras render as an empty third part.
            encodedExtras = Base64.encodeToString(extras, 2);
        }

        parts[2] = encodedExtras;
        return String.format("TransportContext(%s, %s, %s)", parts);
    }

    public final TransportContext withPriority(Priority priority) {
        TransportContextBuilder builder = builder();
        builder.setBackendName(this.backendName);
        builder.setPriority(priority);
        // The extras array is handed to the new context as the same reference, not a copy.
        builder.extras = this.extras;
        return builder.build();
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            return true;
        } else if (!(other instanceof TransportContext)) {
            return false;
        } else {
            TransportContext context = (TransportContext) other;
            // backendName and priority must be non-null here; extras may be null, and two null
            // arrays compare equal.
            if (!this.backendName.equals(context.backendName) || !Arrays.equals(this.extras, context.extras) || !this.priority.equals(context.priority)) {
                result = false;
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same multiply-by-1000003 scheme as equals' fields, with the extras hashed by
        // content so equal contexts hash alike.
        return ((this.backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.extras)) * 1000003 ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        return this.describe();
    }
}

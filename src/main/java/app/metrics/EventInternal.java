/*
 * An immutable event record holding a transport name, an optional code, an encoded payload,
 * wall-clock and uptime times, a string metadata map, an optional product id, a pseudonymous id
 * and two experiment-id byte arrays. getMetadata and getMetadataInt read the map with defaults for
 * missing keys. toBuilder copies every field into a builder that gets its own copy of the map.
 * equals, hashCode and toString cover all ten fields, treating the byte arrays by content. The
 * constructor keeps the map and arrays exactly as passed.
 */
package app.metrics;

import com.google.android.gms.internal.ads.br;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    /**
     * Must be non-null, as must encodedPayload and autoMetadata, because equals and hashCode call
     * methods on them directly.
     */
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    /**
     * Values are read back as Strings, so a non-String value makes both getters throw
     * ClassCastException.
     */
    public final Map autoMetadata;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;

    public EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis, long uptimeMillis, Map autoMetadata, Integer productId, String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
    }

    /**
     * A missing key and a key mapped to null both give the empty string, so callers never receive
     * null.
     */
    public final String getMetadata(String key) {
        String value = (String) this.autoMetadata.get(key);
        if (value == null) {
            value = "";
        }

        return value;
    }

    public final int getMetadataInt(String key) {
        String value = (String) this.autoMetadata.get(key);
        int result = 0;
        if (value != null) {
            // Integer.valueOf parses the text and is unboxed, so "42" gives 42, a missing key
            // gives 0, and a value like "abc" throws NumberFormatException.
            result = Integer.valueOf(value);
        }

        return result;
    }

    public final br toBuilder() {
        br builder = new br(3);
        builder.m(this.transportName);
        builder.e = this.code;
        builder.y = this.productId;
        builder.z = this.pseudonymousId;
        builder.A = this.experimentIdsClear;
        builder.B = this.experimentIdsEncrypted;
        builder.l(this.encodedPayload);
        builder.i = this.eventMillis;
        builder.w = this.uptimeMillis;
        // Only the map is copied, into a new HashMap, so edits to the builder's map leave this
        // event untouched; the two byte arrays are shared with the builder.
        builder.x = new HashMap<>(this.autoMetadata);
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            return true;
        } else if (other instanceof EventInternal) {
            EventInternal event = (EventInternal) other;
            if (this.transportName.equals(event.transportName)) {
                Integer otherCode = event.code;
                Integer code = this.code;
                // Null-safe comparison: two null codes count as equal, while a null code and a
                // non-null code do not.
                if ((code == null ? otherCode == null : code.equals(otherCode)) && this.encodedPayload.equals(event.encodedPayload)
                        && this.eventMillis == event.eventMillis && this.uptimeMillis == event.uptimeMillis
                        && this.autoMetadata.equals(event.autoMetadata)) {
                    Integer otherProductId = event.productId;
                    Integer productId = this.productId;
                    if (productId == null ? otherProductId == null : productId.equals(otherProductId)) {
                        String otherPseudonymousId = event.pseudonymousId;
                        String pseudonymousId = this.pseudonymousId;
                        // Arrays.equals treats two null arrays as equal and compares non-null
                        // arrays element by element, so equal content in different arrays still
                        // matches.
                        if ((pseudonymousId == null ? otherPseudonymousId == null : pseudonymousId.equals(otherPseudonymousId))
                                && Arrays.equals(this.experimentIdsClear, event.experimentIdsClear)
                                && Arrays.equals(this.experimentIdsEncrypted, event.experimentIdsEncrypted)) {
                            // Reached only when every field matched; result is still true here.
                            return result;
                        }
                    }
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running hash, which is then multiplied by 1000003; fields
        // that equals treats as nullable contribute 0 when null, so equal events hash the same.
        int hash = (this.transportName.hashCode() ^ 1000003) * 1000003;
        Integer code = this.code;
        hash = ((hash ^ (code == null ? 0 : code.hashCode())) * 1000003 ^ this.encodedPayload.hashCode()) * 1000003;
        long eventMillis = this.eventMillis;
        long uptimeMillis = this.uptimeMillis;
        // Each long time is folded to an int by XORing its high and low halves: 4294967297
        // (0x100000001) folds to 0.
        hash = (((hash ^ (int) (eventMillis ^ eventMillis >>> 32)) * 1000003 ^ (int) (uptimeMillis ^ uptimeMillis >>> 32)) * 1000003
                ^ this.autoMetadata.hashCode()) * 1000003;
        Integer productId = this.productId;
        hash = (hash ^ (productId == null ? 0 : productId.hashCode())) * 1000003;
        String pseudonymousId = this.pseudonymousId;
        return ((hash ^ (pseudonymousId != null ? pseudonymousId.hashCode() : 0)) * 1000003 ^ Arrays.hashCode(this.experimentIdsClear)) * 1000003
                ^ Arrays.hashCode(this.experimentIdsEncrypted);
    }

    @Override
    public final String toString() {
        // The arrays go through Arrays.toString so their bytes are printed, with null printed as
        // "null".
        return "EventInternal{transportName=" + transportName + ", code=" + code + ", encodedPayload=" + encodedPayload
                + ", eventMillis=" + eventMillis + ", uptimeMillis=" + uptimeMillis + ", autoMetadata=" + autoMetadata
                + ", productId=" + productId + ", pseudonymousId=" + pseudonymousId
                + ", experimentIdsClear=" + Arrays.toString(experimentIdsClear)
                + ", experimentIdsEncrypted=" + Arrays.toString(experimentIdsEncrypted) + "}";
    }
}

/*
 * Immutable value that pairs a required payload with a CleanupJob and an optional BundleHolder.
 * equals compares all three, and hashCode mixes all three.
 */
package app.events;

public final class Event {
    public final Object payload;
    public final CleanupJob priority;
    public final BundleHolder productData;

    public Event(Object obj, CleanupJob cleanupJob, BundleHolder bundleHolder) {
        if (obj != null) {
            this.payload = obj;
            this.priority = cleanupJob;
            this.productData = bundleHolder;
            return;
        }
        throw new NullPointerException("Null payload");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
                BundleHolder bundleHolder = this.productData;
                BundleHolder bundleHolder2 = event.productData;
                // productData matches when both sides are null or the two are equal by equals; a
                // null and a non-null never match.
                if (bundleHolder == null) {
                    if (bundleHolder2 == null) {
                        return true;
                    }
                } else if (bundleHolder.equals(bundleHolder2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, and a null productData adds 0, so
        // equal events hash alike.
        int hashCode = (((this.payload.hashCode() ^ 0xd5009d89) * 1000003) ^ this.priority.hashCode()) * 1000003;
        BundleHolder bundleHolder = this.productData;
        int productHash = bundleHolder == null ? 0 : bundleHolder.hashCode();
        return ((hashCode ^ productHash) * 1000003) ^ 0;
    }

    @Override
    public final String toString() {
        // code and eventContext are not fields here and are always printed as null.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}

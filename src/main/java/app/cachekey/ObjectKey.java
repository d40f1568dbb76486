/*
 * A Glide cache key that wraps any object. The disk cache digest comes from the object's toString,
 * while equality and hashing use the object's own equals and hashCode.
 */
package app.cachekey;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        com.bumptech.glide.c_2.Q(object);
        this.object = object;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        // Two objects with the same toString share a digest even when equals says they differ, so
        // toString has to identify the object for disk caching.
        digest.update(this.object.toString().getBytes(CHARSET));
    }

    @Override
    public final boolean equals(Object other) {
        return !(other instanceof ObjectKey) ? false : this.object.equals(((ObjectKey) other).object);
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ObjectKey{object=");
        builder.append(this.object);
        builder.append('}');
        return builder.toString();
    }
}

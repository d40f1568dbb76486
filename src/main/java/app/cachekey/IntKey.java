/*
 * Pairs another Glide key with an int, so one source used with different int values gets separate
 * cache entries; the digest, equality and hash all take both parts into account.
 */
package app.cachekey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Util;

public final class IntKey implements Key {
    public final Key key;
    public final int value;

    public IntKey(int value, Key key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        this.key.updateDiskCacheKey(digest);
        // The wrapped key writes first, then the int is appended as four big-endian bytes,
        // ByteBuffer's default order: 258 adds 00 00 01 02.
        digest.update(ByteBuffer.allocate(4).putInt(this.value).array());
    }

    @Override
    public final boolean equals(Object other) {
        boolean isIntKey = other instanceof IntKey;
        boolean result = false;
        if (isIntKey) {
            IntKey otherKey = (IntKey) other;
            if (value == otherKey.value && key.equals(otherKey.key)) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        Key key = this.key;
        return Util.hashCode(key, this.value);
    }
}

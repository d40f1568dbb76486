package app.image.cache;

import java.security.MessageDigest;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

/**
 * getVerifier hands back the same StateVerifier on every call, not a new one.
 */
public final class HashKeyDigester implements FactoryPools.Poolable {
    public final MessageDigest messageDigest;
    public final StateVerifier digestBuffer = StateVerifier.newInstance();

    public HashKeyDigester(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.digestBuffer;
    }
}

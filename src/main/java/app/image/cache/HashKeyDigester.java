package app.image.cache;

import java.security.MessageDigest;

import app.provider.Digester;
import app.provider.DigestBuffer;

/**
 * getDigest hands back the same DigestBuffer on every call, not a new one.
 */
public final class HashKeyDigester implements Digester {
    public final MessageDigest messageDigest;
    public final DigestBuffer digestBuffer = new DigestBuffer();

    public HashKeyDigester(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    public final DigestBuffer getDigest() {
        return this.digestBuffer;
    }
}

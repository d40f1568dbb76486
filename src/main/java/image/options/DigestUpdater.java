package image.options;

import java.security.MessageDigest;

/**
 * The key array is cached on the Option and reused on later calls, so implementations must not
 * modify it.
 */
public interface DigestUpdater {
  /**
   * Update the given digest.
   *
   * @param key        The bytes of the option's key
   * @param object     The value being hashed
   * @param messageDigest The digest to update
   */
  void updateDigest(byte[] key, Object object, MessageDigest messageDigest);
}

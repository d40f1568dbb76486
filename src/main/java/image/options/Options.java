package image.options;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

/** A collection of {@link Option}s and their values. */
public final class Options  implements Key {
  /**
   * Maps each Option to the value set for it. Options compare by key, so there is one entry per
   * key.
   */
  public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();
  
  /**
   * Writes the key bytes and value of every option to the given digest.
   *
   * @param messageDigest The digest to update.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option option = (Option) values.keyAt(i);
      Object value = values.valueAt(i);
      DigestUpdater updater = option.updater;
      // Cached on the Option, so every Options holding it reuses the array. Two threads hashing at
      // once may both compute it, which only repeats the same bytes.
      if (option.cachedKeyBytes == null) {
        option.cachedKeyBytes = option.key.getBytes(Key.CHARSET);
      }

      updater.updateDigest(option.cachedKeyBytes, value, messageDigest);
    }
  }
  
  public Object get(Option option) {
    // Use the stored value if there is one.
    if (values.containsKey(option)) {
      // containsKey comes first so a stored null is returned as null. Only an absent option falls
      // back to its default.
      Object value = values.getOrDefault(option, null);
      return value;
    }

    // Fall back on the default value of the option.
    return option.value;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      // Equal when the maps hold the same entries. Defaults that were never stored do not count.
      return values.equals(other.values);
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    return values.hashCode();
  }
  
  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}

package image.options;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.g1_2;

/**
 * Identified by key alone. equals and hashCode ignore value and updater, so two options with one
 * key are the same map entry.
 */
public final class Option {
  /**
   * The updater given to every option made by of().
   */
  public static final g1_2 EMPTY_UPDATER = new g1_2();

  public final String key;
  public final Object value;
  public final DigestUpdater updater;

  // Bytes of the key, computed lazily when the option is first hashed.
  @Nullable
  public volatile byte[] cachedKeyBytes;

  /**
   * Creates a new {@link Option} with the specified key, default value and {@link DigestUpdater}.
   *
   * @param name  A string uniquely identifying the {@link Option} being created.
   * @param value The value to provide for the {@link Option} (or {@code null}).
   * @param updater The {@link DigestUpdater} used to hash values of this {@link Option}.
   */
  public Option(String name, Object value, @Nullable DigestUpdater updater) {
    // isEmpty is true for null as well, so a null or empty name is rejected before any field is
    // set.
    if (TextUtils.isEmpty(name)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }

    key = name;
    this.value = value;
    this.updater = updater;
  }

  /**
   * Creates a new {@link Option} with the given key and default value that uses
   * {@link #EMPTY_UPDATER} as its {@link DigestUpdater}.
   *
   * @param key   A string uniquely identifying the {@link Option} being created.
   * @param value The value to provide for the {@link Option} or {@code null}.
   */
  @NonNull
  public static Option of(@Nullable Object value, @NonNull String key) {
    // Arguments come value first, then key: the reverse of the constructor.
    return new Option(key, value, Option.EMPTY_UPDATER);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @NonNull
  @Override
  public String toString() {
    return "Option{"
        + "key='"
        + key + '\''
        + '}';
  }

}

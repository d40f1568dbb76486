package image.options;

/** Describes the desired format for decoded Bitmaps. */
public enum DecodeFormat {
  /** Prefers {@link android.graphics.Bitmap.Config#ARGB_8888}. */
  PREFER_ARGB_8888,

  /** Prefers {@link android.graphics.Bitmap.Config#RGB_565}. */
  PREFER_RGB_565;

  /** The format used when none is given: {@link #PREFER_ARGB_8888}. */
  public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}

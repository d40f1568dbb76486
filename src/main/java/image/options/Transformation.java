package image.options;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * Extends Key, so each implementation supplies updateDigest alongside transform.
 */
public interface Transformation extends Key {
  /**
   * Transforms the given {@link Resource} and returns the transformed value.
   *
   * @param context The context of the load.
   * @param resource The resource being transformed.
   * @param outWidth The target width of the transformed resource.
   * @param outHeight The target height of the transformed resource.
   */
  Resource transform(
      Context context,
      Resource resource,
      int outWidth,
      int outHeight);
}

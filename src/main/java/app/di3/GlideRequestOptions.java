/*
 * Glide request-options subclass whose overrides each call the base method and narrow the declared
 * return type to this class, so a chain of option calls keeps the subtype without casts at the
 * call site. It holds no state of its own; GlideRequestManager turns any other options it is given
 * into this type.
 */
package app.di3;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions {

  /**
   * Return types here are narrowed in the signatures, unlike GlideRequestBuilder, which casts but
   * keeps the base return types.
   */
  @Override
  public final GlideRequestOptions dontAnimate() {
    return (GlideRequestOptions) super.dontAnimate();
  }

  @Override
  public final GlideRequestOptions apply(BaseRequestOptions other) {
    // Merges another options object into this one; GlideRequestManager relies on this to convert
    // plain RequestOptions into this subtype.
    return (GlideRequestOptions) super.apply(other);
  }

  @Override
  public final GlideRequestOptions autoClone() {
    return (GlideRequestOptions) super.autoClone();
  }

  /**
   * Object.clone() keeps the runtime class, so the cast on the copy holds.
   */
  @Override
  public final GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public final GlideRequestOptions decode(Class decodeClass) {
    return (GlideRequestOptions) super.decode(decodeClass);
  }

  @Override
  public final GlideRequestOptions downsample(DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.downsample(strategy);
  }

  @Override
  public final GlideRequestOptions optionalTransform(Transformation spec) {
    return (GlideRequestOptions) super.optionalTransform(spec);
  }

  @Override
  public final GlideRequestOptions error(int resourceId) {
    return (GlideRequestOptions) super.error(resourceId);
  }

  @Override
  public final GlideRequestOptions lock() {
    return (GlideRequestOptions) super.lock();
  }

  @Override
  public final GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  @Override
  public final GlideRequestOptions centerInside() {
    return (GlideRequestOptions) super.centerInside();
  }

  @Override
  public final GlideRequestOptions circleCrop() {
    return (GlideRequestOptions) super.circleCrop();
  }

  @Override
  public final GlideRequestOptions override(int width, int height) {
    return (GlideRequestOptions) super.override(width, height);
  }

  @Override
  public final GlideRequestOptions placeholder(int resourceId) {
    return (GlideRequestOptions) super.placeholder(resourceId);
  }

  @Override
  public final GlideRequestOptions fitCenter() {
    return (GlideRequestOptions) super.fitCenter();
  }

  /**
   * Ties the transformation to the given resource class, unlike the one-argument form above.
   */
  @Override
  public final GlideRequestOptions optionalTransform(Class option, Transformation spec) {
    return (GlideRequestOptions) super.optionalTransform(option, spec);
  }

  @Override
  public final GlideRequestOptions signature(Key signature) {
    return (GlideRequestOptions) super.signature(signature);
  }

  @Override
  public final GlideRequestOptions dontTransform() {
    return (GlideRequestOptions) super.dontTransform();
  }

  @Override
  public final GlideRequestOptions transform(Transformation transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }
}

package app.di3;

import app.bitmap.ImageTransformation;
import app.bitmap.TransformSpec;

import image.options.OptionSpec;
import image.options.SignatureKey;

import imaging.BaseImageOptions;
import imaging.ImageOptions;

import sampling.SampleStrategy;

/**
 * Every override calls the parent method and casts the result back, so a result of any other type
 * fails with ClassCastException right away.
 */
public final class GlideRequestOptions extends ImageOptions {

  @Override
  public final BaseImageOptions dontAnimate() {
    return (GlideRequestOptions) super.dontAnimate();
  }

  @Override
  public final GlideRequestOptions apply(BaseImageOptions other) {
    return (GlideRequestOptions) super.apply(other);
  }

  @Override
  public final BaseImageOptions autoClone() {
    return (GlideRequestOptions) super.autoClone();
  }

  @Override
  public final Object clone() {
    // clone() goes through copy(), not super.clone(), so both methods give the same result.
    return (GlideRequestOptions) super.copy();
  }

  @Override
  public final BaseImageOptions copy() {
    return (GlideRequestOptions) super.copy();
  }

  @Override
  public final BaseImageOptions decode(Class decodeClass) {
    return (GlideRequestOptions) super.decode(decodeClass);
  }

  @Override
  public final BaseImageOptions downsample(SampleStrategy strategy) {
    return (GlideRequestOptions) super.downsample(strategy);
  }

  @Override
  public final BaseImageOptions transformWith(TransformSpec spec) {
    return (GlideRequestOptions) super.transformWith(spec);
  }

  @Override
  public final BaseImageOptions error(int resourceId) {
    return (GlideRequestOptions) super.error(resourceId);
  }

  @Override
  public final BaseImageOptions lock() {
    // Only sets isLocked and returns this; the parent lock() is not called.
    isLocked = true;
    return this;
  }

  @Override
  public final BaseImageOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  @Override
  public final BaseImageOptions centerInside() {
    return (GlideRequestOptions) super.centerInside();
  }

  @Override
  public final BaseImageOptions circleCrop() {
    return (GlideRequestOptions) super.circleCrop();
  }

  @Override
  public final BaseImageOptions override(int width, int height) {
    return (GlideRequestOptions) super.override(width, height);
  }

  @Override
  public final BaseImageOptions placeholder(int resourceId) {
    return (GlideRequestOptions) super.placeholder(resourceId);
  }

  @Override
  public final BaseImageOptions fitCenter() {
    return (GlideRequestOptions) super.fitCenter();
  }

  @Override
  public final BaseImageOptions optionalTransformWith(OptionSpec option, TransformSpec spec) {
    return (GlideRequestOptions) super.optionalTransformWith(option, spec);
  }

  @Override
  public final BaseImageOptions signature(SignatureKey signature) {
    return (GlideRequestOptions) super.signature(signature);
  }

  @Override
  public final BaseImageOptions dontTransform() {
    return (GlideRequestOptions) super.dontTransform();
  }

  @Override
  public final BaseImageOptions transform(ImageTransformation transformation) {
    // Goes through applyTransform with true, not super.transform().
    return (GlideRequestOptions) applyTransform(transformation, true);
  }
}

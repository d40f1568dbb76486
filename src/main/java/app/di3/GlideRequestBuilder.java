package app.di3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.bitmap.ImageTransformation;
import app.bitmap.TransformSpec;

import com.bumptech.glide.c_2;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.p_2;

import image.options.OptionSpec;
import image.options.SignatureKey;

import imaging.BaseImageOptions;

import java.io.File;

import models.ImageModel;

import sampling.SampleStrategy;

/**
 * Same pattern as GlideRequestOptions: each override casts the parent's result back to
 * GlideRequestBuilder, so any other runtime type throws ClassCastException.
 */
public final class GlideRequestBuilder extends RequestBuilder {

  protected GlideRequestBuilder(c_2 glide, p_2 requestManager,
      Class transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public final BaseImageOptions dontAnimate() {
    return (GlideRequestBuilder) super.dontAnimate();
  }

  @Override
  public final RequestBuilder B() {
    return (GlideRequestBuilder) super.B();
  }

  @Override
  public final RequestBuilder C_2(BaseImageOptions options) {
    return (GlideRequestBuilder) super.C_2(options);
  }

  @Override
  public final RequestBuilder E_2() {
    return (GlideRequestBuilder) super.E_2();
  }

  @Override
  public final RequestBuilder I(Drawable drawable) {
    return (GlideRequestBuilder) super.I(drawable);
  }

  @Override
  public final RequestBuilder K(Uri uri) {
    // K, L, N and O pass their model to P rather than to the parent method of the same name; M
    // still calls super.
    return (GlideRequestBuilder) P(uri);
  }

  @Override
  public final RequestBuilder L(File file) {
    return (GlideRequestBuilder) P(file);
  }

  @Override
  public final RequestBuilder M(Integer resourceId) {
    return (GlideRequestBuilder) super.M(resourceId);
  }

  @Override
  public final RequestBuilder N(String string) {
    return (GlideRequestBuilder) P(string);
  }

  @Override
  public final RequestBuilder O(ImageModel model) {
    return (GlideRequestBuilder) P(model);
  }

  @Override
  public final BaseImageOptions apply(BaseImageOptions other) {
    // apply() goes to C_2, so the two methods behave the same.
    return (GlideRequestBuilder) super.C_2(other);
  }

  @Override
  public final Object clone() {
    // clone() and copy() both go to E_2, so neither uses the parent's clone() or copy().
    return (GlideRequestBuilder) super.E_2();
  }

  @Override
  public final BaseImageOptions d() {
    return (GlideRequestBuilder) super.d();
  }

  @Override
  public final BaseImageOptions copy() {
    return (GlideRequestBuilder) super.E_2();
  }

  @Override
  public final BaseImageOptions decode(Class decodeClass) {
    return (GlideRequestBuilder) super.decode(decodeClass);
  }

  @Override
  public final BaseImageOptions downsample(SampleStrategy strategy) {
    return (GlideRequestBuilder) super.downsample(strategy);
  }

  @Override
  public final BaseImageOptions transformWith(TransformSpec spec) {
    return (GlideRequestBuilder) super.transformWith(spec);
  }

  @Override
  public final BaseImageOptions error(int resourceId) {
    return (GlideRequestBuilder) super.error(resourceId);
  }

  @Override
  public final BaseImageOptions lock() {
    // Only sets isLocked and returns this; the parent lock() is not called.
    isLocked = true;
    return this;
  }

  @Override
  public final BaseImageOptions centerCrop() {
    return (GlideRequestBuilder) super.centerCrop();
  }

  @Override
  public final BaseImageOptions centerInside() {
    return (GlideRequestBuilder) super.centerInside();
  }

  @Override
  public final BaseImageOptions circleCrop() {
    return (GlideRequestBuilder) super.circleCrop();
  }

  @Override
  public final BaseImageOptions override(int width, int height) {
    return (GlideRequestBuilder) super.override(width, height);
  }

  @Override
  public final BaseImageOptions placeholder(int resourceId) {
    return (GlideRequestBuilder) super.placeholder(resourceId);
  }

  @Override
  public final BaseImageOptions fitCenter() {
    return (GlideRequestBuilder) super.fitCenter();
  }

  @Override
  public final BaseImageOptions optionalTransformWith(OptionSpec option, TransformSpec spec) {
    return (GlideRequestBuilder) super.optionalTransformWith(option, spec);
  }

  @Override
  public final BaseImageOptions signature(SignatureKey signature) {
    return (GlideRequestBuilder) super.signature(signature);
  }

  @Override
  public final BaseImageOptions dontTransform() {
    return (GlideRequestBuilder) super.dontTransform();
  }

  @Override
  public final BaseImageOptions transform(ImageTransformation transformation) {
    // Goes through applyTransform with true, not super.transform().
    return (GlideRequestBuilder) applyTransform(transformation, true);
  }
}

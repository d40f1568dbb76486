/*
 * Subclass of Glide's request builder whose overrides each call the base method and cast its
 * result to this class, so a chain of option and load calls keeps running on this subtype. It adds
 * no state or behaviour of its own. The declared return types stay the base types, so callers see
 * only base-class methods unless they cast the result themselves.
 */
package app.di3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import java.io.File;

public final class GlideRequestBuilder extends RequestBuilder {

  /**
   * Protected, so builders are made within this package or by subclasses; GlideRequestManager.as()
   * is the shown caller.
   */
  protected GlideRequestBuilder(Glide glide, RequestManager requestManager,
      Class transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public final BaseRequestOptions dontAnimate() {
    return (GlideRequestBuilder) super.dontAnimate();
  }

  @Override
  public final RequestBuilder getDownloadOnlyRequest() {
    return (GlideRequestBuilder) super.getDownloadOnlyRequest();
  }

  @Override
  public final RequestBuilder apply(BaseRequestOptions options) {
    return (GlideRequestBuilder) super.apply(options);
  }

  /**
   * Object.clone() keeps the runtime class, so the copy also passes the cast.
   */
  @Override
  public final RequestBuilder clone() {
    return (GlideRequestBuilder) super.clone();
  }

  /**
   * The load overloads are chosen by the argument's static type: a String held in an Object
   * variable goes to load(Object), not load(String).
   */
  @Override
  public final RequestBuilder load(Drawable drawable) {
    return (GlideRequestBuilder) super.load(drawable);
  }

  @Override
  public final RequestBuilder load(Uri uri) {
    return (GlideRequestBuilder) super.load(uri);
  }

  @Override
  public final RequestBuilder load(File file) {
    return (GlideRequestBuilder) super.load(file);
  }

  /**
   * The parameter is a boxed Integer, so an int argument is boxed and picks this overload over
   * load(Object), being the more specific match.
   */
  @Override
  public final RequestBuilder load(Integer resourceId) {
    return (GlideRequestBuilder) super.load(resourceId);
  }

  @Override
  public final RequestBuilder load(String string) {
    return (GlideRequestBuilder) super.load(string);
  }

  @Override
  public final RequestBuilder load(Object model) {
    return (GlideRequestBuilder) super.load(model);
  }

  @Override
  public final BaseRequestOptions optionalCenterCrop() {
    return (GlideRequestBuilder) super.optionalCenterCrop();
  }

  @Override
  public final BaseRequestOptions decode(Class decodeClass) {
    return (GlideRequestBuilder) super.decode(decodeClass);
  }

  @Override
  public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
    return (GlideRequestBuilder) super.downsample(strategy);
  }

  @Override
  public final BaseRequestOptions optionalTransform(Transformation spec) {
    return (GlideRequestBuilder) super.optionalTransform(spec);
  }

  @Override
  public final BaseRequestOptions error(int resourceId) {
    return (GlideRequestBuilder) super.error(resourceId);
  }

  @Override
  public final BaseRequestOptions lock() {
    return (GlideRequestBuilder) super.lock();
  }

  @Override
  public final BaseRequestOptions centerCrop() {
    return (GlideRequestBuilder) super.centerCrop();
  }

  @Override
  public final BaseRequestOptions centerInside() {
    return (GlideRequestBuilder) super.centerInside();
  }

  @Override
  public final BaseRequestOptions circleCrop() {
    return (GlideRequestBuilder) super.circleCrop();
  }

  @Override
  public final BaseRequestOptions override(int width, int height) {
    return (GlideRequestBuilder) super.override(width, height);
  }

  @Override
  public final BaseRequestOptions placeholder(int resourceId) {
    return (GlideRequestBuilder) super.placeholder(resourceId);
  }

  @Override
  public final BaseRequestOptions fitCenter() {
    return (GlideRequestBuilder) super.fitCenter();
  }

  /**
   * Unlike the one-argument form above, this ties the transformation to the given resource class.
   */
  @Override
  public final BaseRequestOptions optionalTransform(Class option, Transformation spec) {
    return (GlideRequestBuilder) super.optionalTransform(option, spec);
  }

  @Override
  public final BaseRequestOptions signature(Key signature) {
    return (GlideRequestBuilder) super.signature(signature);
  }

  @Override
  public final BaseRequestOptions dontTransform() {
    return (GlideRequestBuilder) super.dontTransform();
  }

  @Override
  public final BaseRequestOptions transform(Transformation transformation) {
    return (GlideRequestBuilder) super.transform(transformation);
  }
}

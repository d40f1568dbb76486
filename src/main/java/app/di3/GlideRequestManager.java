/*
 * Glide request manager that makes every request builder it hands out a GlideRequestBuilder and
 * keeps its default options as GlideRequestOptions. The base class's convenience methods are
 * overridden only to cast their result, which holds because the base class creates those builders
 * through as(), overridden here.
 */
package app.di3;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public final class GlideRequestManager extends RequestManager {

  public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public final RequestBuilder as(Class resourceClass) {
    // Every builder this manager makes is a GlideRequestBuilder, made from the manager's own glide
    // and context fields.
    return new GlideRequestBuilder(this.glide, this, resourceClass, context);
  }

  @Override
  public final RequestBuilder asBitmap() {
    return (GlideRequestBuilder) super.asBitmap();
  }

  @Override
  public final RequestBuilder asDrawable() {
    return (GlideRequestBuilder) super.asDrawable();
  }

  @Override
  public final RequestBuilder load(File file) {
    return (GlideRequestBuilder) super.load(file);
  }

  @Override
  public final RequestBuilder load(Integer resourceId) {
    return (GlideRequestBuilder) super.load(resourceId);
  }

  @Override
  public final void setRequestOptions(RequestOptions request) {
    // Options of any other type are applied onto a new GlideRequestOptions, so the manager always
    // holds this subtype.
    if (!(request instanceof GlideRequestOptions)) {
      // Example: a plain RequestOptions with centerCrop set becomes a new GlideRequestOptions
      // carrying centerCrop.
      request = new GlideRequestOptions().apply(request);
    }

    super.setRequestOptions(request);
  }

  /**
   * This overload and load(String) declare the narrower GlideRequestBuilder return type, so their
   * callers can use it without a cast.
   */
  @Override
  public final GlideRequestBuilder load(Drawable drawable) {
    return (GlideRequestBuilder) super.load(drawable);
  }

  @Override
  public final GlideRequestBuilder load(String string) {
    return (GlideRequestBuilder) super.load(string);
  }
}

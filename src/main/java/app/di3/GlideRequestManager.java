package app.di3;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.p_2;

import imaging.ImageOptions;

import java.io.File;

public final class GlideRequestManager extends p_2 {

  protected GlideRequestManager() {
    // Every parent constructor argument is null here.
    super(null, null, null, null);
  }

  @Override
  public final RequestBuilder j(Class resourceClass) {
    // Every builder this manager makes is a GlideRequestBuilder, made from the manager's own c and
    // e fields.
    return new GlideRequestBuilder(this.c, this, resourceClass, e);
  }

  @Override
  public final RequestBuilder k() {
    return (GlideRequestBuilder) super.k();
  }

  @Override
  public final RequestBuilder l() {
    return (GlideRequestBuilder) super.l();
  }

  @Override
  public final RequestBuilder o(File file) {
    return (GlideRequestBuilder) super.o(file);
  }

  @Override
  public final RequestBuilder p(Integer resourceId) {
    return (GlideRequestBuilder) super.p(resourceId);
  }

  @Override
  public final void s(ImageOptions request) {
    // Options of any other type are applied onto a new GlideRequestOptions, so B always holds this
    // subtype.
    if (!(request instanceof GlideRequestOptions)) {
      request = new GlideRequestOptions().apply(request);
    }

    synchronized (this) {
      // B is assigned under this manager's monitor.
      B = (ImageOptions) ((ImageOptions) request.copy()).autoClone();
    }
  }

  @Override
  public final GlideRequestBuilder n(Drawable drawable) {
    return (GlideRequestBuilder) super.n(drawable);
  }

  @Override
  public final GlideRequestBuilder q(String string) {
    return (GlideRequestBuilder) super.q(string);
  }
}

package app.target;

import android.graphics.drawable.Drawable;

import d4.h_2;

import g4.c_2;

public interface Target extends h_2 {
    /**
     * The size may be reported later, once the target knows a usable size.
     */
    void getSize(SizeReadyCallback cb);

    void removeCallback(SizeReadyCallback cb);

    void setRequest(c_2 request);

    c_2 getRequest();

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(Object resource);

    void onLoadCleared(Drawable placeholder);
}

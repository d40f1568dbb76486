/*
 * Binds image loads to an ImageView. It reports the view's size to a request, stores the request
 * in a keyed view tag, shows placeholder, error or result images, and runs Animatable resources.
 * getSize answers at once when SizeDeterminer gives a valid size; otherwise it queues the callback
 * and registers one pre-draw listener to retry. onLoadCleared undoes that waiting state.
 * setResourceInternal casts this to TypedImageTarget, so instances must be of that subclass.
 * onStart and onStop resume and pause any running animation.
 */
package app.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.SizeReadyCallback;

import java.util.ArrayList;

public abstract class ViewTarget extends BaseTarget {
    public final View view;
    public final SizeDeterminer sizeDeterminer;

    public Animatable animatable;

    public ViewTarget(ImageView view) {
        com.bumptech.glide.c_2.Q(view);
        this.view = view;
        sizeDeterminer = new SizeDeterminer(view);
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        int currentWidth = sizeDeterminer.getWidth();
        int currentHeight = sizeDeterminer.getHeight();
        // Waiting is needed whenever either dimension is 0 or negative other than
        // Integer.MIN_VALUE.
        if (isViewStateAndSizeValid(currentWidth, currentHeight)) {
            ((SingleRequest) cb).onSizeReady(currentWidth, currentHeight);
            return;
        }
        // Wait for the next pre-draw pass until the size is known.
        ArrayList waitingCallbacks = sizeDeterminer.waitingCallbacks;
        // The contains check keeps a single entry per callback when getSize is called again before
        // a size is known.
        if (!waitingCallbacks.contains(cb)) {
            waitingCallbacks.add(cb);
        }
        // Only one listener exists per SizeDeterminer; later waiting calls reuse it.
        if (sizeDeterminer.preDrawListener == null) {
            ViewTreeObserver observer = sizeDeterminer.view.getViewTreeObserver();
            sizeDeterminer.preDrawListener = new a0.g_2(sizeDeterminer);
            observer.addOnPreDrawListener(sizeDeterminer.preDrawListener);
        }
    }

    @Override
    public final void removeCallback(SizeReadyCallback cb) {
        // Removing a callback that is not in the list leaves the list unchanged.
        sizeDeterminer.waitingCallbacks.remove(cb);
    }

    @Override
    public final void setRequest(Request request) {
        // Storing the request under a dedicated id key leaves the view's plain tag free.
        view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public final Request getRequest() {
        Object tag = view.getTag(R.id.glide_custom_view_target_tag);
        Request request = null;
        // If no tag is stored, the result is null. Any stored object that is not a Request throws
        // IllegalArgumentException.
        if (tag != null) {
            if (tag instanceof Request) {
                request = (Request) tag;
            } else {
                throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
            }
        }
        return request;
    }

    /**
     * Determine if both the given width and height are usable sizes.
     *
     * @param currentWidth  The current width being checked.
     * @param currentHeight The current height being checked.
     */
    private boolean isViewStateAndSizeValid(int currentWidth, int currentHeight) {
        return isDimensionValid(currentWidth) && isDimensionValid(currentHeight);
    }

    /**
     * Returns a boolean indicating if the given dimension is either a positive pixel size or
     * {@link Integer#MIN_VALUE}.
     */
    private boolean isDimensionValid(int size) {
        // Integer.MIN_VALUE passes alongside positive sizes. Zero fails, including the 0 that
        // getTargetDimen returns while a size is still unknown.
        return size > 0 || size == Integer.MIN_VALUE;
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // Passing null drops the reference to any earlier animatable before the placeholder
        // replaces the image.
        setResourceInternal(null);
        ImageView imageView = (ImageView) view;
        imageView.setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        setResourceInternal(null);
        ImageView imageView = (ImageView) view;
        imageView.setImageDrawable(errorDrawable);
    }

    @Override
    public final void onResourceReady(Object resource) {
        setResourceInternal(resource);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        ViewTreeObserver observer = sizeDeterminer.view.getViewTreeObserver();
        if (observer.isAlive()) {
            // The listener is removed only while the observer is alive, because a dead observer
            // rejects the call. The field and queue are reset either way.
            observer.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
        }
        sizeDeterminer.preDrawListener = null;
        sizeDeterminer.waitingCallbacks.clear();

        if (animatable != null) {
            // The animation is stopped here because setResourceInternal(null) only clears the
            // reference and does not stop it.
            animatable.stop();
        }
        setResourceInternal(null);
        ImageView imageView = (ImageView) view;
        imageView.setImageDrawable(placeholder);
    }

    public final void setResourceInternal(Object resource) {
        TypedImageTarget target = (TypedImageTarget) this;
        // Type 0 casts the resource to Bitmap and every other type casts it to Drawable, so a
        // resource of the wrong class fails the cast. Null passes either cast and empties the
        // view.
        switch (target.type) {
            case 0 -> {
                ImageView imageView = (ImageView)target.view;
                imageView.setImageBitmap((Bitmap) resource);
            }
            default -> {
                ImageView imageView = (ImageView) target.view;
                imageView.setImageDrawable((Drawable) resource);
            }
        }
        // Animatable resources start at once and are remembered so that onStart, onStop and
        // onLoadCleared can control them.
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public final void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    public final String describe() {
        return "Target for: " + this.view;
    }

    @Override
    public final String toString() {
        return describe();
    }
}

/*
 * Finishes a view target's wait for its size. It runs before each frame as a pre-draw listener and
 * reads the view's current width and height through the SizeDeterminer it holds weakly. Once both
 * are usable it passes them to every queued SizeReadyCallback, removes the determiner's stored
 * pre-draw listener and empties the queue. It shares waitingCallbacks and preDrawListener with the
 * determiner, so both sides must agree on what those fields hold.
 */
package a0;

import android.view.ViewTreeObserver;

import app.target.SizeDeterminer;

import com.bumptech.glide.request.target.SizeReadyCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The pre-draw listener of a view target's SizeDeterminer (Glide's size listener, which the
 * library keeps private): once the view has a usable size, hands it to every waiting callback and
 * stops listening.
 */
public final class g_2 implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Weak, so a listener left on a long-lived view tree does not keep the determiner reachable;
     * once the determiner is collected, onPreDraw does nothing.
     */
    public final WeakReference<SizeDeterminer> sizeDeterminerRef;

    public g_2(SizeDeterminer sizeDeterminer) {
        this.sizeDeterminerRef = new WeakReference<>(sizeDeterminer);
    }

    @Override
    public final boolean onPreDraw() {
        SizeDeterminer sizeDeterminer = sizeDeterminerRef.get();
        if (sizeDeterminer == null || sizeDeterminer.waitingCallbacks.isEmpty()) {
            // Returning true lets the frame draw; with the determiner gone or nothing waiting,
            // there is no size to report.
            return true;
        }
        int width = sizeDeterminer.getWidth();
        int height = sizeDeterminer.getHeight();
        // A dimension counts when it is positive or Integer.MIN_VALUE, Glide's SIZE_ORIGINAL. Zero
        // or another negative means the view is not measured yet, so the listener stays and tries
        // again on the next frame. For example, 0x480 waits and 1080x480 is delivered.
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            // Iterates over a copy, so a callback that adds to or removes from waitingCallbacks
            // while being told the size does not disturb the loop.
            for (Object callback : new ArrayList<>(sizeDeterminer.waitingCallbacks)) {
                ((SizeReadyCallback) callback).onSizeReady(width, height);
            }
            ViewTreeObserver observer = sizeDeterminer.view.getViewTreeObserver();
            // removeOnPreDrawListener throws on an observer that is no longer alive, so the call
            // is guarded.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
            }
            // Clearing the listener field and then the queue marks the wait as finished for the
            // determiner.
            sizeDeterminer.preDrawListener = null;
            sizeDeterminer.waitingCallbacks.clear();
        }
        return true;
    }
}

/*
 * Works out the pixel width and height a View can offer an image load, and holds the callbacks and
 * pre-draw listener used while that size is unknown. getWidth and getHeight subtract padding and
 * defer to getTargetDimen. getTargetDimen prefers the layout-param size, then the measured size.
 * For a WRAP_CONTENT view with no pending layout, it falls back to the device's larger screen
 * dimension. ViewTarget reads and writes waitingCallbacks and preDrawListener directly.
 */
package app.target;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.ArrayList;

public final class SizeDeterminer {

    /**
     * Callbacks waiting for a usable size. ViewTarget adds each one at most once and clears them
     * all when a load is cleared.
     */
    public final ArrayList waitingCallbacks = new ArrayList();

    public final View view;
    /**
     * Static, so it is shared by every instance and view. It is filled on the first WRAP_CONTENT
     * fallback and kept for every later call.
     */
    public static Integer maxDisplayDimension;
    /**
     * Non-null while a pre-draw listener is registered, which lets ViewTarget register only one.
     */
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public SizeDeterminer(View view) {
        this.view = view;
    }

    public final int getHeight() {
        View view = this.view;
        int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout params count as size 0, so getTargetDimen goes on to the measured height.
        int layoutParamSize = layoutParams != null ? layoutParams.height : 0;
        return getTargetDimen(view.getHeight(), layoutParamSize, verticalPadding);
    }

    public final int getWidth() {
        View view = this.view;
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int layoutParamSize = layoutParams != null ? layoutParams.width : 0;
        // Left and right padding are summed, just as top and bottom are for the height.
        return this.getTargetDimen(view.getWidth(), layoutParamSize, paddingLeft + paddingRight);
    }

    /**
     * Example: paramSize 200 with padding 20 gives 180. MATCH_PARENT (-1) or WRAP_CONTENT (-2)
     * minus padding is never positive, so the measured size is used instead; a measured 300 with
     * padding 20 gives 280.
     */
    public final int getTargetDimen(int viewSize, int paramSize, int paddingSize) {
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        } else {
            int adjustedViewSize = viewSize - paddingSize;
            if (adjustedViewSize > 0) {
                return adjustedViewSize;
            } else {
                View layoutListenerView = this.view;
                // Zero means the size is not ready yet: either a layout is pending or the params
                // are not WRAP_CONTENT (-2). ViewTarget treats 0 as invalid and waits for a
                // pre-draw pass.
                if (layoutListenerView.isLayoutRequested() || paramSize != -2) {
                    return 0;
                } else {
                    // Level 4 is Log.INFO, which matches the Log.i call below.
                    if (Log.isLoggable("ViewTarget", 4)) {
                        Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
                    }

                    Context context = layoutListenerView.getContext();
                    // The larger screen dimension is computed once and cached.
                    if (maxDisplayDimension == null) {
                        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                        com.bumptech.glide.c_2.Q(windowManager);
                        Display display = windowManager.getDefaultDisplay();
                        Point displayDimensions = new Point();
                        display.getSize(displayDimensions);
                        // Example: a 1080 by 2400 display yields 2400, whether width or height was
                        // asked for.
                        maxDisplayDimension = Math.max(displayDimensions.x, displayDimensions.y);
                    }
                    return maxDisplayDimension;
                }
            }
        }
    }
}

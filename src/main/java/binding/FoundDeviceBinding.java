/*
 * Serves two layouts with the same five slots. Which view each field holds depends on a, so a
 * caller must know which layout was bound before it uses any getter.
 */
package binding;

import android.view.View;

/**
 * View bindings of two five-view layouts, merged into one class: a tells which layout.
 * 4 found-device row (R.layout.founddevices_recadaptercstom: f foundDeviceConnectBtn,
 * i foundDeviceNameTextView, w ivDevice, x mainCOns), 6 receiver panel (R.layout.receiver_layout:
 * f appCompatImageView, i btn_start, w instruction, x makesureReceive). e is the root.
 */
public class FoundDeviceBinding {
    public final Object e;
    public final Object f;
    public final Object i;
    public final Object w;
    public final Object x;
    public final int a;

    public FoundDeviceBinding(Object e, Object f, Object i, Object w, Object x, int a) {
        this.e = e;
        this.f = f;
        this.i = i;
        this.w = w;
        this.x = x;
        this.a = a;
    }

    public final View getRoot() {
        return (View) e;
    }

    /** The found-device row's device name. */
    public final Object getFoundDeviceNameTextView() {
        return i;
    }

    /** The found-device row's inner layout. */
    public final Object getMainCOns() {
        return x;
    }

    /** The receiver panel's start button. */
    public final View getBtnStart() {
        // getBtnStart and getFoundDeviceNameTextView both return field i, so only the layout named
        // by a decides which view it is; on a found-device row, this cast yields the name text
        // view.
        return (View) i;
    }
}

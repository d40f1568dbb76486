/*
 * Holds the data-selection screen's views, and the bindings of its two included layouts, for a
 * data binding subclass. The constructor only stores its arguments, passing no binding component
 * and zero observed fields to ViewDataBinding. Subclasses supply ViewDataBinding's abstract
 * methods.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class DataSelectionBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final ConstraintLayout androidConnectionLayout;

    /**
     * DataSelectionBinding passes null for either included binding when its view is missing, so
     * readers must check for null.
     */
    public final WifiScanBinding connectionTypeBinding;
    public final ScanTimerBinding androidConnectionBinding;
    public final ConstraintLayout connectionTypeLayout;
    public final ConstraintLayout dataSelectionLayout;
    /**
     * Filled from the llSendButton view by DataSelectionBinding.
     */
    public final LinearLayout sendButtonLayout;
    public final ConstraintLayout rootLayout;
    /**
     * Filled from the spin_kit1 view by DataSelectionBinding.
     */
    public final ProgressBar sendProgressBar;
    public final ConstraintLayout selectDisplayLayout;
    /**
     * Filled from the txtNumofFilesSelect view by DataSelectionBinding.
     */
    public final TextView fileCountText;

    public DataSelectionBindingBase(View root,
                                    ConstraintLayout connectionTypeLayout, ConstraintLayout androidConnectionLayout,
                                    ConstraintLayout dataSelectionLayout, WifiScanBinding connectionTypeBinding,
                                    ScanTimerBinding androidConnectionBinding, ConstraintLayout selectDisplayLayout,
                                    LinearLayout sendButtonLayout, ConstraintLayout rootLayout,
                                    ProgressBar sendProgressBar, TextView fileCountText) {
        // The zero here matches LOCAL_FIELD_COUNT, so there are no observable fields to track.
        super(null, root, 0);
        this.connectionTypeLayout = connectionTypeLayout;
        this.androidConnectionLayout = androidConnectionLayout;
        this.dataSelectionLayout = dataSelectionLayout;
        this.connectionTypeBinding = connectionTypeBinding;
        this.androidConnectionBinding = androidConnectionBinding;
        this.selectDisplayLayout = selectDisplayLayout;
        this.sendButtonLayout = sendButtonLayout;
        this.rootLayout = rootLayout;
        this.sendProgressBar = sendProgressBar;
        this.fileCountText = fileCountText;
    }

}

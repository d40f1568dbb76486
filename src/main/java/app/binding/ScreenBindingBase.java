/*
 * Holds a screen's toolbar, panels and text views for a data binding subclass, and exposes ten of
 * them through getters named after layout ids. The constructor only stores its arguments, passing
 * no binding component and zero observed fields to ViewDataBinding. Subclasses must supply
 * ViewDataBinding's abstract methods.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ScreenBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final AppCompatImageButton backButton;

    public final ConstraintLayout toolbarLayout;

    public final ConstraintLayout contentLayout;

    public final ImageView iconView;

    public final LinearLayout leftPanel;

    public final LinearLayout centerPanel;

    public final LinearLayout rightPanel;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final AppCompatTextView subtitleText;

    public final TextView statusText;

    public final TextView counterText;

    public final View dividerView;

    public ScreenBindingBase(View root,
                             AppCompatImageButton backButton,
                             ConstraintLayout toolbarLayout,
                             ConstraintLayout contentLayout,
                             ImageView iconView,
                             LinearLayout leftPanel,
                             LinearLayout centerPanel,
                             LinearLayout rightPanel,
                             ConstraintLayout rootLayout,
                             TextView titleText,
                             AppCompatTextView subtitleText,
                             TextView statusText,
                             TextView counterText,
                             View dividerView) {
        // Stores every argument without null checks, so a null view reaches the field unchanged.
        super(null, root, 0);
        this.backButton = backButton;
        this.toolbarLayout = toolbarLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.counterText = counterText;
        this.dividerView = dividerView;
    }

    // The views under their ids in R.layout.fragment_settings, as the settings screen reads them.
    public final AppCompatImageButton getBackBtn() { return backButton; }
    /**
     * Each getter's id name differs from the field it reads, for example clMode reads
     * toolbarLayout. Follow this mapping when changing either side.
     */
    public final ConstraintLayout getClMode() { return toolbarLayout; }
    /**
     * getCreateProfile reads contentLayout.
     */
    public final ConstraintLayout getCreateProfile() { return contentLayout; }
    public final ImageView getContactImg() { return iconView; }
    public final LinearLayout getLlHistory() { return leftPanel; }
    public final LinearLayout getLlPrivacy() { return centerPanel; }
    public final LinearLayout getLlPrivacySetting() { return rightPanel; }
    /**
     * getLlShareApp returns rootLayout, the same ConstraintLayout stored as the root.
     */
    public final ConstraintLayout getLlShareApp() { return rootLayout; }
    public final TextView getTxtEdit() { return titleText; }
    /**
     * getTxtName reads statusText. subtitleText, counterText and dividerView have no getter and
     * are read only through their fields.
     */
    public final TextView getTxtName() { return statusText; }
}

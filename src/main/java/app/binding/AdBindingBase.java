package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Base for ad layouts: holds the loader layout, the template view and the root.
 */
public abstract class AdBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final TemplateView adTemplateView;

    public final ConstraintLayout rootLayout;
    public final LinearLayout adLoaderLayout;


    public AdBindingBase(View root, LinearLayout adLoaderLayout, TemplateView adTemplateView, ConstraintLayout rootLayout) {
        // There is no binding component, and the 0 matches LOCAL_FIELD_COUNT.
        super(null, root, 0);
        this.adLoaderLayout = adLoaderLayout;
        this.adTemplateView = adTemplateView;
        this.rootLayout = rootLayout;
    }

}

package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBindingBase extends ViewDataBinding {

    /**
     * Initialize the root view of the generated layout
     * @param root Root view of the inflated layout
     */
    public PlainBindingBase(View root) {
        // No views, binding component or observable fields are kept, only the root.
        super(null, root, 0);

    }

}

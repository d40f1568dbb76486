/*
 * Base binding for the theme picker, holding its dark, default and light radio buttons and built
 * with no binding component and no observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeOptionsBinding extends ViewDataBinding {
    public final RadioButton rbDark;
    public final RadioButton rbDefault;
    public final RadioButton rbLight;

    public ThemeOptionsBinding(View _root, RadioButton rbDark, RadioButton rbDefault, RadioButton rbLight) {
        super(null, _root, 0);
        this.rbDark = rbDark;
        this.rbDefault = rbDefault;
        this.rbLight = rbLight;
    }
}

/*
 * Subclasses set textView before any click arrives and implement refreshState to redraw the toggle
 * after a switch.
 */
package app.widgets;

import android.widget.EditText;

/**
 * A password field's show/hide toggle, whose click R8 merged into ClickHandler: the field it masks
 * and the redraw of the toggle after a switch.
 */
public abstract class PasswordVisibilityToggle {
    public EditText textView;

    public abstract void refreshState();
}

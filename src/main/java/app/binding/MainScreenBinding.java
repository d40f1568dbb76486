/*
 * Holds only the greeting TextView passed in by the caller. Nothing here sets its text.
 */
package app.binding;

import android.widget.TextView;

/**
 * The home screen's greeting header: the heading that shows "Hello, name".
 */
public final class MainScreenBinding {
    public final TextView heading;

    public MainScreenBinding(TextView heading) {
        this.heading = heading;
    }
}

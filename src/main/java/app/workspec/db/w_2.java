/*
 * Keeps the views of one inflated layout, so callers reach them through fields instead of looking
 * them up again. The constructor only stores references, and y returns the root that is attached
 * to the screen.
 */
package app.workspec.db;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the in-app web page (R.layout.fragment_web_view), under the name R8 gave the
 * merged binding class: f is the progress bar, i the web view, y() the root.
 */
public final class w_2 {
    public final ConstraintLayout e;
    public final Object f;
    public final Object i;
    public final int a;

    public w_2(ConstraintLayout root, ProgressBar progressBar, WebView webView, int kind, int mask) {
        this.e = root;
        this.f = progressBar;
        this.i = webView;
        this.a = kind;
    }

    public final View y() {
        return e;
    }
}

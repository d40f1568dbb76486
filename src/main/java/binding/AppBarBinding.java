/*
 * Wraps the title-bar layout so the home screen reaches its title text through a field. bind looks
 * the view up once, on a root that is already inflated.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.niam.quabebex.phonecloneapp.easytransfer.R;

/**
 * View binding of R.layout.app_bar_main, the home screen's title bar.
 */
public final class AppBarBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvTitle;

    private AppBarBinding(ConstraintLayout rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Throws a NullPointerException naming the missing id when the layout has no tvTitle child.
     * The root itself must be a ConstraintLayout, or the cast throws.
     */
    public static AppBarBinding bind(View rootView) {
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvTitle)));
        }
        return new AppBarBinding((ConstraintLayout) rootView, tvTitle);
    }
}

/*
 * Text span that calls back into a MelsaRenFragment when tapped. The index chosen at construction
 * selects a branch, and both index 0 and any other index open the privacy policy.
 */
package app.melsaren;

import android.text.style.ClickableSpan;
import android.view.View;

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan extends ClickableSpan {
    public final int index;
    public final MelsaRenFragment fragment;

    public ClickableLinkSpan(MelsaRenFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        // In both branches the check throws on a null widget before the fragment is called.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(widget, "widget");
                fragment.openPrivacyPolicy();
                break;
            default:
                Intrinsics.checkNotNullParameter(widget, "widget");
                fragment.openPrivacyPolicy();
                break;
        }
    }
}

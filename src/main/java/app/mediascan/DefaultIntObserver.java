/*
 * A ViewPager2 page callback whose page-selected handler ignores the new position.
 */
package app.mediascan;

import androidx.viewpager2.widget.ViewPager2;

public final class DefaultIntObserver extends ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageSelected(int value) {
    }
}

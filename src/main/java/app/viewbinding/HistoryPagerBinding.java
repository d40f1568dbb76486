/*
 * Wraps the single ViewPager2 in one final reference, set at construction, for switching history
 * tabs.
 */
package app.viewbinding;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The history screen's pager, as the history tab callback reaches it.
 */
public final class HistoryPagerBinding {
    public final ViewPager2 viewPager;

    public HistoryPagerBinding(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}

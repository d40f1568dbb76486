/*
 * Reacts to TabLayout selection changes in one of three ways chosen by kind, casting target to the
 * type each way needs. Kind 1 calls setCurrentItem on b of an s_2, kind 0 moves a
 * HistoryFragment's ViewPager2 and restyles the tab's custom view, and any other kind moves a
 * ViewPager. Only kind 0 handles unselection, restoring the idle style, and reselection is
 * ignored.
 */
package app.fragment2

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.di.FileCategories
import com.example.quabebex.ui.fragments.childfragment.recent.HistoryFragment
import com.google.android.material.tabs.TabLayout
import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.dialogs.s_2

final class TabSelectionListener(
    private final val target: Any?,
    private final val kind: Int,
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {

        when (kind) {
            1 -> {
                // The cast throws ClassCastException for any other target type, and while g is
                // true this branch ignores the selection.
                with(target as s_2) {
                    if (!this.g) {
                        val pos = tab.getPosition()
                        pos.let { this.b.setCurrentItem(it) }
                        // Any f is passed to a.removeCallbacks and then set to null, so a later
                        // selection has nothing to remove.
                        val task = this.f
                        if (task != null) {
                            this.a.removeCallbacks(task)
                            this.f = null
                        }
                    }
                }
            }

            0 -> {
                val fragment = target as HistoryFragment
                val pos = tab.getPosition()
                // Selecting the third tab gives pos 2, so the ViewPager2 shows page 2 and
                // FileCategories.selectedTabPosition becomes 2.
                pos.let { ((target as HistoryFragment).binding.pagerContainer.viewPager as ViewPager2).setCurrentItem(it) }
                FileCategories.selectedTabPosition = pos
                val customView = tab.getCustomView()
                // Tabs without a custom view keep their look, while a custom view must contain
                // nav_label, navIcon and nav_tab, because the casts and calls throw when one is
                // missing.
                if (customView != null) {
                    val font = customView.findViewById<View>(R.id.nav_label) as TextView
                    val icon = customView.findViewById<View>(R.id.navIcon) as ImageView
                    val tabDrawable = customView.findViewById<View>(R.id.nav_tab)
                    fragment.getActivity()?.let {
                        font.setTextColor(ContextCompat.getColor(it, R.color.white))
                    }
                    icon.setColorFilter(fragment.getResources().getColor(android.R.color.white, fragment.getActivity()?.getTheme()), PorterDuff.Mode.SRC_IN)
                    // Without an activity the text color stays as it was, but setBackground gets
                    // null and clears the background.
                    tabDrawable.setBackground(fragment.getActivity()?.let {
                        ContextCompat.getDrawable(it, R.drawable.bg_indicator)
                    })
                }
            }

            else -> {
                (target as ViewPager).setCurrentItem(tab.getPosition())
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

        when (kind) {
            0 -> {
                val fragment = target as HistoryFragment
                val customView = tab.getCustomView()
                if (customView != null) {
                    val font = customView.findViewById<View>(R.id.nav_label) as TextView
                    val icon = customView.findViewById<View>(R.id.navIcon) as ImageView
                    val tabDrawable = customView.findViewById<View>(R.id.nav_tab)
                    fragment.getActivity()?.let {
                        font.setTextColor(ContextCompat.getColor(it, R.color.blue_main_color))
                    }
                    // Same steps as selection, with blue_main_color and blue_stroke_bg as the idle
                    // style.
                    icon.setColorFilter(fragment.getResources().getColor(R.color.blue_main_color, fragment.getActivity()?.getTheme()), PorterDuff.Mode.SRC_IN)
                    tabDrawable.setBackground(fragment.getActivity()?.let {
                        ContextCompat.getDrawable(it, R.drawable.blue_stroke_bg)
                    })
                }
            }
        }
    }
}

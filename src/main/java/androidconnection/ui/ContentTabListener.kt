/*
 * Restyles a tab layout's custom tab views and keeps the owning fragment's tab index in step with
 * the user's selection. The num given at construction chooses the behavior. With 0, selecting a
 * tab makes its label and icon white on the indicator background, and unselecting restores the
 * blue label, icon and stroke. With any other value, selection only records the position and moves
 * the fragment's pager. Both branches write owner.initialTab on every selection, so it holds the
 * position of the last tab selected through this listener.
 */
package androidconnection.ui

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.example.quabebex.ui.fragments.NorneRexFragment
import com.google.android.material.tabs.TabLayout
import com.niam.quabebex.phonecloneapp.easytransfer.R

/**
 * Only 0 and "not 0" are told apart, and num is fixed per instance, so each tab layout needs its
 * own listener with the right value.
 */
class ContentTabListener(val owner: NorneRexFragment, val num: Int) : TabLayout.OnTabSelectedListener {
    /**
     * Only num 0 reacts to unselection; otherwise tabs keep whatever look they had.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        when (num) {
            0 -> {
                val customView = tab.customView
                val textView = customView?.findViewById<View>(R.id.nav_label) as TextView
                val imageView = customView?.findViewById<View>(R.id.navIcon) as ImageView
                val linearLayout = customView!!.findViewById<View>(R.id.nav_tab)
                owner.activity?.let { textView.setTextColor(ContextCompat.getColor(it, R.color.blue_main_color)) }
                imageView.setColorFilter(
                    owner.resources.getColor(
                        R.color.blue_main_color,
                        owner.activity?.theme
                    ), PorterDuff.Mode.SRC_IN
                )
                // With no activity, the let yields null and the tab background is cleared rather
                // than set to the stroke.
                linearLayout.background = owner.activity?.let { ContextCompat.getDrawable(it, R.drawable.blue_stroke_bg) }
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        when (num) {
            0 -> {
                val customView = tab.customView
                val textView = customView?.findViewById<View>(R.id.nav_label) as TextView
                val imageView = customView?.findViewById<View>(R.id.navIcon) as ImageView
                val linearLayout = customView!!.findViewById<View>(R.id.nav_tab)

                owner.activity?.let { textView.setTextColor(ContextCompat.getColor(it, R.color.white)) }
                imageView.setColorFilter(
                    owner.resources.getColor(
                        android.R.color.white,
                        owner.activity?.theme
                    ), PorterDuff.Mode.SRC_IN)
                linearLayout.background = owner.activity?.let { ContextCompat.getDrawable(it, R.drawable.bg_indicator) }
                // Positions are zero-based, so picking the third tab stores 2.
                owner.initialTab = tab.position
            }

            else -> {
                // Passing false jumps straight to the page without smooth scrolling. Selecting
                // position 2 stores 2 and shows pager page 2, so tab and page indexes must match
                // one to one.
                owner.initialTab = tab.position
                (owner.binding.viewPager as ViewPager2).setCurrentItem(tab.position, false)
            }
        }
    }

    /**
     * Reselecting the current tab does nothing in either mode.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}

/*
 * Builds its whole view in code: a scrollable TabLayout above a ViewPager2 that fills the rest.
 * TabLayoutMediator joins the two, so tab labels come from titles by position. Each page is a new
 * document-list fragment that carries its index as an argument, and the pager opens on the index
 * stored in shared preferences.
 */
package androidconnection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.lannelix.LanneLixFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The document tabs the Files page opens into its container: one document list (LanneLixFragment,
 * told its tab as "savePosition") per type, starting at the tab FilesFragment stored under
 * "PositionDetails"/"savePosition" (0 PDF … 5 ZIP, 6 all files).
 */
class FileTabsFragment : Fragment() {
    /**
     * Sets both the page count and the tab labels; positions index into this array, so its order
     * must match the stored index.
     */
    private val titles = arrayOf("PDF", "WORD", "EXCEL", "PPT", "TXT", "ZIP", "ALL")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val tabLayout = TabLayout(context).apply { tabMode = TabLayout.MODE_SCROLLABLE }
        // A view id is needed so the pager's saved state can be matched to it on restore.
        val viewPager = ViewPager2(context).apply { id = View.generateViewId() }
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            override fun createFragment(position: Int): Fragment =
                LanneLixFragment().apply { arguments = bundleOf("savePosition" to position) }
        }
        // attach must come after the adapter is set, because the mediator reads the adapter to
        // build the tabs.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = titles[position] }.attach()
        // Mode 0 is MODE_PRIVATE; a missing key opens page 0.
        val position = context.getSharedPreferences("PositionDetails", 0).getInt("savePosition", 0)
        // false jumps without animation. ViewPager2 clamps the index to the page range, so a
        // stored 9 opens the last page (6).
        viewPager.setCurrentItem(position, false)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Opaque, since FilesFragment adds it over its own screen.
            isClickable = true
            setBackgroundColor(android.graphics.Color.WHITE)
            addView(tabLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Height 0 with weight 1 gives the pager all the space left under the tabs.
            addView(viewPager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }
}

/*
 * Feeds a ViewPager2 with one PremiumSliderFragment per entry of dataList, building each page from
 * the entry at its position.
 */
package com.example.quabebex.wifidirect.ui.home_premium

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PremiumPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val dataList: List<PremiumFragmentData>,
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = dataList.size

    override fun createFragment(position: Int): Fragment {
        return PremiumSliderFragment.newInstance(dataList[position])
    }


    /**
     * Position-based IDs stay valid only while the list keeps the same order and size.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}

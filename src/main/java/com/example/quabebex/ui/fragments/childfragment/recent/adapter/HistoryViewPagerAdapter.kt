/*
 * Supplies a six-page ViewPager2 with history list fragments, one page per file category. Each
 * page reads the model at its own index in historyListFragmentModelList. It passes that model's
 * sent and received lists, its viewType and a FileMimeType code to
 * HistoryListFragment.newInstance. Image and video pages get the grid lists, and every other page
 * gets the linear lists, with null in the unused slots.
 */
package com.example.quabebex.ui.fragments.childfragment.recent.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.quabebex.ui.fragments.childfragment.recent.HistoryListFragment
import com.example.quabebex.ui.fragments.childfragment.recent.model.HistoryListFragmentModel
import com.example.quabebex.utils.FileMimeType

class HistoryViewPagerAdapter(var historyListFragmentModelList: ArrayList<HistoryListFragmentModel>, fragmentManager: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The count is fixed at six whatever the list size, so the list must hold at least six models.
     * With a shorter list, createFragment throws IndexOutOfBoundsException when a later page is
     * built.
     */
    override fun getItemCount(): Int = 6
    override fun createFragment(position: Int): Fragment {
        // Positions 1 and 2 fill the third and fourth arguments with the grid lists and pass null
        // for the linear ones. Positions 3 to 5 and the else branch do the reverse.
        return when(position){
            1 -> {
                HistoryListFragment.newInstance(null,null, historyListFragmentModelList[position].historyGridSentMediaList, historyListFragmentModelList[position].historyGridReceivedMediaList, historyListFragmentModelList[position].viewType , FileMimeType.FILE_IMAGE.type)
            }
            2 -> {
                HistoryListFragment.newInstance(null,null, historyListFragmentModelList[position].historyGridSentMediaList, historyListFragmentModelList[position].historyGridReceivedMediaList, historyListFragmentModelList[position].viewType , FileMimeType.FILE_VIDEO.type)
            }
            3 -> {
                HistoryListFragment.newInstance(historyListFragmentModelList[position].historyLinearSentMediaList, historyListFragmentModelList[position].historyLinearReceivedMediaList, null, null, historyListFragmentModelList[position].viewType, FileMimeType.FILE_APP.type)
            }
            4 -> {
                HistoryListFragment.newInstance(historyListFragmentModelList[position].historyLinearSentMediaList, historyListFragmentModelList[position].historyLinearReceivedMediaList, null, null, historyListFragmentModelList[position].viewType, FileMimeType.FILE_AUDIO.type)
            }
            5 -> {
                HistoryListFragment.newInstance(historyListFragmentModelList[position].historyLinearSentMediaList, historyListFragmentModelList[position].historyLinearReceivedMediaList, null, null, historyListFragmentModelList[position].viewType, FileMimeType.FILE_CONTACTS.type)
            }
            else -> {
                // Position 0 lands here, so the first page shows the general file category with
                // the linear lists.
                HistoryListFragment.newInstance(historyListFragmentModelList[position].historyLinearSentMediaList, historyListFragmentModelList[position].historyLinearReceivedMediaList,null, null, historyListFragmentModelList[position].viewType, FileMimeType.FILE_FILE.type)
            }
        }
    }


}

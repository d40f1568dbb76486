/*
 * Gives a ViewPager2 the select-data screen's six tab fragments. The page count comes from TITLES,
 * and createFragment turns each page index into a new tab fragment, so TITLES and the branches
 * below must keep the same order. FragmentStateAdapter holds the fragments it gets back, so each
 * call builds a fresh instance.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectapp.SelectAppsDataFragments
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectaudio.SelectAudioDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact.SelectContactDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectfile.SelectFileDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectvideo.SelectVideoDataFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R

/** The select-data screen's six tabs; each tab fragment finds the screen as its parent fragment. */
class SelectDataPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * A title added to TITLES without a matching branch makes its page fall through to the apps
     * tab.
     */
    override fun getItemCount() = TITLES.size

    /**
     * Position 2 builds the audio tab, matching TITLES[2]; every index past 4 gets the apps tab.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> SelectPhotoDataFragment()
        1 -> SelectVideoDataFragment()
        2 -> SelectAudioDataFragment()
        3 -> SelectContactDataFragment()
        4 -> SelectFileDataFragment()
        else -> SelectAppsDataFragments()
    }

    companion object {
        /** The tab titles, in page order. */
        val TITLES = intArrayOf(R.string.photos, R.string.videos, R.string.audio, R.string.contacts, R.string.files, R.string.apps)
    }
}

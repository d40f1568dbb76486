/*
 * Supplies the ViewPager2 pages for choosing content, one fragment per tab position. getItemCount
 * returns totalTabs, so ViewPager2 only asks for positions below that number. Positions 0 to 5
 * each map to their own fragment class. All of them except AppsFragment receive the shared
 * viewPagerUpdateCallback, so they can report back to the owner of the pager.
 */
package com.example.smartswitch.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.example.smartswitch.ui.fragments.callback.ViewPagerUpdateCallback
import com.example.smartswitch.ui.fragments.childfragment.app.AppsFragment
import com.example.smartswitch.ui.fragments.childfragment.audio.AudioDetailPickerFragment
import com.example.smartswitch.ui.fragments.childfragment.contact.ContactListFragment
import com.example.smartswitch.ui.fragments.childfragment.files.FilesFragment
import com.example.smartswitch.ui.fragments.childfragment.image.MediaDetailPickerFragment
import com.example.smartswitch.ui.fragments.childfragment.video.VideoDetailPickerFragment

class PagerAdapter(
    private val myContext: Context,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private var totalTabs: Int,
    var viewPagerUpdateCallback: ViewPagerUpdateCallback
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return totalTabs
    }

    override fun createFragment(position: Int): Fragment {

        when(position) {
            0 -> {
                return FilesFragment(viewPagerUpdateCallback)
            }
            1 -> {
                return MediaDetailPickerFragment(viewPagerUpdateCallback)
            }
            2 -> {
                return VideoDetailPickerFragment(viewPagerUpdateCallback)
            }
            3 -> {
                // This is the only page built without viewPagerUpdateCallback.
                return AppsFragment()
            }
            4 -> {
                return AudioDetailPickerFragment(viewPagerUpdateCallback)
            }
            5 -> {
                return ContactListFragment(viewPagerUpdateCallback)
            }
            else -> return FilesFragment(viewPagerUpdateCallback)
        }
    }

}

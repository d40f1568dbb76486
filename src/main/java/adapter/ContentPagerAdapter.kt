/*
 * Feeds a ViewPager2 with one picker fragment per position. FragmentStateAdapter creates the pages
 * on demand and keeps their state under the given FragmentManager and Lifecycle. The caller
 * supplies the page count, which the position mapping does not check.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.apps.fragment.AppsFragment
import app.callback.BrowserFragmentCallback
import app.filetransfer.FilesFragment
import contactlist.ui.ContactListFragment

/**
 * The content browser's pager, one picker per tab in the tab order: photos, videos, music, files,
 * apps, contacts. The pickers that take one get the browser as their BrowserFragmentCallback.
 */
class ContentPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabCount: Int,
    private val callback: BrowserFragmentCallback,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = tabCount

    /**
     * Every position from 5 up falls to the contact list, so a tabCount above 6 would repeat that
     * page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> app.photopicker.PhotoPickerFragment(callback)
        1 -> app.nornerex.PhotoPickerFragment(callback)
        2 -> app.fragment.PhotoPickerFragment(callback)
        3 -> FilesFragment(callback)
        4 -> AppsFragment()
        else -> ContactListFragment(callback)
    }
}

/*
 * Shows the transfer history as a send or receive toggle above six category tabs that are backed
 * by a ViewPager2. When the view is created, it restores the last toggle from PrefUtil, sets the
 * shared title, and starts CategoryListLoader in the view model's scope; each list posted to
 * disposables2 then rebuilds the tabs and the pager adapter. Tab selection and page swipes are
 * wired to each other, so either one moves the other. The view model is scoped to main_nav_graph,
 * so the fragments in that graph share one instance.
 */
package com.example.quabebex.ui.fragments.childfragment.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidconnection.ui.BaseFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.navGraphViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.binding.PagerBindingBase as FragmentMainHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.workspec.db.PrefUtil
import app.fragment2.CategoryListLoader
import app.history.pager.HistoryPagerAdapter

@AndroidEntryPoint
class HistoryFragment : BaseFragment() {
    /**
     * Scoped to main_nav_graph, so this instance and its LiveData live as long as that graph stays
     * on the back stack, not just as long as this fragment.
     */
    val viewModel: RecentFragmentViewModel by navGraphViewModels(R.id.main_nav_graph) { defaultViewModelProviderFactory }
    lateinit var navController: NavController
    var prefs: PrefUtil? = null
    /**
     * The tab-building loop pairs tabsTitles and tabsIcons by index, so both arrays must keep the
     * same order and the same length of six, or tabsIcons[index] can go out of range.
     */
    val tabsTitles = intArrayOf(
        R.string.photos,
        R.string.videos, R.string.music, R.string.files, R.string.apps, R.string.contacts
    )
    val tabsIcons = intArrayOf(
        R.drawable.ic_tab_photo,
        R.drawable.ic_tab_video, R.drawable.ic_tab_audio, R.drawable.ic_tab_doc,
        R.drawable.ic_tab_apps, R.drawable.ic_tab_contacts
    )

    /**
     * Assigned in onCreateView; selectSendTab, selectReceiveTab and the listeners all read it, so
     * they may only run after the view exists.
     */
    lateinit var binding: FragmentMainHistoryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        i_2.T(binding.viewpagerLayout.llTop)

        // prefs stays null when there is no activity, and since every prefs call uses ?., the
        // toggle is then neither restored nor saved.
        prefs = activity?.let { PrefUtil(it) }

        navController = findNavController()

        // Only a stored true selects send; a null prefs or a false value falls back to receive,
        // because == true treats null as false.
        if (prefs?.getBoolean("is_sent_checked") == true) {
            activity?.let { selectSendTab(it) }
            viewModel.titleLiveData.value = resources.getString(R.string.send)
        } else {
            activity?.let { selectReceiveTab(it) }
            viewModel.titleLiveData.value = resources.getString(R.string.receive)
        }

        // The six categories load in turn (sent rows from the history table, received files from
        // the receive folder) and are published together.
        viewModel.viewModelScope.launch { CategoryListLoader(viewModel).load() }

        i_2.T(binding.viewpagerLayout.toolbar.backBtn)
        binding.viewpagerLayout.toolbar.tvTitle.text = resources.getString(R.string.history)

        i_2.J(binding.viewpagerLayout.toolbar.backBtn, null, null, {
            navController.navigateUp()
        }, 7)

        val pagerLayout = binding.viewpagerLayout
        // A limit of six keeps all six category pages created around the current one, so swiping
        // between them does not recreate them.
        pagerLayout.viewPager.offscreenPageLimit = 6
        // disposables2 is the same object as disposables, so every posted category list rebuilds
        // the tabs and the pages here.
        viewModel.disposables2.observe(viewLifecycleOwner) {
            // Rebuilds the category tabs whenever new history data arrives
            pagerLayout.tabLayout.removeAllTabs()
            // The tabs are re-added in tabsTitles order after removeAllTabs, so tab position n
            // matches adapter page n.
            tabsTitles.forEachIndexed { index, title ->
                pagerLayout.tabLayout.addTab(pagerLayout.tabLayout.newTab().setText(title).setIcon(tabsIcons[index]))
            }
            // Each posted list gets a new adapter, built on childFragmentManager and this
            // fragment's lifecycle, which replaces the old pages.
            pagerLayout.viewPager.adapter = HistoryPagerAdapter(it, childFragmentManager, lifecycle)
        }
        // The tab listener and the page callback call each other: selecting a tab sets
        // currentItem, onPageSelected then selects the same tab again, and that second select
        // lands in the empty onTabReselected, which ends the loop.
        binding.viewpagerLayout.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewpagerLayout.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.viewpagerLayout.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.viewpagerLayout.tabLayout.getTabAt(position)?.select()
            }
        })
        // Switching between receive and send only restyles the buttons, saves the choice and
        // changes the title; it does not reload the category lists.
        i_2.J(binding.viewpagerLayout.tvReceive, null, null, {
            activity?.let { selectReceiveTab(it) }
            viewModel.titleLiveData.value = resources.getString(R.string.receive)
        }, 7)

        i_2.J(binding.viewpagerLayout.tvSend, null, null, {
            activity?.let { selectSendTab(it) }
            viewModel.titleLiveData.value = resources.getString(R.string.send)
        }, 7)
    }

    /**
     * Storing true under is_sent_checked makes the next onViewCreated open on send; the send
     * button gets the filled background and white text, and the receive button loses its
     * background.
     */
    fun selectSendTab(activity: FragmentActivity) {
        prefs?.putBoolean("is_sent_checked", true)
        binding.viewpagerLayout.tvReceive.background = null
        binding.viewpagerLayout.tvSend.background = (ContextCompat.getDrawable(activity, R.drawable.send_receive_btn))
        binding.viewpagerLayout.tvSend.setTextColor((ContextCompat.getColor(activity, R.color.white)))
        binding.viewpagerLayout.tvReceive.setTextColor((ContextCompat.getColor(activity, R.color.btn_blue)))
    }

    /**
     * The mirror of selectSendTab: it stores false and gives the filled style to the receive
     * button instead.
     */
    fun selectReceiveTab(activity: FragmentActivity) {
        prefs?.putBoolean("is_sent_checked", false)
        binding.viewpagerLayout.tvReceive.background = (ContextCompat.getDrawable(activity, R.drawable.send_receive_btn))
        binding.viewpagerLayout.tvSend.setTextColor((ContextCompat.getColor(activity, R.color.btn_blue)))
        binding.viewpagerLayout.tvReceive.setTextColor((ContextCompat.getColor(activity, R.color.white)))
        binding.viewpagerLayout.tvSend.background = null
    }

}

/*
 * Runs the file-picker screen: six tabs with custom icon-and-label views drive a ViewPager2 whose
 * pages come from ContentPagerAdapter, which is given this fragment. Two tab listeners and one
 * page callback keep tab and page in step and restyle tabs as they are selected. The starting page
 * comes from the host intent's "video" extra, which is read once in onCreateView and then removed.
 * loadMedia, the BrowserFragmentCallback entry, asks the ad manager from getInstance() for a
 * native ad and draws it into the host MainActivity's ad views, as the connection-type screens do.
 */
package com.example.quabebex.ui.fragments

import adapter.ContentPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.callback.BrowserFragmentCallback
import com.example.quabebex.ui.activities.MainActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.material.tabs.TabLayout
import com.niam.quabebex.phonecloneapp.easytransfer.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialogs.ScanState
import viewbinding.ContactItemBinding

@AndroidEntryPoint
class NorneRexFragment : Fragment(), View.OnClickListener,
    BrowserFragmentCallback  {
    /**
     * Bound in onCreateView; onViewCreated and onClick read it.
     */
    lateinit var binding: ContactItemBinding
    /**
     * Page to open first; stays null until onCreateView, and a null value falls back to page 0.
     */
    @JvmField var initialTab: Int? = null
    /**
     * Fallback priority for loadMedia when priorityAdNetworks lacks its key.
     */
    private val defaultVal =0x00

    /**
     * Labels for the custom tab views, indexed by tab position; the loop in onViewCreated reads
     * one per tab, so this needs at least as many entries as tabs are added (six).
     */
    private val tabTitles = intArrayOf(
        R.string.photos,
        R.string.videos,
        R.string.music,
        R.string.files,
        R.string.apps,
        R.string.contacts
    )

    /**
     * Icons paired with tabTitles by the same index.
     */
    private val tabIcons = intArrayOf(
        R.drawable.ic_tab_photo,
        R.drawable.ic_tab_video,
        R.drawable.ic_tab_audio,
        R.drawable.ic_tab_doc,
        R.drawable.ic_tab_apps,
        R.drawable.ic_tab_contacts
    )
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var view = layoutInflater.inflate(R.layout.layout_content_browser, container, false)
        binding = ContactItemBinding.bind(view)
        // Lets this fragment contribute to the options menu, which onPageSelected rebuilds on
        // every page change.
        setHasOptionsMenu(true)
        // Defaults to 0 when the extra is missing; removing it afterwards means a new instance in
        // the same activity starts on the first tab.
        initialTab = activity?.intent?.getIntExtra("video", 0)
        activity?.intent?.removeExtra("video")
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // Looks up llSelectDisplayLayout in the host activity on every resume; nothing happens if
        // the host has no such view.
        val llSelectDisplayLayout = activity?.findViewById<ConstraintLayout>(R.id.llSelectDisplayLayout)
        llSelectDisplayLayout?.let { i_2.T(it) }
    }
    /**
     * Null when the fragment has no activity at onViewCreated, in which case the pager gets no
     * adapter.
     */
    @JvmField var pagerAdapter: ContentPagerAdapter? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        i_2.T(binding.appBar.backBtn)
        binding.appBar.title.text = resources.getString(R.string.select_files)
        // The texts set on these tabs are covered by the custom views built below, whose labels
        // come from tabTitles.
        binding.tabLayout.newTab().apply {
            setText(R.string.images)
        }.also {
            binding.tabLayout.addTab(it)
        }
        binding.tabLayout.newTab().apply {
            setText(R.string.videos)
        }.also {
            binding.tabLayout.addTab(it)
        }
        binding.tabLayout.newTab().apply {
            setText(R.string.audio)
        }.also {
            binding.tabLayout.addTab(it)
        }
        binding.tabLayout.newTab().apply {
            setText(R.string.files)
        }.also {
            binding.tabLayout.addTab(it)
        }
        binding.tabLayout.newTab().apply {
            setText(R.string.applications)
        }.also {
            binding.tabLayout.addTab(it)
        }
        binding.tabLayout.newTab().apply {
            setText(R.string.contacts)
        }.also {
            binding.tabLayout.addTab(it)
        }
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        // Example: the six tabs just added give tabCount 6, so i runs from 0 to 5 over tabTitles
        // and tabIcons.
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            // Inflated with a null parent, so layout params on the tab_layout root are not
            // applied.
            val view =
                LayoutInflater.from(activity).inflate(R.layout.tab_layout, null) as LinearLayout
            val text = view.findViewById<TextView>(R.id.nav_label)
            val navTab = view.findViewById<LinearLayout>(R.id.nav_tab)
            val navIcon = view.findViewById<ImageView>(R.id.navIcon)
            text.text = resources.getString(tabTitles[i])
            navIcon.setImageResource(tabIcons[i])

            val resources = this.resources

            // Tab 0 gets the selected look here because the styling listener is added later and
            // does not fire for the tab already selected; if initialTab names another page, the
            // posted setCurrentItem selects that tab and the listener moves the styling.
            if (i == 0) { text.setTextColor(resources.getColor(R.color.white, null))
                activity.let {
                    navTab.background = it?.let { it1 ->
                        ContextCompat.getDrawable(
                            it1,
                            R.drawable.bg_indicator
                        )
                    }
                }
            }
            else {
                text.setTextColor(resources.getColor(R.color.blue_main_color, null))
                activity.let {
                    navTab.background = it?.let { it1 ->
                        ContextCompat.getDrawable(
                            it1,
                            R.drawable.blue_stroke_bg
                        )
                    }
                }
            }
            tab?.customView = view
        }
        pagerAdapter = if (activity != null) {
            ContentPagerAdapter(
                childFragmentManager, lifecycle,
                binding.tabLayout.tabCount,
                this@NorneRexFragment
            )
        } else {
            null
        }
        (binding.tabLayout.post {
        binding.viewPager.offscreenPageLimit = binding.tabLayout.tabCount - 1 })
        // Set to 5 now; the posted block above later sets tabCount - 1, which is also 5 with six
        // tabs, so every page besides the current one stays alive.
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.adapter = pagerAdapter
        // Posted so the page change runs after the adapter is attached; false skips the scroll
        // animation.
        binding.viewPager.post { binding.viewPager.setCurrentItem(initialTab ?: 0, false) }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // This callback syncs page to tab. Selecting a tab that is already selected fires only
            // onTabReselected, so this callback and the tab-to-page listener below do not loop.
            override fun onPageSelected(position: Int) {
                // Every page change rebuilds the options menu that setHasOptionsMenu(true)
                // enabled, and selects the page's tab.
                requireActivity().invalidateOptionsMenu()
                binding.tabLayout.getTabAt(position)?.select()
            }
        })

        // Styling listener: the newly selected tab gets bg_indicator and white text, and the tab
        // it replaces goes back to blue_stroke_bg and blue text.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.view.isSelected = true
                val navTab = tab.customView?.findViewById<LinearLayout>(R.id.nav_tab)
                val text = tab.customView?.findViewById<TextView>(R.id.nav_label)
                navTab?.background=context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_indicator
                    )
                }
                text?.setTextColor(resources.getColor(R.color.white, null))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.isSelected = false
                val navTab = tab.customView?.findViewById<LinearLayout>(R.id.nav_tab)
                val text = tab.customView?.findViewById<TextView>(R.id.nav_label)
                navTab?.background=context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.blue_stroke_bg
                    )
                }
                text?.setTextColor(resources.getColor(R.color.blue_main_color, null))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Tab-to-page sync; setting currentItem to the page already shown fires no onPageSelected,
        // which ends the round trip.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(
                tab: TabLayout.Tab,
            ) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Clicks go to onClick, which reacts only to the back button by forwarding it to the
        // activity.
        binding.appBar.backBtn.setOnClickListener(this)
        ScanState.reset()
    }
    override fun onClick(v: View?) {
        if (v == binding.appBar.backBtn) {
            requireActivity().onBackPressed()
        }
    }


    /**
     * Same ad flow as in AndroidConnectionTypeFragment, but keyed by
     * "android_receive_screen_native". It runs only while dataSubscription is active, and a
     * priority value matching neither constant shows nothing.
     */
    override fun loadMedia() {
        lifecycleScope.launch(Dispatchers.Main) {
            val adManager = getInstance()
            if (adManager.dataSubscription?.isActive == true) {
                var priorityAdNetworkValue = adManager.priorityAdNetworks.getOrElse("android_receive_screen_native", {defaultVal})
                if (priorityAdNetworkValue == AdUnitUtil.MAX_AD_UNITS) {
                    adManager.nativeAdManagerMax?.showNativeAd(requireActivity())?.collect { data ->
                        val activity = requireActivity() as? MainActivity
                        // Max path: hides my_nativeold and the shimmer, then shows a non-null
                        // emission in adTemplateView.
                        activity?.binding?.adTemplateView?.onVisible {
                            val adNativeView =
                                activity.binding!!.adTemplateView
                            activity.binding!!.frameLayoutAd.findViewById<TemplateView>(R.id.my_nativeold).visibility =
                                GONE
                            activity.binding!!.adLoaderLayout.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout).visibility =
                                GONE
                            data?.let {
                                adNativeView.show(it)
                                i_2.T(adNativeView)
                            }
                        }?.onHidden {
                            activity.binding!!.adTemplateView.visibility = GONE
                            activity.binding!!.adLoaderLayout.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout).visibility =
                                GONE
                            activity.binding!!.frameLayoutAd.findViewById<TemplateView>(R.id.my_nativeold).visibility =
                                GONE
                        }
                    }
                } else if (priorityAdNetworkValue == AdUnitUtil.ADMOB_AD_UNITS) {
                    // AdMob path: draws into my_template inside l1AdView and collapses l1AdView
                    // when the template is hidden.
                    adManager.nativeAdManagerAdmob?.showNativeAd(requireActivity())?.collect { data ->
                        val activity = requireActivity() as? MainActivity
                        activity?.binding?.l1AdView?.findViewById<TemplateView>(R.id.my_template)
                            ?.onVisible {
                                val adNativeView =
                                    activity.binding!!.l1AdView.findViewById<TemplateView>(R.id.my_template)
                                activity.binding!!.frameLayoutAd.findViewById<TemplateView>(R.id.my_nativeold).visibility =
                                    GONE
                                activity.binding!!.adLoaderLayout.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout).visibility =
                                    GONE
                                data?.let {
                                    activity.binding!!.l1AdView.findViewById<TemplateView>(R.id.my_template)
                                        ?.setNativeAd(it)
                                    i_2.T(activity.binding!!.l1AdView)
                                }
                            }?.onHidden {
                                activity.binding!!.l1AdView.visibility = GONE
                                activity.binding!!.adLoaderLayout.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout).visibility =
                                    GONE
                                activity.binding!!.frameLayoutAd.findViewById<TemplateView>(R.id.my_nativeold).visibility =
                                    GONE
                            }
                    }
                }
            }
        }
    }
    /**
     * Registration runs during construction, before the fragment is created, as the Activity
     * Result API requires; the result callback is empty.
     */
    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }
    /**
     * Field initializers and init blocks run in declaration order, so this registration follows
     * the one in init; its result is also ignored.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

    companion object {
        /** The default ad-network value, read by the screen's tab runnable. */
        @JvmField val defaultValue = 0x00
    }
}

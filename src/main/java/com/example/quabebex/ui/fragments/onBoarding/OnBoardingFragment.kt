/*
 * Builds the onboarding screen: it binds a scrolling layout that holds a native ad template and a
 * ViewPager2 of onboarding pages. onViewCreated then wires the pager adapter and page listener and
 * starts an observer coroutine on the binding. It also registers the back-press callback,
 * optionally shows an ad when the user has no active plan, and loads or hides the native ad based
 * on two stored flags. onCreateView must succeed first, because every later step goes through
 * binding.
 */
package com.example.quabebex.ui.fragments.onBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.activity.m_2
import androidx.appcompat.widget.u
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.g1_2
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.ads.nativetemplates.TemplateView
import com.niam.quabebex.phonecloneapp.easytransfer.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import onboarding.OnboardingPageListener

import app.onboarding.AdLoadCoroutine
import app.onboarding.OnBoardingHiltFragmentBase
import app.onboarding.OnBoardingObserverCoroutine
import app.onboarding.ReceivedFilesPagerAdapter
import app.ui.theme.ResourceUtils
import app.workspec.db.PrefUtil

import kotlin.jvm.internal.i_2

import app.ads.AdManager
import app.ads.callbacks.AdCallbacks
import androidx.viewbinding.ViewBindings

class OnBoardingFragment : OnBoardingHiltFragmentBase() {

    /**
     * activityViewModels scopes the view model to the host activity, so it survives this fragment
     * and is shared with other fragments of that activity.
     */
    val viewModel: OnBoardingViewModel by activityViewModels()

    /**
     * Stays null until onCreateView finds every required child view, and the later `binding?.let`
     * blocks skip their work while it is null.
     */
    var binding: u? = null

    val backPressedCallback = m_2(this, 6)

    /**
     * Must be set before onViewCreated reads it. If the fragment has no activity, both assignments
     * are skipped and the first read throws UninitializedPropertyAccessException.
     */
    lateinit var prefUtil: PrefUtil


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.fragment_on_boarding, null, false)
        // Tracks the ID being looked up so the exception below names the view that failed. If
        // R.id.cl is absent, missingId is still R.id.cl when the throw runs.
        var missingId = R.id.adNative
        val adNative = ViewBindings.findChildViewById(view, R.id.adNative) as TemplateView?
        if (adNative != null) {
            missingId = R.id.cl
            val cl = ViewBindings.findChildViewById(view, R.id.cl) as ConstraintLayout?
            if (cl != null) {
                missingId = R.id.nativeAdLoader
                val nativeAdLoader = ViewBindings.findChildViewById(view, R.id.nativeAdLoader) as LinearLayout?
                if (nativeAdLoader != null) {
                    // The layout's root must be a ScrollView; any other root type fails this cast
                    // with ClassCastException.
                    val root = view as ScrollView
                    val viewPagerOnboard = ViewBindings.findChildViewById(view, R.id.viewPagerOnboard) as ViewPager2?
                    if (viewPagerOnboard != null) {
                        binding = u(root, adNative, cl, nativeAdLoader, root, viewPagerOnboard, 6)
                        return root
                    }
                    // Set only after the lookup fails, because a successful lookup has already
                    // returned.
                    missingId = R.id.viewPagerOnboard
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        activity?.let {
            prefUtil = PrefUtil(it)
        }


        activity?.let {


            // Pages are child fragments tied to this fragment's lifecycle, so they are torn down
            // with it.
            val adapter = ReceivedFilesPagerAdapter(childFragmentManager, lifecycle)
            binding?.let { binding ->
                (binding.y as ViewPager2).apply {
                    this.adapter = adapter
                    // ViewPager2 keeps up to three pages on each side of the current one alive
                    // instead of recreating them during swipes.
                    offscreenPageLimit = 3
                    registerOnPageChangeCallback(OnboardingPageListener(this@OnBoardingFragment, binding))
                }
            }
        }

        binding?.let {
            // lifecycleScope belongs to the fragment, not its view, so this coroutine is cancelled
            // only when the fragment is destroyed.
            lifecycleScope.launch(block = OnBoardingObserverCoroutine(this@OnBoardingFragment, it, null) as suspend CoroutineScope.() -> Unit)

        }

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack duplicate callbacks.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        activity?.let {
            // This replaces the instance created earlier with one built on the application
            // context, and the checks below use this one.
            prefUtil = PrefUtil(it.applicationContext)
        }

        if (!ResourceUtils.hasActivePlan(prefUtil)) {
            activity?.let {
                AdManager.showAd(
                    it,
                    g1_2(5),
                    AdCallbacks.adShowCallback
                )
            }
        }

        // The native ad is hidden only when both intro slots are disabled.
        if (!prefUtil.getBoolean("CAN_SHOW_NATIVE_INTRO", true)
            && !prefUtil.getBoolean("CAN_SHOW_NATIVE_INTRO_SECOND", true)
        ) {
            (binding?.f as TemplateView?)?.let {
                i_2.y(it)
            }
            return
        } else {

            // Both flags default to true when absent, so a fresh install loads the ad. If
            // CAN_SHOW_NATIVE_INTRO is false but the second key is unset, the ad still loads.
            lifecycleScope.launch {
                AdLoadCoroutine(this@OnBoardingFragment).run()
            }
        }
    }

}

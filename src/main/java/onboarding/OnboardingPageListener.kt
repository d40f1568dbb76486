/*
 * A ViewPager2 page callback whose mode is fixed by which constructor runs. Mode 0 keeps a
 * LinearLayoutManager as owner and reacts only to scrolling, passing binding to yt0.t. Mode 1
 * keeps the OnBoardingFragment and its u binding and reacts only to page selection. On page 0 it
 * chooses between the native ad TemplateView and the shimmer container, and on other pages it
 * applies i_2.v to both.
 */
package onboarding

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.u
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.ads2.AdmobNativeAds
import com.example.quabebex.ui.fragments.onBoarding.OnBoardingFragment
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.internal.ads.yt0
import kotlin.jvm.internal.i_2

// Mode 0 is attached to a layout manager, mode 1 drives the onboarding native ad views.
class OnboardingPageListener : ViewPager2.OnPageChangeCallback {
    val mode: Int
    val owner: Any
    /**
     * Set only by the mode 1 constructor, and it stays null in mode 0.
     */
    var binding: Any? = null

    constructor(layoutManager: LinearLayoutManager) : super() {
        mode = 0
        owner = layoutManager
    }

    constructor(fragment: OnBoardingFragment, binding: u) : super() {
        mode = 1
        owner = fragment
        this.binding = binding
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (mode) {
            0 -> yt0.t(binding)
            else -> {}
        }
    }

    override fun onPageSelected(position: Int) {
        when (mode) {
            0 -> return
            else -> {
                val views = binding as u
                // Page 0 takes the ad path only while CAN_SHOW_NATIVE_INTRO is true, which is also
                // the default when unset. Otherwise it falls through like any other page.
                if (position == 0) {
                    if ((owner as OnBoardingFragment).prefUtil.getBoolean(
                            "CAN_SHOW_NATIVE_INTRO",
                            true
                        )
                    ) {
                        val adView: ViewGroup
                        // With a primaryNativeAd loaded, i_2.T is applied to both the shimmer
                        // container and the TemplateView. Without one, it is applied only to the
                        // shimmer container.
                        if (AdmobNativeAds.primaryNativeAd.value != null) {
                            val shimmerLayoutContainer = views.w as LinearLayout
                            i_2.T(shimmerLayoutContainer)
                            adView = views.f as TemplateView
                        } else {
                            adView = views.w as LinearLayout
                        }
                        i_2.T(adView)
                        // Returning here skips the i_2.v calls that every other case reaches.
                        return
                    }
                }
                val adNative = views.f as TemplateView
                i_2.v(adNative)
                val shimmerLayoutContainer = views.w as LinearLayout
                i_2.v(shimmerLayoutContainer)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}

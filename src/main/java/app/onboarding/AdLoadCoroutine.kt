/*
 * Connects the onboarding fragment to the shared primary native ad LiveData. When no ad is held
 * yet, it first hands the binding's template view to i_2.y. In either case it then observes the
 * LiveData through a ValueForwarder wrapped around a UiCallback.
 */
package app.onboarding

import app.ads2.AdmobNativeAds
import app.handlers.UiCallback
import app.ui2.ValueForwarder
import com.example.quabebex.ui.fragments.onBoarding.OnBoardingFragment
import com.google.android.ads.nativetemplates.TemplateView
import kotlin.jvm.internal.i_2

class AdLoadCoroutine(private val fragment: OnBoardingFragment) {

    fun run() {
        val activity = fragment.activity
        // Nothing at all happens while the fragment is detached, because the UiCallback is built
        // from the activity.
        if (activity != null) {
            val nativeAdLiveData = AdmobNativeAds.primaryNativeAd
            // The template view is touched only when no ad is held yet. The registration below
            // happens in both cases.
            if (nativeAdLiveData.value == null) {
                val binding = fragment.binding
                if (binding != null) {
                    val templateView = binding.f as TemplateView?
                    if (templateView != null) {
                        i_2.y(templateView)
                    }
                }
            }
            val callback = UiCallback(11, fragment, activity)
            val provider = ValueForwarder(9, callback)
            // Bound to the view lifecycle owner, so the observer is removed when the fragment's
            // view is destroyed.
            nativeAdLiveData.observe(fragment.viewLifecycleOwner, provider)
        }
    }
}

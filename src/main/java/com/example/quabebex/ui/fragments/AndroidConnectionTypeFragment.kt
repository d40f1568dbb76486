/*
 * Shows the Android receive-mode picker. onCreateView builds the WifiScanBinding and wires the
 * back, QR-scan and Wi-Fi rows to ConnectionTypeClickHandler codes. It then starts a coroutine
 * that asks the ad manager from getInstance() for a native ad, using the Max or AdMob path chosen
 * from priorityAdNetworks under the key "android_receive_flow_native". The ad is drawn into the
 * host MainActivity's views, not this fragment's. onViewCreated repeats that ad request only when
 * state is being restored, and onResume launches ReceiveActivity through receiveLauncher whenever
 * MainApplication.isReceiver is set.
 */
package com.example.quabebex.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding.WifiScanBinding
import com.example.quabebex.MainApplication
import androidconnection.ui.ConnectionTypeClickHandler
import com.example.quabebex.ui.activities.MainActivity
import com.example.quabebex.ui.activities.ReceiveActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.ads.nativetemplates.TemplateView
import com.niam.quabebex.phonecloneapp.easytransfer.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.workspec.db.PrefUtil

@AndroidEntryPoint
class AndroidConnectionTypeFragment : Fragment() {
    /**
     * Set in onCreateView only when the fragment is attached to an activity; reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var prefUtil: PrefUtil
    /**
     * Fallback ad-network priority used when priorityAdNetworks has no entry for this screen's
     * key.
     */
    private val defaultVal = 0x00
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater rather than the inflater parameter;
        // container only supplies layout params, and the view is not added to it.
        var view = layoutInflater.inflate(R.layout.fragment_android_connection_type, container, false)
        // binding must be assigned here, before the click wiring, the ad coroutine and
        // onViewCreated read it.
        binding= WifiScanBinding.bindWifiScan(view)
        binding.appBar.title.setText(getString(R.string.select_mode_transfer))
        (activity as MainActivity?)?.let {
            // The cast expects the host to be MainActivity; with no attached activity the whole
            // block is skipped, and each missing binding view is skipped on its own.
            it.binding?.adTemplateView?.let { templateView -> i_2.v(templateView) }
            it.binding?.adLoaderLayout?.let { loaderLayout -> i_2.v(loaderLayout) }
        }
        activity?.let { prefUtil = PrefUtil(it) }
        i_2.T(binding.appBar.backBtn)
        // The screen's click handler: back goes back, "Scan QR code" opens ReceiveActivity and
        // "Wi-Fi Direct" the Wi-Fi Direct receiver.
        i_2.J(binding.appBar.backBtn, null, null, ConnectionTypeClickHandler(this, 2), 7)
        i_2.J(binding.layoutScanIphone, null, null, ConnectionTypeClickHandler(this, 0), 7)
        i_2.J(binding.layoutWifi, null, null, ConnectionTypeClickHandler(this, 1), 7)
        // Runs on the main thread in the fragment's lifecycleScope, so collection stops when the
        // fragment is destroyed; collect suspends for as long as the ad flow keeps emitting.
        lifecycleScope.launch(Dispatchers.Main) {
            val adManager = getInstance()
            // isActive == true treats a null subscription like an inactive one, so in both cases
            // no ad is requested.
            if (adManager.dataSubscription?.isActive == true) {
                // Example: with no entry for the key, getOrElse yields defaultVal; a value equal
                // to neither MAX_AD_UNITS nor ADMOB_AD_UNITS falls through both branches and
                // nothing is shown.
                var priorityAdNetworkValue = adManager.priorityAdNetworks.getOrElse("android_receive_flow_native", {defaultVal})
                if (priorityAdNetworkValue == AdUnitUtil.MAX_AD_UNITS) {
                    // Max path: each emitted item is drawn into the activity's adTemplateView with
                    // show().
                    adManager.nativeAdManagerMax?.showNativeAd(requireActivity())?.collect { data ->
                        val activity = requireActivity() as? MainActivity
                        activity?.binding?.adTemplateView?.onVisible {
                            // Before drawing, the fallback template my_nativeold and the shimmer
                            // placeholder are hidden; a null emission hides them without showing
                            // an ad.
                            val adNativeView = activity.binding!!.adTemplateView
                            activity.binding!!.frameLayoutAd.findViewById<TemplateView>(R.id.my_nativeold).visibility =
                                GONE
                            activity.binding!!.adLoaderLayout.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout).visibility = GONE
                            data?.let {
                                adNativeView.show(it)
                                i_2.T(adNativeView)
                            }
                        }?.onHidden {
                            // When the template is hidden, the ad view, the shimmer and
                            // my_nativeold are all set to GONE, leaving the ad area empty.
                            activity.binding!!.adTemplateView.visibility = GONE
                            activity.binding!!.adLoaderLayout.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout).visibility = GONE
                            activity.binding!!.frameLayoutAd.findViewById<TemplateView>(R.id.my_nativeold).visibility =
                                GONE
                        }
                    }
                } else if (priorityAdNetworkValue == AdUnitUtil.ADMOB_AD_UNITS) {
                    // AdMob path: the same steps, but the ad goes into the my_template
                    // TemplateView inside l1AdView through setNativeAd, and hiding collapses
                    // l1AdView.
                    adManager.nativeAdManagerAdmob?.showNativeAd(requireActivity())?.collect { data ->
                        val activity = requireActivity() as? MainActivity
                        activity?.binding?.l1AdView?.findViewById<TemplateView>(R.id.my_template)?.onVisible {
                            val adNativeView = activity.binding!!.l1AdView.findViewById<TemplateView>(R.id.my_template)
                            activity.binding!!.frameLayoutAd.findViewById<TemplateView>(R.id.my_nativeold).visibility =
                                GONE
                            activity.binding!!.adLoaderLayout.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout).visibility = GONE
                            data?.let {
                                activity.binding!!.l1AdView.findViewById<TemplateView>(R.id.my_template)
                                    ?.setNativeAd(it)
                                i_2.T(activity.binding!!.l1AdView)
                            }
                        }?.onHidden {
                            activity.binding!!.l1AdView.visibility = GONE
                            activity.binding!!.adLoaderLayout.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout).visibility = GONE
                            activity.binding!!.frameLayoutAd.findViewById<TemplateView>(R.id.my_nativeold).visibility =
                                GONE
                        }
                    }
                }
            }
        }
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // MainApplication.isReceiver acts as a one-shot request: it is cleared right after
        // ReceiveActivity is launched, so later resumes do not launch it again.
        if (MainApplication.isReceiver) {
            startReceiveActivity()
            MainApplication.isReceiver = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a restored state this starts the same ad request as onCreateView; because
        // onCreateView also runs on restore, two collectors run in that case.
        if (savedInstanceState != null) {
            lifecycleScope.launch(Dispatchers.Main) {
                val adManager = getInstance()
                if (adManager.dataSubscription?.isActive == true) {
                    var priorityAdNetworkValue = adManager.priorityAdNetworks.getOrElse("android_receive_flow_native", {defaultVal})
                    if (priorityAdNetworkValue == AdUnitUtil.MAX_AD_UNITS) {
                        adManager.nativeAdManagerMax?.showNativeAd(requireActivity())?.collect { data ->
                            val activity = requireActivity() as? MainActivity
                            activity?.binding?.adTemplateView?.onVisible {
                                val adNativeView = activity.binding!!.adTemplateView
                                activity.binding!!.frameLayoutAd.findViewById<TemplateView>(R.id.my_nativeold).visibility =
                                    GONE
                                activity.binding!!.adLoaderLayout.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout).visibility = GONE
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
                        adManager.nativeAdManagerAdmob?.showNativeAd(requireActivity())?.collect { data ->
                            val activity = requireActivity() as? MainActivity
                            activity?.binding?.l1AdView?.findViewById<TemplateView>(R.id.my_template)?.onVisible {
                                val adNativeView = activity.binding!!.l1AdView.findViewById<TemplateView>(R.id.my_template)
                                activity.binding!!.frameLayoutAd.findViewById<TemplateView>(R.id.my_nativeold).visibility =
                                    GONE
                                activity.binding!!.adLoaderLayout.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout).visibility = GONE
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
    }
    /**
     * Assigned in onCreateView; read by the click wiring, the ad coroutines and onViewCreated.
     */
    lateinit var binding: WifiScanBinding
    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires; the empty callback ignores the result.
     */
    private val receiveLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }
    fun startReceiveActivity() {
        // Starts ReceiveActivity with SERVICE_RUNNING and TO_IPHONE both false, whereas
        // ConnectionTypeFragment's scan row starts it with neither extra.
        val intent = Intent(requireContext(), ReceiveActivity::class.java)
        intent.putExtra("SERVICE_RUNNING",false)
        intent.putExtra("TO_IPHONE",false)
        receiveLauncher.launch(intent)
    }
}

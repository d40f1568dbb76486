/*
 * Builds and shows the dashboard's exit confirmation as a plain Dialog kept in the fragment's
 * progressDialog field, binding pop_up_dialog by hand. With no active plan and the native-exit
 * flag set, it builds a native ad loader whose callbacks receive the binding. Otherwise it makes
 * the same three i_2 calls on the description, the button row and the progress bar. The No and Yes
 * clicks are wired after show, through handlers that receive the fragment.
 */
package androidconnection.ui

import adclient.AdClientRegistry
import adclient.AdListenerWrapper
import adclient.AdLoaderBuilderClient
import adclient.AdLoaderBuilderTask
import adclient.NoOpAdLoader
import adclient.NoOpAdLoaderProxy
import adsapi.AdLoaderHandle
import adsapi.AdRequestSpec
import android.app.Dialog
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdLogger
import app.ui.theme.ResourceUtils
import binding.DialogBinding
import com.example.quabebex.ui.fragments.MainFragment
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.internal.ads.rl
import com.google.android.gms.internal.ads.si
import com.niam.quabebex.phonecloneapp.easytransfer.R
import config.ServiceConfig
import kotlin.jvm.internal.i_2
import popup.NativeAdCallback
import androidx.viewbinding.ViewBindings

/**
 * The dashboard's back press (OnBackPressedDispatcher kind 4 in the project copy): the exit
 * confirmation with a native ad, whose No and Yes are MainFragmentClickHandler kinds 8 and 9.
 */
fun showMainExitDialog(fragment: MainFragment) {
    // Replaces any dialog held before; it is null while the fragment has no activity, and every
    // later progressDialog?. call then does nothing.
    fragment.progressDialog = fragment.activity?.let { Dialog(it) }
    val view = LayoutInflater.from(fragment.activity)
        .inflate(R.layout.pop_up_dialog, null, false)
    // Remembers the first view id that could not be found
    var missingId = R.id.adNative
    // The block returns null at the first missing view, and the elvis after it turns that null
    // into the exception naming missingId.
    val popupBinding = run bind@{
        val adNative = ViewBindings.findChildViewById(view, R.id.adNative) as TemplateView?
            ?: return@bind null
        missingId = R.id.anchor
        val anchor = ViewBindings.findChildViewById<View>(view, R.id.anchor) ?: return@bind null
        missingId = R.id.llButtons
        val llButtons = ViewBindings.findChildViewById(view, R.id.llButtons) as LinearLayout?
            ?: return@bind null
        missingId = R.id.progressBar
        val progressBar = ViewBindings.findChildViewById(view, R.id.progressBar) as ProgressBar?
            ?: return@bind null
        missingId = R.id.tvCancel
        val tvCancel = ViewBindings.findChildViewById(view, R.id.tvCancel) as TextView?
            ?: return@bind null
        missingId = R.id.tvDescription
        val tvDescription = ViewBindings.findChildViewById(view, R.id.tvDescription) as TextView?
            ?: return@bind null
        missingId = R.id.tvPopUpHeading
        val tvPopUpHeading = ViewBindings.findChildViewById(view, R.id.tvPopUpHeading) as TextView?
            ?: return@bind null
        missingId = R.id.tvYes
        val tvYes = ViewBindings.findChildViewById(view, R.id.tvYes) as TextView?
            ?: return@bind null
        DialogBinding(
            view as ConstraintLayout, adNative, anchor, llButtons,
            progressBar, tvCancel, tvDescription, tvPopUpHeading, tvYes, 0
        )
    } ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(missingId)
    )
    // The binding's root becomes the dialog content, and the window background is made transparent
    // so only the layout draws.
    fragment.progressDialog?.setContentView(popupBinding.root)
    fragment.progressDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
    // Dialog width is 90% of the screen width, truncated. For example, 1080 px
    // gives 972 px, and 1081 px gives 972 px. With no activity the width is 0.
    val width = (fragment.activity?.resources?.displayMetrics?.widthPixels?.times(
        .9
    )
        ?: 0.0).toInt()
    // Only the width is fixed; the height wraps the content.
    fragment.progressDialog?.window?.setLayout(
        width,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    )
    popupBinding.tvYes.setText(fragment.requireContext().getString(R.string.yes))
    popupBinding.tvCancel.setText(fragment.requireContext().getString(R.string.no))
    // The dialog cannot be dismissed by a back press or an outside touch, so
    // it closes only through code.
    fragment.progressDialog?.setCancelable(false)
    // The ad is requested only without an active plan and while
    // CAN_SHOW_NATIVE_EXIT is true. A missing key counts as true.
    if (ResourceUtils.hasActivePlan(fragment.prefUtil).not()) {
        if (fragment.prefUtil.getBoolean("CAN_SHOW_NATIVE_EXIT", true)) {
            // With no activity, no ad is requested and none of the i_2 calls in the other branches
            // run.
            fragment.activity?.let { activity ->
                val clientFactory = AdClientRegistry.instance.clientApi
                val options = rl()
                // The task's result is cast to the builder client that the listeners below are
                // added to.
                val builderClient = AdLoaderBuilderTask(
                    clientFactory,
                    activity,
                    "ca-app-pub-0000000000000000/0000000000",
                    options
                ).run(
                    activity, false
                ) as AdLoaderBuilderClient

                // Handed to forNativeAd inside si(…, 1), together with this dialog's binding and
                // the fragment.
                val nativeAdsCallback = NativeAdCallback(
                    activity, popupBinding, fragment, 0
                )
                // A RemoteException here is logged and loading continues
                // without this listener.
                try {
                    builderClient.forNativeAd(
                        si(
                            nativeAdsCallback, 1
                        )
                    )
                } catch (e: RemoteException) {
                    AdLogger.warn(
                        "Failed to add google native ad listener",
                        e
                    )
                }
                // Gets the same binding and is wrapped in AdListenerWrapper as the loader's ad
                // listener.
                val foxstAdlistener = ProgressStateCallback(
                    popupBinding
                )
                // As above, failing to set the listener does not stop the ad
                // from being built.
                try {
                    builderClient.withAdListener(AdListenerWrapper(foxstAdlistener))
                } catch (e: RemoteException) {
                    AdLogger.warn("Failed to set AdListener.", e)
                }
                // If building fails, the fallback client still gives a loader,
                // so loadAd below is always reached.
                val adLoader = try {
                    AdLoaderHandle(activity, builderClient.build())
                } catch (e: RemoteException) {
                    AdLogger.error("Failed to build AdLoader.", e)
                    AdLoaderHandle(
                        activity,
                        NoOpAdLoaderProxy(NoOpAdLoader())
                    )
                }
                // The request is sent even if neither listener could be attached.
                adLoader.loadAd(AdRequestSpec(ServiceConfig(17)))
            }
        } else {
            // Both no-ad branches make the same three calls on the same views.
            i_2.U(popupBinding.tvDescription)
            i_2.U(popupBinding.llButtons)
            i_2.v(popupBinding.progressBar)
        }
    } else {
        i_2.U(popupBinding.tvDescription)
        i_2.U(popupBinding.llButtons)
        i_2.v(popupBinding.progressBar)
    }
    // Shown only after the content, background, size and cancelable flag are
    // set. This happens whether or not an ad was requested.
    fragment.progressDialog?.show()
    // Both handlers are attached after show(), so the dialog's views already exist, and each
    // handler receives the fragment rather than the dialog.
    i_2.J(
        popupBinding.tvCancel, null, null,
        MainFragmentClickHandler(fragment, 8), 7
    )
    i_2.J(
        popupBinding.tvYes, null, null,
        MainFragmentClickHandler(fragment, 9), 7
    )
}

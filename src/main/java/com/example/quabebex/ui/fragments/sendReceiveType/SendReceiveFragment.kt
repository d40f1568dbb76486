/*
 * Builds the screen where the user picks sending or receiving. It inflates the layout, looks up
 * each required child view one at a time, and wraps the views it found in a WifiScanBinding stored
 * in the binding field. After binding, it sets the toolbar title, resets SelectionStore, passes
 * the hosting MainActivity's ad template and loader views to i_2.v, and attaches
 * FragmentClickAction handlers to the toolbar button and both choice buttons. If any child view is
 * absent, the id tracked in missingId becomes a resource name in the thrown NullPointerException.
 */
package com.example.quabebex.ui.fragments.sendReceiveType

import android.os.Bundle
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.example.quabebex.ui.activities.MainActivity
import com.google.android.material.card.MaterialCardView
import com.niam.quabebex.phonecloneapp.easytransfer.R
import androidconnection.ui.BaseFragment
import app.binding.WifiScanBinding
import app.clicks.FragmentClickAction
import app.dialogs.SelectionStore
import kotlin.jvm.internal.i_2
import androidx.viewbinding.ViewBindings

/**
 * The screen's views are reached through binding once onCreateView has returned.
 */
class SendReceiveFragment : BaseFragment() {
    /**
     * lateinit and assigned only after every lookup in onCreateView succeeds, so reading it before
     * that, or after a failed lookup, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WifiScanBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the fragment manager attaches the returned root rather than
        // the inflater.
        val view = layoutInflater.inflate(R.layout.send_receive_fragment, container, false)
        // Id of the child view checked last, reported when it is missing
        var missingId = R.id.appBar
        val appBarView = ViewBindings.findChildViewById<View>(view, R.id.appBar)
        if (appBarView != null) {
            val appBar = b_2.b(appBarView)
            // Each id is stored before its lookup, so the exception names exactly the view not
            // found; for example, if btnSend is absent, missingId is still R.id.btnSend when the
            // code falls through to the throw.
            missingId = R.id.btnReceive
            val btnReceive = ViewBindings.findChildViewById<TextView>(view, R.id.btnReceive)
            if (btnReceive != null) {
                missingId = R.id.btnSend
                val btnSend = ViewBindings.findChildViewById<TextView>(view, R.id.btnSend)
                if (btnSend != null) {
                    missingId = R.id.gl_bottom
                    // Both guidelines and the instruction text are only checked for presence and
                    // are not kept in the binding.
                    if (ViewBindings.findChildViewById<Guideline>(view, R.id.gl_bottom) != null) {
                        missingId = R.id.gl_top
                        if (ViewBindings.findChildViewById<Guideline>(view, R.id.gl_top) != null) {
                            missingId = R.id.instruction
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.instruction) != null) {
                                missingId = R.id.layoutScanIphone
                                val layoutScanIphone = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.layoutScanIphone)
                                if (layoutScanIphone != null) {
                                    missingId = R.id.layoutWifi
                                    val layoutWifi = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.layoutWifi)
                                    if (layoutWifi != null) {
                                        // The root is cast to ConstraintLayout, so a layout with a
                                        // different root type fails here with ClassCastException.
                                        binding = WifiScanBinding(
                                            view as ConstraintLayout,
                                            appBar,
                                            btnReceive,
                                            btnSend,
                                            layoutScanIphone,
                                            layoutWifi,
                                            1
                                        )

                                        (binding.appBar.z as AppCompatTextView).text = getString(R.string.choose_type)
                                        // This runs on every view creation, including a return
                                        // from the back stack, so the store is reset each time
                                        // this screen is shown.
                                        SelectionStore.reset()

                                        activity?.let {
                                            // The host is cast to MainActivity, which throws
                                            // ClassCastException under any other activity; null ad
                                            // views skip their call.
                                            val mainActivity = it as MainActivity
                                            mainActivity.binding?.adTemplateView?.let { templateView -> i_2.v(templateView) }
                                            mainActivity.binding?.adLoaderLayout?.let { loaderLayout -> i_2.v(loaderLayout) }
                                        }

                                        i_2.T(binding.appBar.i as AppCompatImageButton)
                                        // Each handler gets an index: 2 for the toolbar image
                                        // button, 0 for send and 1 for receive; the null, null and
                                        // 7 arguments are the same in all three calls.
                                        i_2.J(binding.appBar.i as AppCompatImageButton, null, null, FragmentClickAction(this, 2), 7)
                                        i_2.J(binding.btnSend, null, null, FragmentClickAction(this, 0), 7)
                                        i_2.J(binding.btnReceive, null, null, FragmentClickAction(this, 1), 7)

                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message then holds a full name such as
        // package:id/btnSend.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}

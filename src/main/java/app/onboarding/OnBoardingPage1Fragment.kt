/*
 * Shows the first onboarding page. It inflates a ScrollView layout, checks that each required view
 * exists, and packs them into a binding kept on the fragment. Once the view is created it wires a
 * click handler onto the forward text view, and on each start it posts a runnable to a scroll view
 * held by the binding. The shared onboarding view model is created lazily, with extras taken from
 * the host activity. onStart and onViewCreated do nothing until onCreateView has stored the
 * binding.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.k1_2
import app.client.AdListenerHolder
import app.ui2.ClickHandler
import com.example.quabebex.ui.fragments.onBoarding.OnBoardingViewModel
import com.niam.quabebex.phonecloneapp.easytransfer.R
import androidx.viewbinding.ViewBindings

class OnBoardingPage1Fragment : OnBoardingPage1HiltFragmentBase() {

    /**
     * Lazy, so the view model is built on first access. ExtrasProvider kind 0 yields the
     * activity's default extras.
     */
    @JvmField val viewModel = AdListenerHolder.viewModelLazy<OnBoardingViewModel>(
        this,
        OnBoardingViewModel::class,
        k1_2(8, this),
        ExtrasProvider(this, 0),
        k1_2(9, this)
    )

    companion object {
        const val INITIAL_INDEX = 0
    }

    var binding: android.support.v4.media.b_2? = null

    // Binds the page's views; throws if a required view is missing from the layout.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the inflater and
        // container arguments go unused.
        val view = layoutInflater.inflate(R.layout.fragment_on_board1, null, false)
        // Receives the ID of the first absent view. Lookups run in a fixed order, and the first
        // gap ends the search.
        var missingId = 0
        val dot = ViewBindings.findChildViewById(view, R.id.dot) as ImageView?
        if (dot == null) {
            missingId = R.id.dot
        } else {
            val ivImage = ViewBindings.findChildViewById(view, R.id.ivImage) as ImageView?
            if (ivImage == null) {
                missingId = R.id.ivImage
            } else {
                val llForward = ViewBindings.findChildViewById(view, R.id.llForward) as TextView?
                if (llForward == null) {
                    missingId = R.id.llForward
                } else {
                    val root = view as ScrollView
                    val tvDetailClAlt = ViewBindings.findChildViewById(view, R.id.tvDetail_cl) as TextView?
                    if (tvDetailClAlt == null) {
                        missingId = R.id.tvDetail_cl
                    } else {
                        val tvHeadCl = ViewBindings.findChildViewById(view, R.id.tvHead_cl) as TextView?
                        if (tvHeadCl == null) {
                            missingId = R.id.tvHead_cl
                        } else {
                            val tvlineCl = ViewBindings.findChildViewById(view, R.id.tvline_cl) as TextView?
                            if (tvlineCl == null) {
                                missingId = R.id.tvline_cl
                            } else {
                                // The root ScrollView is passed in two positions, together with
                                // every looked-up view.
                                val b = android.support.v4.media.b_2(
                                    root, dot, ivImage, llForward, root, tvDetailClAlt, tvHeadCl, tvlineCl, 3
                                )
                                binding = b
                                return b.e as ScrollView
                            }
                        }
                    }
                }
            }
        }
        // Example: if ivImage is absent, the message ends with the resource name in
        // package:id/ivImage form.
        val name = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $name")
    }

    override fun onStart() {
        super.onStart()
        val b = binding
        if (b != null) {
            // Posting queues the runnable on the view's message queue instead of running it inside
            // onStart.
            val v = b.x as ScrollView?
            if (v != null) {
                v.post(androidx.activity.b_2(this, 10))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding
        if (b != null) {
            val w = b.w as TextView?
            if (w != null) {
                // This page passes code 1 to ClickHandler, and pages 2 to 4 pass 2, 3 and 4.
                w.setOnClickListener(ClickHandler(this, 1))
            }
        }
    }
}

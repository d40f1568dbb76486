/*
 * Shows the third onboarding page. It inflates a ConstraintLayout and verifies seven required
 * views. It keeps the root and the forward text view in a SingleTextBinding tagged 1, then hooks
 * that text view to a ClickHandler after the view is created. The onboarding view model is shared
 * and created lazily, with creation extras read from the host activity. A missing view aborts view
 * creation with a NullPointerException carrying its resource name.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.k1_2
import app.binding.SingleTextBinding
import app.client.AdListenerHolder
import app.ui2.ClickHandler
import com.example.quabebex.ui.fragments.onBoarding.OnBoardingViewModel
import com.niam.quabebex.phonecloneapp.easytransfer.R
import androidx.viewbinding.ViewBindings

class OnBoardingPage3Fragment : OnBoardingPage3HiltFragmentBase() {

    /**
     * Lazy delegate, so no view model exists until first read. ExtrasProvider kind 2 resolves to
     * the activity's default extras.
     */
    @JvmField val viewModel = AdListenerHolder.viewModelLazy<OnBoardingViewModel>(
        this,
        OnBoardingViewModel::class,
        k1_2(12, this),
        ExtrasProvider(this, 2),
        k1_2(13, this)
    )

    companion object {
        const val INITIAL_INDEX = 0
    }

    var binding: SingleTextBinding? = null

    // Binds the page's views; throws if a required view is missing from the layout.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's layoutInflater rather than the passed one, with no parent. Root
        // layout_ attributes are therefore not applied as layout params at this point.
        val view = layoutInflater.inflate(R.layout.fragment_on_board3, null, false)
        // Gets the first missing ID. Lookups follow a fixed order, dot through tvline_cl, and stop
        // at the first absence.
        var missingId = 0
        val dot = ViewBindings.findChildViewById(view, R.id.dot) as ImageView?
        if (dot == null) {
            missingId = R.id.dot
        } else {
            val guideline = ViewBindings.findChildViewById(view, R.id.guideline) as Guideline?
            if (guideline == null) {
                missingId = R.id.guideline
            } else {
                val ivImageCl = ViewBindings.findChildViewById(view, R.id.ivImage_cl) as ImageView?
                if (ivImageCl == null) {
                    missingId = R.id.ivImage_cl
                } else {
                    val llForward = ViewBindings.findChildViewById(view, R.id.llForward) as TextView?
                    if (llForward == null) {
                        missingId = R.id.llForward
                    } else {
                        val tvDetailCl = ViewBindings.findChildViewById(view, R.id.tvDetail_cl) as TextView?
                        if (tvDetailCl == null) {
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
                                    // Throws ClassCastException if the layout's root is not a
                                    // ConstraintLayout.
                                    val root = view as ConstraintLayout
                                    // Keeps just the root and llForward. The remaining lookups
                                    // only confirm that those views exist. Tag 1 distinguishes
                                    // this binding from pages 2 and 4.
                                    val b = SingleTextBinding(
                                        root,
                                        llForward,
                                        1
                                    )
                                    binding = b
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with tvHead_cl absent, the thrown message ends with :id/tvHead_cl in
        // getResourceName's package:type/entry form.
        val name = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $name")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding
        // Does nothing if no binding was stored or its label is null.
        if (b != null) {
            val forwardView = b.label
            if (forwardView != null) {
                // Code 3 is this page's argument to ClickHandler.
                forwardView.setOnClickListener(ClickHandler(this, 3))
            }
        }
    }
}

/*
 * Shows a two-column grid of six transfer categories and manages the ad area around it, based on
 * the saved plan state and the shared c_2.h value. onCreateView builds the binding. onViewCreated
 * then creates prefs, wires the app bar, fills the grid and registers a back-press callback.
 * onStart and onResume adjust the ad views, or leave for the main fragment when
 * ErrorRecoveryCoroutine.enabled is set. The binding must exist before onViewCreated or onResume
 * read it, and prefs stays null until onViewCreated runs.
 */
package com.example.quabebex.ui.activities

import app.ui.transfer.MultiTypeAdapter
import app.ui.transfer.Provider2
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.m_2
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidconnection.ui.BaseFragment
import app.datastore.core.ProvidingLambda
import com.bumptech.glide.c_2
import com.example.quabebex.model.SelectionItemsModel
import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity
import com.niam.quabebex.phonecloneapp.easytransfer.R
import androidx.core.content.ContextCompat
import databinding.ContactItemBinding
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.workspec.db.PrefUtil
import app.ui2.clearAdsCoroutine
import app.handlers.UiCallback
import recovery.ErrorRecoveryCoroutine
import app.dialogs.SelectionStore
import app.ui.theme.ResourceUtils
import androidx.viewbinding.ViewBindings
import androidx.navigation.fragment.NavHostFragment

class SelectionFragment : BaseFragment(), Provider2 {

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ContactItemBinding
    /**
     * Stays null until onViewCreated has a host activity, so earlier plan and preference checks
     * receive null.
     */
    @JvmField
    var prefs: PrefUtil? = null
    @JvmField
    val tag2 : String =  SelectionFragment::class.java.name

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Requires a MainActivity host because of the cast. The activity's loader and template views
     * always go to i_2.v; after that, the fragment's own ad views are handled according to the
     * plan.
     */
    fun updateAdVisibility() {
        activity?.let { mainActivity ->
            (mainActivity as MainActivity).binding?.adLoaderLayout?.let { i_2.v(it) }
            mainActivity.binding?.adTemplateView?.let { i_2.v(it) }
        }
        activity?.let { it ->
            if (ResourceUtils.hasActivePlan(prefs)) {
                i_2.v(binding.adViewContainer as FrameLayout)
                i_2.v(binding.bannerLoading as LinearLayout)
            }else{
                // A missing key counts as true, but a null prefs makes the comparison false. In
                // that case nothing happens to the fragment's views.
                if (prefs?.getBoolean("CAN_SHOW_COLLAPSIBLE", true) == true) {
                    i_2.U(binding.adViewContainer as FrameLayout)
                    c_2.j0(it, binding.adViewContainer as FrameLayout, "bottom", ProvidingLambda(this, 7))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.activity_selection, null, false)
        // Each lookup records its id so that a missing view can be reported by name.
        var missingId = R.id.ad_view_container
        // Each lookup runs only when the previous view was found, so missingId ends as the first
        // absent id. For example, if cardView is absent, the loop stops there and the exception
        // names the cardView resource.
        val adViewContainer = ViewBindings.findChildViewById(view, R.id.ad_view_container) as FrameLayout?
        if (adViewContainer != null) {
            missingId = R.id.appBar
            val appBarView = ViewBindings.findChildViewById<View>(view, R.id.appBar)
            if (appBarView != null) {
                val appBar = b_2.b(appBarView)
                missingId = R.id.bannerLoading
                val bannerLoading = ViewBindings.findChildViewById(view, R.id.bannerLoading) as LinearLayout?
                if (bannerLoading != null) {
                    missingId = R.id.cardView
                    val cardView = ViewBindings.findChildViewById(view, R.id.cardView) as CardView?
                    if (cardView != null) {
                        missingId = R.id.rvSelection
                        val rvSelection = ViewBindings.findChildViewById(view, R.id.rvSelection) as RecyclerView?
                        if (rvSelection != null) {
                            missingId = R.id.scrollviw
                            val scrollView = ViewBindings.findChildViewById(view, R.id.scrollviw) as NestedScrollView?
                            if (scrollView != null) {
                                binding = ContactItemBinding(
                                    view as ConstraintLayout,
                                    adViewContainer,
                                    appBar,
                                    bannerLoading,
                                    cardView,
                                    rvSelection,
                                    scrollView,
                                    3
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the "package:type/entry" form, so the message carries the
        // readable id rather than the number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        // clearAdsCoroutine runs later on the main dispatcher; it does not finish before the lines
        // below or super.onStart.
        lifecycleScope.launch(Dispatchers.Main) { clearAdsCoroutine(this@SelectionFragment) }
        activity?.let { mainActivity ->
            (mainActivity as MainActivity).binding?.adLoaderLayout?.let { i_2.v(it) }
            mainActivity.binding?.adTemplateView?.let { i_2.v(it) }
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        SelectionStore.clear()
        // In recovery mode, the fragment navigates by deep link to the main fragment and skips all
        // ad handling. Navigation failures, such as the graph having no matching deep link, are
        // only printed.
        if (ErrorRecoveryCoroutine.enabled) {
            try {
                val navController = NavHostFragment.findNavController(this)
                val uri = Uri.parse("https://quabeBex/mainFragment")
                navController.navigate(uri)
            }catch (e : Exception){
                e.printStackTrace()
            }

        }else{
            // There are three outcomes. If c_2.h is null and there is no plan, both views go to
            // i_2.U and updateAdVisibility runs. If a plan is active, both go to i_2.v. If c_2.h
            // is set and there is no plan, nothing changes.
            if (c_2.h == null && !ResourceUtils.hasActivePlan(prefs)) {
                i_2.U(binding.adViewContainer as FrameLayout)
                i_2.U(binding.bannerLoading as LinearLayout)
                updateAdVisibility()
            }else if (ResourceUtils.hasActivePlan(prefs)){
                i_2.v(binding.adViewContainer as FrameLayout)
                i_2.v(binding.bannerLoading as LinearLayout)
            }
        }

    }


    override val logTag: String
        get() = tag2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {

            // Ad checks made after this point see a real PrefUtil.
            prefs = PrefUtil(it)
            activity?.let { act ->
                with(binding.appBar as b_2) {
                    // The z title is set to the file manager string. Clicking i smoothly moves the
                    // host's viewPager back to page 0.
                    i_2.U(i as AppCompatImageButton)
                    (z as AppCompatTextView).setText( resources.getString(R.string.file_manager))

                    i_2.J(i as AppCompatImageButton, null, null, {
                        (activity as MainActivity).binding?.viewPager?.setCurrentItem(0, true)
                    }, 7)

                    // Clicking y navigates to the premium screen; the label string and the
                    // activity are passed to J along with the action.
                    i_2.J(y as AppCompatImageView, getString(R.string.premium_screen_from_selection), act, {
                        NavHostFragment.findNavController(this@SelectionFragment).navigate(R.id.toPremiumFragment_from_SelectionFragment)
                    }, 1)

                }
            }
            val rvSelection = binding.rvSelection as RecyclerView
            // Two columns with six items give three rows.
            rvSelection.layoutManager = GridLayoutManager(activity, 2)
            // Insertion order fixes each category's adapter position, from 0 for photos to 5 for
            // contacts. That position is what onItemClick and openVideoBrowser receive.
            val data = mutableListOf<SelectionItemsModel>()
            data.add(
                SelectionItemsModel(
                    R.drawable.ic_photos,
                    ContextCompat.getColor(it, R.color.colorAccent),
                    resources.getString(R.string.photos)
                )
            )
            data.add(
                SelectionItemsModel(
                    R.drawable.ic_docs,
                    ContextCompat.getColor(it, R.color.orange_dark),
                    resources.getString(R.string.files)
                )
            )
            data.add(
                SelectionItemsModel(
                    R.drawable.ic_videos,
                    ContextCompat.getColor(it, R.color.btn_blue),
                    resources.getString(R.string.videos)
                )
            )
            data.add(
                SelectionItemsModel(
                    R.drawable.ic_apps,
                    ContextCompat.getColor(it, R.color.purple_200),
                    resources.getString(R.string.apps)
                )
            )
            data.add(
                SelectionItemsModel(
                    R.drawable.ic_audios,
                    ContextCompat.getColor(it, R.color.teal_700),
                    resources.getString(R.string.audios)
                )
            )
            data.add(
                SelectionItemsModel(
                    R.drawable.ic_contacts,
                    ContextCompat.getColor(it, R.color.holo_blue_light),
                    resources.getString(R.string.contacts)
                )
            )
            // The adapter gets its own ArrayList copy and reports clicks back to this fragment as
            // its Provider2.
            rvSelection.adapter = MultiTypeAdapter(ArrayList(data), this)
            // The store is also cleared in every onResume, so a return to this screen starts with
            // an empty selection.
            SelectionStore.clear()
        }
        // The ad setup runs again only when the fragment is recreated from saved state.
        if (savedInstanceState != null) {
            updateAdVisibility()
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, m_2(this, 3))
    }

    // A category cell was tapped: UiCallback kind 5 opens the browser at its tab.
    override fun onItemClick(position: Int) = UiCallback(5, this, position).invoke(requireView())

    /**
     * NorneRexActivity receives the category position under the "video" extra, for example 2 for
     * videos.
     */
    fun openVideoBrowser(position: Int) {
        val intent = Intent(activity, NorneRexActivity::class.java)
        intent.putExtra("video", position)
        startActivity(intent)
    }

    /**
     * Before opening the browser, the ad views go to i_2.v and c_2.h is cleared, destroyed and
     * nulled. Because c_2.h is then null, the next onResume without a plan takes the branch that
     * calls updateAdVisibility again.
     */
    fun resetAdsAndOpenVideo(position: Int) {
        i_2.v(binding.adViewContainer as FrameLayout)
        i_2.v(binding.bannerLoading as LinearLayout)
        c_2.h?.removeAllViews()
        c_2.h?.destroy()
        c_2.h = null
        openVideoBrowser(position)
    }
}

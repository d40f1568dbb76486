/*
 * Builds a permission screen fragment: it inflates the layout, checks that each expected view
 * exists, keeps five of them in a PermissionScreenBinding and wires click handlers onto the
 * continue, accept and cancel buttons. Two activity-result launchers are registered when the
 * fragment is constructed, and both report to PermissionResultCallback instances bound to this
 * fragment. The viewCreated flag is true from binding creation until onDestroyView, and
 * onCancelButtonClicked reads it before navigating. The settings and cancel actions arrive through
 * the PermissionCallbacks interface.
 */
package com.example.quabebex.wifidirect.ui.permissionscreen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.f_2
import com.google.android.material.button.MaterialButton
import androidconnection.ui.BaseFragment
import app.binding.PermissionScreenBinding
import app.permission.PermissionClickHandler
import app.permission.PermissionResultCallback
import permissions.PermissionCallbacks
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2
import androidx.viewbinding.ViewBindings
import androidx.navigation.fragment.NavHostFragment

class PermissionScreenFragment : BaseFragment(), PermissionCallbacks {
    /**
     * Null until onCreateView succeeds; it is not cleared in onDestroyView, so it can still point
     * at a destroyed view hierarchy.
     */
    var binding: PermissionScreenBinding? = null

    /**
     * Registered as a field initializer, so registration happens during construction; AndroidX
     * requires this to be done before the fragment reaches the CREATED state. The integer passed
     * to PermissionResultCallback distinguishes this launcher (0) from the permission launcher
     * (1).
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultCallback(this, 0) as ActivityResultCallback<ActivityResult>
    )

    /**
     * Its result is a map from each requested permission name to whether it was granted.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultCallback(this, 1) as ActivityResultCallback<Map<String, Boolean>>
    )
    /**
     * Set only after the binding and click handlers exist, and cleared before the view is torn
     * down.
     */
    var viewCreated = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.permission_screen_fragment, container, false)
        // Every view of the layout must be present; the id of the first missing one is reported
        val missingId = run {
            // Only btnAccept, btnCancel, btnContinue, mainConsentView and permissionView are kept.
            // The remaining lookups exist only to fail early if the layout lacks them.
            val btnAccept = ViewBindings.findChildViewById(view, R.id.btnAccept) as MaterialButton? ?: return@run R.id.btnAccept
            val btnCancel = ViewBindings.findChildViewById(view, R.id.btnCancel) as MaterialButton? ?: return@run R.id.btnCancel
            val btnContinue = ViewBindings.findChildViewById(view, R.id.btnContinue) as Button? ?: return@run R.id.btnContinue
            ViewBindings.findChildViewById(view, R.id.consentView) as ConstraintLayout? ?: return@run R.id.consentView
            ViewBindings.findChildViewById(view, R.id.firstParagraph) as TextView? ?: return@run R.id.firstParagraph
            ViewBindings.findChildViewById(view, R.id.imgContacts) as ImageView? ?: return@run R.id.imgContacts
            ViewBindings.findChildViewById(view, R.id.imgLocation) as ImageView? ?: return@run R.id.imgLocation
            ViewBindings.findChildViewById(view, R.id.imgStorage) as ImageView? ?: return@run R.id.imgStorage
            ViewBindings.findChildViewById(view, R.id.layoutContacts) as ConstraintLayout? ?: return@run R.id.layoutContacts
            ViewBindings.findChildViewById(view, R.id.layoutLocation) as ConstraintLayout? ?: return@run R.id.layoutLocation
            ViewBindings.findChildViewById(view, R.id.layoutStorage) as ConstraintLayout? ?: return@run R.id.layoutStorage
            val mainConsentView = ViewBindings.findChildViewById(view, R.id.mainConsentView) as ConstraintLayout?
                ?: return@run R.id.mainConsentView
            val permissionView = ViewBindings.findChildViewById(view, R.id.permissionView) as ConstraintLayout?
                ?: return@run R.id.permissionView
            ViewBindings.findChildViewById(view, R.id.scrollView) as ScrollView? ?: return@run R.id.scrollView
            ViewBindings.findChildViewById(view, R.id.topDescription) as TextView? ?: return@run R.id.topDescription
            ViewBindings.findChildViewById(view, R.id.txtContactDescription) as TextView? ?: return@run R.id.txtContactDescription
            ViewBindings.findChildViewById(view, R.id.txtContacts) as TextView? ?: return@run R.id.txtContacts
            ViewBindings.findChildViewById(view, R.id.txtLocation) as TextView? ?: return@run R.id.txtLocation
            ViewBindings.findChildViewById(view, R.id.txtLocationDescription) as TextView? ?: return@run R.id.txtLocationDescription
            ViewBindings.findChildViewById(view, R.id.txtNumberFive) as TextView? ?: return@run R.id.txtNumberFive
            ViewBindings.findChildViewById(view, R.id.txtNumberFour) as TextView? ?: return@run R.id.txtNumberFour
            ViewBindings.findChildViewById(view, R.id.txtNumberOne) as TextView? ?: return@run R.id.txtNumberOne
            ViewBindings.findChildViewById(view, R.id.txtNumberSix) as TextView? ?: return@run R.id.txtNumberSix
            ViewBindings.findChildViewById(view, R.id.txtNumberThree) as TextView? ?: return@run R.id.txtNumberThree
            ViewBindings.findChildViewById(view, R.id.txtNumberTwo) as TextView? ?: return@run R.id.txtNumberTwo
            ViewBindings.findChildViewById(view, R.id.txtPermissionText) as TextView? ?: return@run R.id.txtPermissionText
            ViewBindings.findChildViewById(view, R.id.txtRequiredPermission) as TextView? ?: return@run R.id.txtRequiredPermission
            ViewBindings.findChildViewById(view, R.id.txtStorage) as TextView? ?: return@run R.id.txtStorage
            ViewBindings.findChildViewById(view, R.id.txtStorageDescription) as TextView? ?: return@run R.id.txtStorageDescription
            ViewBindings.findChildViewById(view, R.id.txtUserConsent) as TextView? ?: return@run R.id.txtUserConsent
            ViewBindings.findChildViewById(view, R.id.txtWelcome) as TextView? ?: return@run R.id.txtWelcome

            // The inflated root is cast to ConstraintLayout, so a layout whose root is another
            // type throws ClassCastException here.
            binding = PermissionScreenBinding(
                view as ConstraintLayout,
                btnAccept,
                btnCancel,
                btnContinue,
                mainConsentView,
                permissionView
            )
            viewCreated = true
            // btnContinue is wired from the local reference with a string, the activity and
            // handler index 0. The accept and cancel buttons below receive handler indexes 1 and 2
            // with null for those arguments.
            i_2.J(
                btnContinue,
                getString(R.string.permission_screen_btn_all_file_clicked),
                activity,
                PermissionClickHandler(this, 0),
                1
            )

            binding?.btnAccept?.let {
                i_2.J(it, null, null, PermissionClickHandler(this, 1), 7)
            }

            binding?.btnCancel?.let {
                i_2.J(it, null, null, PermissionClickHandler(this, 2), 7)
            }
            // Returns the same view that was inflated, now held as the binding's root.
            return binding?.root
        }
        // Reached only when run yields an id instead of returning. For example, if txtWelcome is
        // absent, all earlier lookups succeed and the message carries that id's full resource
        // name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Cleared before super so that a later cancel callback does not try to navigate from a
        // fragment whose view is gone.
        viewCreated = false
        super.onDestroyView()
    }

    override fun onOpenSettingButtonClicked() {
        val intent = Intent()
        // Opens the system details page for this app, where the user can grant permissions by
        // hand. The Uri has the form package:<packageName>.
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", activity?.packageName, null)
        // The result goes to the callback created with index 0, so it is handled after the user
        // returns from settings.
        settingsLauncher.launch(intent)
        activity?.let { f_2.Q(it) }
    }

    override fun onCancelButtonClicked() {
        binding?.root?.let {
            // The message is shown on the root view only while a binding exists.
            i_2.M(
                it,
                getString(R.string.you_have_to_allow_location_permission)
            )
        }
        // Navigation is skipped once the view is destroyed, because navigating from a detached
        // fragment would fail.
        if (viewCreated) {
            // Navigates to the graph_wifidirect destination with no arguments and no navigation
            // options.
            NavHostFragment.findNavController(this).navigate(R.id.graph_wifidirect, null, null)
        }
        activity?.let { f_2.Q(it) }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

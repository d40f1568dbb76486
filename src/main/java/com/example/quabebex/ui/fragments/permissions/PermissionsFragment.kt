/*
 * Shows one switch per runtime permission, asks for each through Activity Result launchers, and
 * decides when to leave the screen. Each launcher callback either relabels its own switch through
 * getAllowedText or reruns checkAllPermissionsGranted, which calls
 * PermissionUtils.onAllPermissionsGranted once the version-dependent checks pass. onViewCreated
 * creates prefUtil, wires the click handlers, picks cards by API level and labels every switch
 * from the current grant state. onResume repeats the overall check each time the screen returns,
 * and navigateAfterPermissions leaves for Subscriptions or MainActivity depending on
 * ResourceUtils.hasActivePlan, then finishes the host activity.
 */
package com.example.quabebex.ui.fragments.permissions

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.example.quabebex.ui.activities.MainActivity
import com.example.quabebex.ui.activities.Subscriptions
import com.google.android.gms.internal.play_billing.l0_2

import androidconnection.ui.BaseFragment

import app.binding.PermissionsFragmentBinding

import permissions.PermissionUtils

import app.workspec.db.PrefUtil

import app.ui.theme.ResourceUtils

import com.niam.quabebex.phonecloneapp.easytransfer.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.i_2

class PermissionsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; every reader goes through a safe call or an early return, so code
     * that runs before inflation does nothing instead of throwing.
     */
    var binding: PermissionsFragmentBinding? = null
    /**
     * Assigned in onViewCreated before initViews, and read by navigateAfterPermissions; calling
     * that method before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var prefUtil: PrefUtil
    /**
     * Replaced on each qualifying onResume and dismissed in onDestroyView, so a dialog tied to the
     * activity window does not outlive this view.
     */
    var loadingDialog: Dialog? = null

    /**
     * Launchers are registered as property initializers, which runs during fragment construction,
     * before the fragment is started, as registerForActivityResult requires. The all-files
     * settings screen returns no grant result, so this callback just rereads every permission.
     */
    private val manageStorageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        checkAllPermissionsGranted()
    }

    /**
     * The result map is ignored on purpose; checkAllPermissionsGranted rereads the real state,
     * including the permissions not requested here.
     */
    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        checkAllPermissionsGranted()
    }
    /**
     * Only the CAMERA entry decides the label; if the key is absent from the result map, null ==
     * true is false and the switch reads as not allowed.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        binding?.swCamera?.text = getAllowedText(result[Manifest.permission.CAMERA] == true)
    }
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        checkAllPermissionsGranted()
    }
    private val contactPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        binding?.swContact?.text = getAllowedText(result[Manifest.permission.READ_CONTACTS] == true)
    }
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        binding?.swLocation?.text = getAllowedText(result[Manifest.permission.ACCESS_FINE_LOCATION] == true)
    }
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        binding?.swNotification?.text = getAllowedText(result[Manifest.permission.POST_NOTIFICATIONS] == true)
    }
    /**
     * The single-permission contract hands back the grant as a Boolean, so no map lookup is
     * needed.
     */
    private val nearbyPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { permissionGranted ->
        binding?.swNearby?.text = getAllowedText(permissionGranted)
    }
    /**
     * Location is asked for only after BLUETOOTH_CONNECT is granted; a denial ends the chain, so
     * neither the location prompt nor the swLocation label changes.
     */
    private val bluetoothPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { permissionGranted ->
        if (permissionGranted) {
            locationPermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
        }
    }

    /**
     * Enabled from creation, so back press closes the whole host activity instead of popping this
     * fragment.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    /**
     * Both branches finish the host activity afterwards, so back navigation cannot return to this
     * screen. Without an active plan the user goes to Subscriptions; with one, MainActivity
     * receives the extra "current" set to true.
     */
    fun navigateAfterPermissions() {
        if (!ResourceUtils.hasActivePlan(prefUtil)) {
            activity?.let { cxt ->
                startActivity(Intent(cxt, Subscriptions::class.java))
            }
        } else {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("current", true)
            startActivity(intent)
        }
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and returned as the root; the fragment manager attaches it to
        // the container.
        val inflate = PermissionsFragmentBinding.inflate(layoutInflater)
        return inflate.root.also {
            binding = inflate
        }
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away, so no dialog window is left showing after the view
        // is destroyed.
        loadingDialog?.dismiss()
        super.onDestroyView()
    }

    // The last argument of i_2.J marks which optional parameters take their defaults.
    private fun initViews() {
        // The handlers below capture currentBinding and currentActivity, so they act on this
        // binding instance even if the property changes later.
        val currentBinding = binding ?: return
        val currentActivity = activity ?: return

        i_2.J(
            currentBinding.swCamera,
            getString(R.string.permission_screen_btn_camera_clicked),
            currentActivity,
            {
                // The camera prompt is launched only while CAMERA is missing, so tapping an
                // already-granted switch launches nothing and leaves the label as is.
                if (ContextCompat.checkSelfPermission(
                        currentActivity,
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                }
            },
            1
        )
        i_2.J(
            currentBinding.swLocation,
            getString(R.string.permission_screen_btn_location_clicked),
            currentActivity,
            {
                // On API 31 and above with BLUETOOTH_CONNECT missing, the Bluetooth prompt comes
                // first and bluetoothPermissionLauncher chains the location prompt. Example: on
                // API 33 with Bluetooth denied, a tap shows the Bluetooth dialog, and location
                // follows only if that is allowed. Otherwise location is requested directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                        currentActivity,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    bluetoothPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
                } else {
                    locationPermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
                }
            },
            1
        )
        i_2.J(
            currentBinding.swContact,
            getString(R.string.permission_screen_btn_contact_clicked),
            currentActivity,
            {
                // Launched even when already granted; the result callback still relabels the
                // switch from whatever the result map reports.
                contactPermissionLauncher.launch(arrayOf(Manifest.permission.READ_CONTACTS))
            },
            1
        )
        i_2.J(
            currentBinding.swNearby,
            getString(R.string.permission_screen_btn_nearby_clicked),
            currentActivity,
            {
                // NEARBY_WIFI_DEVICES is an API 33 permission, and its card is passed to i_2.v
                // below that level in onViewCreated.
                nearbyPermissionLauncher.launch(Manifest.permission.NEARBY_WIFI_DEVICES)
            },
            1
        )
        i_2.J(
            currentBinding.swNotification,
            getString(R.string.permission_screen_btn_notification_clicked),
            currentActivity,
            {
                notificationPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            },
            1
        )
        // tvSkip, cvContinue and cvAllowAll are nullable in the binding, so each handler is set
        // only when that view exists in the inflated layout.
        currentBinding.tvSkip?.let { textView ->
            i_2.J(
                textView,
                getString(R.string.permission_screen_btn_skip_clicked),
                currentActivity,
                {
                    // Skip and Continue both navigate right away, whatever has been granted.
                    navigateAfterPermissions()
                },
                1
            )
        }
        currentBinding.cvContinue?.let { materialCardView ->
            i_2.J(
                materialCardView,
                getString(R.string.permission_screen_btn_continue_clicked),
                currentActivity,
                {
                    navigateAfterPermissions()
                },
                1
            )
        }
        currentBinding.cvAllowAll?.let { materialCardView ->
            i_2.J(
                materialCardView,
                getString(R.string.permission_screen_btn_allow_all_clicked),
                currentActivity,
                {
                    // From API 30 the storage step is the all-files access settings screen; below
                    // it, the read and write runtime permissions. Both paths end in
                    // checkAllPermissionsGranted through their launcher callbacks.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        manageStorageLauncher.launch(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
                    } else {
                        storagePermissionLauncher.launch(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        )
                    }
                },
                1
            )
        }

        i_2.J(currentBinding.cvLocation, null, null, {
            // Tapping a card forwards to its switch through performClick, so the card and the
            // switch run the same handler.
            currentBinding.swLocation.performClick()
        }, 7)
        i_2.J(currentBinding.cvNearby, null, null, {
            currentBinding.swNearby.performClick()
        }, 7)
        i_2.J(currentBinding.cvNotification, null, null, {
            currentBinding.swNotification.performClick()
        }, 7)
        i_2.J(currentBinding.cvCamera, null, null, {
            currentBinding.swCamera.performClick()
        }, 7)
        i_2.J(currentBinding.cvContacts, null, null, {
            currentBinding.swContact.performClick()
        }, 7)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built from the application context so it does not keep a reference to the activity.
        prefUtil = PrefUtil(requireActivity().applicationContext)
        initViews()

        // Cards by API level: on 30 to 32, cvNearby, cvNotification and cvReadWrite go to i_2.v;
        // on 33 and above only cvReadWrite does; below 30, cvNearby, cvNotification and cvAllfiles
        // do.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding?.let {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    i_2.v(it.cvNearby)
                    i_2.v(it.cvNotification)
                }
                i_2.v(it.cvReadWrite)
            }
        } else {
            binding?.let {
                i_2.v(it.cvNearby)
                i_2.v(it.cvNotification)
                i_2.v(it.cvAllfiles)
            }
        }
        activity?.let {
            // Below API 33 this permission does not exist, so the switch is labelled allowed
            // without a check; swNotification below follows the same rule.
            binding?.swNearby?.text = getAllowedText(
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.NEARBY_WIFI_DEVICES
                ) == PackageManager.PERMISSION_GRANTED)
            )
        }
        activity?.let {
            binding?.swLocation?.text = getAllowedText(
                (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )) == PackageManager.PERMISSION_GRANTED
            )
        }
        activity?.let {
            binding?.swCamera?.text = getAllowedText(
                (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.CAMERA
                )) == PackageManager.PERMISSION_GRANTED
            )
        }
        activity?.let {
            binding?.swNotification?.text = getAllowedText(
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED)
            )
        }
        activity?.let {
            binding?.swContact?.text = getAllowedText(
                (ContextCompat.checkSelfPermission(
                    it, Manifest.permission.READ_CONTACTS
                )) == PackageManager.PERMISSION_GRANTED
            )
        }

        // Run once the labels are set, so a user who granted everything earlier triggers the
        // all-granted action as soon as the screen opens.
        checkAllPermissionsGranted()
        activity?.let {
            // The info string is formatted with "Storage", and the privacy policy phrase inside it
            // is located with indexOf. Example: a 14-character phrase starting at index 40 gives a
            // span from 40 to 54, end exclusive.
            val infoText = String.format(getString(R.string.permission_screen_info_main), "Storage")
            val mainText = SpannableString(infoText)
            val privacyPolicy = getString(R.string.privacy_policy)
            val start = infoText.indexOf(privacyPolicy)
            val end = privacyPolicy.length + start
            mainText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mainText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.blue)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // lifecycleScope runs on the main thread and cancels the block if the lifecycle is
            // destroyed first.
            lifecycleScope.launch {
                binding?.txtInfo?.text = mainText
                // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without
                // it the span never receives clicks.
                binding?.txtInfo?.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed together with the view and is not
        // added twice when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /**
     * Maps a grant state to one of two label strings; every switch label in this class goes
     * through here.
     */
    fun getAllowedText(allowed: Boolean): String {
        return if (allowed) {
            getString(R.string.allowed)
        } else {
            getString(R.string.allow_)
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // True on API 30 and above when all-files access is granted, or below 30 when both
            // read and write storage are granted. Only then is the loading dialog shown before the
            // recheck; otherwise the recheck runs on its own.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && (Environment.isExternalStorageManager()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || (((ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED)) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            ) {
                // Dismissing any dialog still showing before the field is reassigned keeps at most
                // one loading dialog on screen.
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog?.dismiss()
                }
                // The dialog from l0_2.e is kept in loadingDialog so onDestroyView and the next
                // onResume can dismiss it.
                loadingDialog = l0_2.e(it, false)
                loadingDialog?.show()
                lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        loadingDialog?.dismiss()
                        checkAllPermissionsGranted()
                    }
                }
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    checkAllPermissionsGranted()
                }
            }
        } ?: run {
            // Reached only when the fragment has no activity at resume time.
            navigateAfterPermissions()
        }
    }

    // Runs the all-granted action once every permission shown for this Android version is granted.
    fun checkAllPermissionsGranted() {
        // The activity is read once, so all checks below use the same context; with no activity
        // nothing is checked.
        val cxt = activity
        if (cxt != null) {
            // Three rule sets: on API 33 and above, nearby and notification grants, the core
            // permissions, all-files access and the remaining permissions; on 30 to 32, the same
            // without nearby and notifications; below 30, read and write storage instead of
            // all-files access. The && chain stops at the first failure. Example: on API 31
            // without all-files access, hasRemainingPermissions is never called.
            val allGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (ContextCompat.checkSelfPermission(
                        cxt,
                        Manifest.permission.NEARBY_WIFI_DEVICES
                    ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                        cxt,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED) && PermissionUtils.hasCorePermissions(cxt) &&
                            Environment.isExternalStorageManager() && PermissionUtils.hasRemainingPermissions(cxt)
                } else {
                    PermissionUtils.hasCorePermissions(cxt) && Environment.isExternalStorageManager() &&
                            PermissionUtils.hasRemainingPermissions(cxt)
                }
            } else {
                PermissionUtils.hasCorePermissions(cxt) && (ContextCompat.checkSelfPermission(
                    cxt,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                    cxt,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED) && PermissionUtils.hasRemainingPermissions(cxt)
            }
            // Not guarded against repeats: every launcher recheck and every onResume calls
            // onAllPermissionsGranted again while everything stays granted.
            if (allGranted) {
                PermissionUtils.onAllPermissionsGranted(cxt)
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}

/*
 * Builds the received-files screen with tabs, paging and a back button. onCreateView inflates the
 * layout, looks up each required child view in a fixed order and stores them in a
 * ContactItemBinding in mBinding. If read-storage permission is already held, it wires the
 * ViewPager2 and TabLayout at once. If not, it asks for read and write storage permissions through
 * permissionLauncher, which passes the result to StoragePermissionCallback. setupViewPager reads
 * mBinding, so it must run only after onCreateView has assigned it.
 */
package com.example.quabebex.wifidirect.ui.allReceivedFiles

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.mediascan.DefaultIntObserver
import app.mediascan.StoragePermissionCallback
import app.onboarding.ReceivedFilesPagerAdapter
import androidconnection.ui.BaseFragment
import bindings.ContactItemBinding
import com.example.quabebex.wifidirect.utils.managers.PermissionManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2
import androidx.viewbinding.ViewBindings

class AllReceivedFiles : BaseFragment() {

    /**
     * Assigned only after every required child view is found, so reading it before that point
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ContactItemBinding
    /**
     * Stays null until setupViewPager runs.
     */
    var pagerAdapter: ReceivedFilesPagerAdapter? = null

    // ActivityResultLauncher to handle permission requests
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        StoragePermissionCallback(this).onActivityResult(permissions)
        permissions.entries.map { entry ->
            when(entry.key){
                "android.permission.READ_EXTERNAL_STORAGE" -> { }
                "android.permission.WRITE_EXTERNAL_STORAGE" -> { }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout and bind its views
        val view = inflater.inflate(R.layout.see_received_files_screen_fragment, container, false)
        // missingId is updated before each lookup, so when a lookup returns null the exception
        // below names that exact view. For example, if imgBack is absent, the chain stops with
        // missingId equal to R.id.imgBack.
        var missingId = R.id.btnTransferFiles
        val btnTransferFiles = ViewBindings.findChildViewById(view, R.id.btnTransferFiles) as Button?
        if (btnTransferFiles != null) {
            // The root is cast to ConstraintLayout only after the first lookup succeeds, and the
            // same object is passed twice to the binding.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.imgBack
            val imgBack = ViewBindings.findChildViewById(view, R.id.imgBack) as ImageView?
            if (imgBack != null) {
                missingId = R.id.receivedFileTabLayout
                val tabLayout = ViewBindings.findChildViewById(view, R.id.receivedFileTabLayout) as TabLayout?
                if (tabLayout != null) {
                    missingId = R.id.receivedFileViewPager
                    val viewPager = ViewBindings.findChildViewById(view, R.id.receivedFileViewPager) as ViewPager2?
                    if (viewPager != null) {
                        missingId = R.id.title
                        val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                        if (title != null) {
                            mBinding = ContactItemBinding(rootLayout, btnTransferFiles, rootLayout, imgBack, tabLayout, viewPager, title, 7)

                            // activity is null when the fragment is not attached, and then neither
                            // the pager setup nor the permission request happens.
                            activity?.let { safeActivity ->
                                if (PermissionManager.checkForPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, safeActivity)) {
                                    setupViewPager()
                                } else {
                                    // The result arrives asynchronously in permissionLauncher's
                                    // callback, so the pager is not set up on this path during
                                    // onCreateView.
                                    permissionLauncher.launch(arrayOf(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ))
                                }
                            }
                            // Handle UI event: Back button
                            i_2.J(
                                mBinding.imgBack,
                                getString(R.string.received_screen_btn_back_clicked),
                                activity,
                                {
                                    // Going through the dispatcher lets any registered back
                                    // callbacks receive the event before the default back
                                    // handling.
                                    requireActivity().onBackPressedDispatcher.onBackPressed()
                                },
                                1
                            )

                            return mBinding.root
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the recorded
        // id into a readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun setupViewPager() {
        // Initialize ViewPager2 adapter and attach to TabLayout
        pagerAdapter = ReceivedFilesPagerAdapter(this)
        mBinding.receivedFileViewPager.adapter = pagerAdapter
        // A limit of 4 keeps up to four pages on each side of the current page alive, so switching
        // tabs does not recreate their fragments.
        mBinding.receivedFileViewPager.offscreenPageLimit=4
        val callback = DefaultIntObserver()
        mBinding.receivedFileViewPager.registerOnPageChangeCallback(callback)

        // The tab configuration lambda is empty, so tabs get no text or icon here. attach()
        // creates one tab per adapter item and keeps tab selection and pager position in sync.
        TabLayoutMediator(mBinding.receivedFileTabLayout, mBinding.receivedFileViewPager) { tab, position ->
        }.attach()
    }
    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }
}

/*
 * Shows the settings screen. onViewCreated sets the version and subtitle text, creates PrefUtil
 * from the host activity, and registers a back-press callback for the view's lifetime. It also
 * observes a fragment-scoped MainViewModel and attaches a SettingsClickListener to each of seven
 * views, indexed 0 to 6.
 */
package com.example.smartswitch.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.m_2
import androidx.databinding.DataBindingUtil
import app.binding.ScreenBindingBase
import com.example.smartswitch.viewmodels.MainViewModel
import com.niam.quabebex.phonecloneapp.easytransfer.R
import androidx.navigation.NavController as k0_2
import kotlin.jvm.internal.i_2
import androidx.lifecycle.ViewModelProvider
import androidconnection.ui.BaseHiltFragment
import androidconnection.ui.ProfileObserver
import androidconnection.ui.SettingsClickListener
import app.workspec.db.PrefUtil
import androidx.navigation.fragment.NavHostFragment

class SettingsFragment : BaseHiltFragment() {
    lateinit var binding: ScreenBindingBase
    lateinit var navController: k0_2
    lateinit var viewModel: MainViewModel



    @JvmField
    var navHelper: PrefUtil? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_settings,
            container,
            false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.counterText.text = "v42.07"
        // Stays null when the fragment has no activity.
        navHelper = activity?.let { PrefUtil(it) }
        navController = NavHostFragment.findNavController(this)
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed. backCallback is already set here because property initializers run at
        // construction, before this method.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backCallback)
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]

        viewModel.uiState.observe(viewLifecycleOwner,
            ProfileObserver(this, 1)
        )

        // Each clickable view gets its own index, 0 to 6 in the order below; the back button
        // additionally goes through T first.
        i_2.J(binding.llPrivacy, null, null, SettingsClickListener(this, 0), 7)
        i_2.J(binding.llShareApp, null, null, SettingsClickListener(this, 1), 7)
        i_2.J(binding.llHistory, null, null, SettingsClickListener(this, 2), 7)
        i_2.J(binding.clMode, null, null, SettingsClickListener(this, 3), 7)
        i_2.J(binding.createProfile, null, null, SettingsClickListener(this, 4), 7)
        i_2.J(binding.llPrivacySetting, null, null, SettingsClickListener(this, 5), 7)
        i_2.T(binding.backBtn)
        i_2.J(binding.backBtn, null, null, SettingsClickListener(this, 6), 7)
        binding.subtitleText.text =  resources.getString(R.string.settings)
        // The privacy-setting row is shown only while E is true, and it takes no layout space
        // otherwise.
        binding.llPrivacySetting.visibility = if (com.bumptech.glide.e_2.E) View.VISIBLE else View.GONE

    }
    val backCallback = m_2(this, 5)


    companion object {
        const  val INITIAL_INDEX = 0
    }




}

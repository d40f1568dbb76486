/*
 * Renders one premium plan card from a PremiumFragmentData passed through arguments. The card
 * shows the price, an optional background and a button label, which is the manage string if the
 * card's plan is active in stored preferences and the subscribe string otherwise. newInstance must
 * be used so that onCreate can read the parcel back under the "data" key. prefUtil is created in
 * onCreateView before onViewCreated checks purchase status. Tapping the button logs an event and
 * opens Subscriptions.
 */
package com.example.quabebex.wifidirect.ui.home_premium

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.quabebex.databinding.FragmentPremiumSliderBinding
import com.example.quabebex.ui.activities.Subscriptions
import app.workspec.db.PrefUtil
import com.example.quabebex.utils.logFirebaseEvent
import com.example.quabebex.wifidirect.utils.SubscriptionHelper
import com.example.quabebex.wifidirect.utils.extensions.inVisible
import com.example.quabebex.wifidirect.utils.extensions.visible

class PremiumSliderFragment : Fragment() {

  var binding: FragmentPremiumSliderBinding? = null
  private lateinit var prefUtil: PrefUtil
  private var premiumCardClickCallBack: PremiumCardClickCallBack? = null
  private var data: PremiumFragmentData? = null

  fun setListener(premiumCardClickCallBack: PremiumCardClickCallBack) {
    this.premiumCardClickCallBack = premiumCardClickCallBack
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.apply {
      // Stays null if the fragment was built without newInstance; every later use of data is
      // null-safe.
      data = getParcelable("data")
    }
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    binding = FragmentPremiumSliderBinding.inflate(layoutInflater)
    // checkPurchaseStatusOnCard reads this in onViewCreated, which runs after onCreateView, so the
    // lateinit is set by then.
    prefUtil = PrefUtil(requireActivity().applicationContext)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.tvPrice?.text = data?.price
    data?.let {
      // With a null backgroundDrawable, return@let skips the call and the layout keeps its own
      // background.
      binding?.clCardMain?.setBackgroundResource(it.backgroundDrawable ?: return@let)
    }
    checkPurchaseStatusOnCard(data?.action)
    binding?.btnPremium?.setOnClickListener{
      activity?.let { it.logFirebaseEvent(getString(R.string.subscribe_button_clicked)) }
      val intent = Intent(requireContext(), Subscriptions::class.java)
      intent.putExtra("visible",true)
      startActivity(intent)
    }
  }

  private fun buttonTextOnElseCase() {
    // Used for cards whose action is not 1 to 4, so the label reflects whether any premium plan is
    // active.
    if (SubscriptionHelper.isPremiumActive(prefUtil)) {
      binding?.tvSubscribe?.text = getString(R.string.manage)
    } else {
      binding?.tvSubscribe?.text = getString(R.string.subscribe)
    }
  }

  private fun checkPurchaseStatusOnCard(actionCard: Int?) {
    // Example: action 3 shows the yearly discount label, and the text follows isYearlyActive.
    // Action 7 or null leaves the discount label untouched and goes to buttonTextOnElseCase.
    when (actionCard) {
      1 -> {
        binding?.tvDiscountYearly?.inVisible()
        handleSubButtonText(SubscriptionHelper.isMonthlyActive(prefUtil))
      }
      2 -> {
        binding?.tvDiscountYearly?.inVisible()
        handleSubButtonText(SubscriptionHelper.isSixMonthActive(prefUtil))
      }
      3 -> {
        binding?.tvDiscountYearly?.visible()
        handleSubButtonText(SubscriptionHelper.isYearlyActive(prefUtil))
      }
      4 -> {
        binding?.tvDiscountYearly?.inVisible()
        handleSubButtonText(SubscriptionHelper.isLifeTimeActive(prefUtil))
      }
      else -> {
        buttonTextOnElseCase()
      }
    }
  }


  private fun handleSubButtonText(status: Boolean) {
    if (status) {
      binding?.tvSubscribe?.text = getString(R.string.manage)
    } else {
      binding?.tvSubscribe?.text = getString(R.string.subscribe)
    }
  }

  companion object {
    /**
     * PremiumFragmentData must be Parcelable to go into the Bundle, and it survives fragment
     * recreation through the arguments.
     */
    fun newInstance(data: PremiumFragmentData): PremiumSliderFragment {
      val fragment = PremiumSliderFragment()
      val args = Bundle()
      args.putParcelable("data", data)
      fragment.arguments = args
      return fragment
    }
  }
}

/*
 * Shows the failure result of a transfer, with a send or receive message chosen from the
 * navigation argument isSender. onCreateView inflates and binds the layout, sets the title and
 * header texts, applies i_2 helpers to several views, and wires the continue button to a
 * CallbackDispatcher, passing along a string resource and the activity.
 */
package com.example.quabebex.wifidirect.ui.sendorreceivefailscreen

import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.k1_2
import androidconnection.ui.BaseFragment
import app.datastore.core.CallbackDispatcher
import com.airbnb.lottie.LottieAnimationView
import com.niam.quabebex.phonecloneapp.easytransfer.R
import androidx.navigation.NavArgsLazy
import android.os.Bundle
import kotlin.jvm.internal.i_2

class SendOrReceiveDataFailReceive : BaseFragment() {
    lateinit var binding: b_2
    /**
     * Navigation arguments, read from the fragment's arguments when first accessed, which here is
     * inside onCreateView.
     */
    val viewModel: SendOrReceiveDataFailReceiveArgs by NavArgsLazy(SendOrReceiveDataFailReceiveArgs::class, k1_2(26, this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = b_2.d(layoutInflater.inflate(R.layout.fragment_send_or_receive_fail_receive, container, false))

        (binding.A as TextView).setText(getString(if (viewModel.isSender) R.string.sendingfail else R.string.receivingfail))
        ((binding.w as b_2).z as AppCompatTextView).setText(getString(R.string.oops))

        i_2.v((binding.w as b_2).i as AppCompatImageButton)
        i_2.v(binding.i as LottieAnimationView)

        i_2.T(binding.f as ImageView)

        // The continue button gets a string resource, the current activity and
        // CallbackDispatcher(this, 19).
        i_2.J(
            binding.z as Button,
            getString(R.string.send_or_fail_screen_btn_continue_clicked),
            activity, CallbackDispatcher(this, 19), 1
        )

        // Returns the root of the binding built above.
        return binding.e()
    }
}

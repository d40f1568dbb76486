/*
 * Builds two modal dialogs over a given Activity: a consent prompt with one Allow button, and a
 * settings prompt with Open Settings and Cancel buttons. Both are non-cancelable, so back presses
 * and outside touches do not close them. Each dialog closes only after one of its buttons invokes
 * its callback and then dismisses it.
 */
package com.example.quabebex.utils

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.quabebex.databinding.PopUpOpenSettingsBinding
import com.example.quabebex.databinding.PopUpUserConsentBinding

object DialogUtils {
    fun showUserConsentDialog(activity: Activity, onAllowButtonClick: () -> Unit) {
        val dialog = Dialog(activity)
        // Inflating with no parent discards the layout root's own layout params. The window size
        // set below is what decides the dialog's width.
        val binding = DataBindingUtil.inflate<PopUpUserConsentBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_up_user_consent,
            null,
            false
        )
        dialog.setContentView(binding.root)

        dialog.setCancelable(false)

        // The transparent window background lets the layout's own background show in place of the
        // default dialog frame. setLayout makes the dialog span the full width while its height
        // wraps the content.
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.btnAllow.setSafeOnClickListener {
            // The callback runs before dismiss, so any work it starts begins while the dialog is
            // still on screen.
            onAllowButtonClick.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showOpenSettingDialogDialog(
        activity: Activity,
        onOpenSettingsButtonClick: () -> Unit,
        onCancelButtonClickListener: () -> Unit
    ) {
        val dialog = Dialog(activity)
        // The generated binding's own inflate is used here; its root becomes the dialog content in
        // the same way as the DataBindingUtil route above.
        val binding = PopUpOpenSettingsBinding.inflate(LayoutInflater.from(activity))

        dialog.setContentView(binding.root)
        dialog.setCancelable(false)

        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.btnOpenSetting.setSafeOnClickListener {
            onOpenSettingsButtonClick.invoke()
            dialog.dismiss()
        }
        binding.cancelBtn.setSafeOnClickListener {
            onCancelButtonClickListener.invoke()
            dialog.dismiss()
        }

        dialog.show()
    }
}

/*
 * Shows a full-screen dialog that back presses and outside taps cannot close, with an
 * open-settings button and a cancel button. Each click goes to the target fragment if it
 * implements OpenSettingCallBack, otherwise to the callback given to the constructor, and then
 * dismisses the dialog. The binding is created in onCreateView, and the buttons are wired in
 * onViewCreated once it exists.
 */
package com.example.quabebex.wifidirect.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.quabebex.databinding.DialogOpenSettingsBinding
import com.example.quabebex.wifidirect.ui.callBacks.OpenSettingCallBack

class OpenSettingsDialog() : DialogFragment() {

    /**
     * Set in onCreateView and null before that, so every access uses safe calls.
     */
    private var dialogOpenSettingsBinding: DialogOpenSettingsBinding? = null
    /**
     * Fallback receiver, used only when targetFragment does not implement OpenSettingCallBack; it
     * stays null with the no-argument constructor.
     */
    private var openSettingCallBack: OpenSettingCallBack? = null

    // Constructor to pass CallBack
    constructor(openSettingCallBack: OpenSettingCallBack) : this() {
        this.openSettingCallBack = openSettingCallBack
    }

    // onCreateView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attaching because the fragment manager adds the returned root to the
        // container itself.
        dialogOpenSettingsBinding = DialogOpenSettingsBinding.inflate(layoutInflater, container,false)
        return dialogOpenSettingsBinding?.root
    }

    //OnViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        windowSets()
        //set on click listener
        dialogOpenSettingsBinding?.btOpenSettings?.setOnClickListener {
            // The target fragment wins; if it is null or not a callback, the constructor callback
            // is used, and if both are missing the click only dismisses.
            val targetsApp = (targetFragment as? OpenSettingCallBack) ?: openSettingCallBack
            targetsApp?.onOpenSettingButtonClicked()
            dismiss()
        }
        dialogOpenSettingsBinding?.cancelBtn?.setOnClickListener {
            val targetsApp = (targetFragment as? OpenSettingCallBack) ?: openSettingCallBack
            targetsApp?.onCancelButtonClicked()
            dismiss()
        }
        // With this off, the user closes the dialog only through one of the two buttons.
        isCancelable = false
    }

    // set window
    private fun windowSets() {
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    //set on click listener
    private fun setOnClickListener() {
            dialogOpenSettingsBinding?.btOpenSettings?.setOnClickListener {
                openSettingCallBack?.onOpenSettingButtonClicked()
            }
            dialogOpenSettingsBinding?.cancelBtn?.setOnClickListener {
                openSettingCallBack?.onCancelButtonClicked()
            }
    }
}

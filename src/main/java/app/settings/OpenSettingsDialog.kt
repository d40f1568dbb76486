/*
 * Shows a full-screen, transparent-backed dialog with an open-settings button and a cancel button.
 * Each button reports to the PermissionCallbacks passed in, if one was given, and then dismisses
 * the dialog. Back presses and outside taps do not close it, so the two buttons are the only way
 * out.
 */
package app.settings

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.OpenSettingsDialogBinding
import extensions.setClickListenerWithDefaults
import permissions.PermissionCallbacks
import com.niam.quabebex.phonecloneapp.easytransfer.R

/**
 * The no-argument constructor lets the framework re-create the dialog, but a re-created instance
 * has no callback, so its buttons only dismiss.
 */
class OpenSettingsDialog() : DialogFragment() {

    private var binding: OpenSettingsDialogBinding? = null;
    private var openSettingCallBack: PermissionCallbacks? = null

    constructor(openSettingCallBack: PermissionCallbacks) : this() {
        this.openSettingCallBack = openSettingCallBack;
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated from the fragment's own layoutInflater property, and the
        // inflater parameter is not used.
        binding = OpenSettingsDialogBinding.inflateDialog(layoutInflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The window size and background are set here, after the view exists, when dialog is
        // non-null.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, // Adjust height if needed
        )

        // Each listener gets a string resource and the context along with its action, and
        // requireContext throws if the fragment is not attached.
        binding?.openSettingsButton?.setClickListenerWithDefaults(
            getString(R.string.setting_dialog_yes_clicked),
            requireContext()
        ) {
            openSettingCallBack?.onOpenSettingButtonClicked()
            dismiss()
        }
        binding?.cancelButton?.setClickListenerWithDefaults(
            getString(R.string.setting_dialog_cancel_clicked),
            requireContext()
        ) {
            openSettingCallBack?.onCancelButtonClicked()
            dismiss()
        }
        // Turning off cancel means a back press or outside tap no longer closes the dialog.
        isCancelable = false
    }

}

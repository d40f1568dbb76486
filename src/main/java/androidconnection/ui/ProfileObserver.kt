/*
 * Refreshes one of two profile screens when the observed user changes: mode 0 targets the edit
 * screen and any other mode targets the settings screen. In both cases the values shown are read
 * from the fragment view model's current uiState value rather than from the argument passed to
 * onChanged. The fragment must be the type the mode expects, or the cast throws
 * ClassCastException.
 */
package androidconnection.ui

import androidx.lifecycle.Observer
import com.example.smartswitch.data.models.SmartSwitchUser
import com.example.smartswitch.ui.fragments.EditProfileFragment
import com.example.smartswitch.ui.fragments.SettingsFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.makeVisible

@Suppress("NAME_SHADOWING")
class ProfileObserver(
    private val fragment: BaseFragment,
    private val mode: Int
) : Observer<SmartSwitchUser?> {

    override fun onChanged(p0: SmartSwitchUser?) {
        when (mode) {
            0 -> {
                (fragment as EditProfileFragment).let {
                    val tempName = fragment.binding.txtName.editText
                    // The text field's inner editText can be null, so the name is written only
                    // when it exists. The avatar is set either way, and when no profile is stored
                    // both calls receive null.
                    if (tempName != null) {
                        tempName.setText((fragment.viewModel.uiState.value as SmartSwitchUser?)?.name)
                    }
                    fragment.binding.ivProfileAvatar.setImageBitmap((fragment.viewModel.uiState.value as SmartSwitchUser?)?.profileImage)
                }
            }

            else -> {
                (fragment as SettingsFragment).let {
                    // The default label, the default icon and a visible create-profile control are
                    // shown when either the name or the image is missing, including when no
                    // profile is stored. The real profile is shown only when both are present.
                    if ((fragment.viewModel.uiState.value as SmartSwitchUser?)?.name == null || (fragment.viewModel.uiState.value as SmartSwitchUser?)?.profileImage == null) {
                        fragment.binding.txtName.text =
                            fragment.resources.getString(R.string.user)
                        fragment.binding.contactImg.setImageResource(R.drawable.ic_default_user)
                        fragment.binding.createProfile.makeVisible()
                    } else {
                        fragment.binding.txtName.text =
                            (fragment.viewModel.uiState.value as SmartSwitchUser?)?.name
                        fragment.binding.contactImg.setImageBitmap((fragment.viewModel.uiState.value as SmartSwitchUser?)?.profileImage)
                        // Only this branch relabels the edit control; the fallback branch leaves
                        // its text unchanged.
                        fragment.binding.txtEdit.text =
                            fragment.resources.getString(R.string.edit_profile)
                    }
                }
            }
        }
    }
}

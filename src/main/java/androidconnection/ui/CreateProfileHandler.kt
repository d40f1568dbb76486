/*
 * Acts as one callback for the profile creation screen, where the mode fixed at construction picks
 * what each call does. Modes 0 and 1 react to the typed name: they reject names containing a space
 * and switch the save button's enabled state and colours. Modes 2 and 3 forward to the fragment's
 * gender selection. Mode 4 builds a user from the name, gender and avatar, saves it on the IO
 * dispatcher and navigates away; any other mode only navigates home.
 */
package androidconnection.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.quabebex.tasks.saveUser
import app.quabebex.tasks.saveUserProfile
import com.example.smartswitch.data.models.SmartSwitchUser
import com.example.quabebex.ui.fragments.CreateProfileFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.showSnackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each instance keeps one mode for its whole life, and the argument's runtime type must match that
 * mode, because each `as` cast throws ClassCastException otherwise.
 */
@Suppress("NAME_SHADOWING")
class CreateProfileHandler(
    private val fragment: CreateProfileFragment,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // modes 0 and 1 receive the typed name, all other modes a clicked view
        when (mode) {
            0 -> validateName(p1 as String)
            1 -> updateButtonState(p1 as String)
            else -> onViewClick(p1 as View)
        }
    }

    /**
     * Only a name that is non-empty and contains a space triggers any action: a snackbar is shown,
     * the field is cleared and saving is disabled. For example, "Ann Lee" is wiped, while "AnnLee"
     * and "" leave the field untouched.
     */
    private fun validateName(name: String) {

        if (name.isNotEmpty() && name.contains(" ")) {
            showSnackbar(
                fragment.binding.root,
                fragment.resources.getString(R.string.space_not_allow)
            )

            fragment.binding.txtName.setText("")
            fragment.binding.saveBtn.isEnabled = false
        }
    }

    /**
     * Uses the same rule as validateName, inverted: the button is enabled only for a non-empty
     * name without spaces, so both "" and "a b" disable it and grey it out.
     */
    private fun updateButtonState(name: String) {
        if (name.isNotEmpty() && !name.contains(" ")) {
            fragment.binding.saveBtn.isEnabled = true
            // The background colour is set only while the fragment has an activity, whereas the
            // text colour uses requireContext, which throws IllegalStateException if the fragment
            // has no context.
            fragment.activity?.let { activity ->
                fragment.binding.saveBtn.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.btn_blue
                    )
                )
            }
            fragment.binding.saveBtn.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white
                )
            )
        } else {
            fragment.binding.saveBtn.isEnabled = false
            fragment.activity?.let { activity ->
                fragment.binding.saveBtn.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.edit_color
                    )
                )
            }
            fragment.binding.saveBtn.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.text_gray
                )
            )
        }
    }

    @Suppress("NAME_SHADOWING")
    private fun onViewClick(view: View) {
        when (mode) {
            2 -> {
                fragment.selectMale()
            }

            3 -> {
                fragment.selectFemale()
            }

            4 -> {
                val viewModel = fragment.mainViewModel
                if (viewModel.uiState.value == null) {
                    // no stored profile yet: create a new one
                    val user = fragment.avatarBitmap?.let {
                        SmartSwitchUser(
                            id = 0,
                            name = fragment.binding.txtName.text.toString(),
                            gender = fragment.selectedGender,
                            profileImage = it,
                        )
                    }
                    user?.let {
                        // launch returns at once and runs the save on the IO dispatcher in
                        // viewModelScope, so the navigation below does not wait for the save to
                        // finish.
                        viewModel.viewModelScope.launch(Dispatchers.IO) { saveUser(viewModel, it) }
                    }
                    fragment.navController.goHome()
                } else {
                    // a profile exists: update it, keeping its id
                    val userProfile = viewModel.uiState.value as SmartSwitchUser?

                    val user = userProfile?.let {
                        // An update is built only when both the stored profile and the avatar
                        // bitmap are non-null; if either is missing, only goBack runs.
                        fragment.avatarBitmap?.let { it1 ->
                            SmartSwitchUser(
                                id = it.id,
                                name = fragment.binding.txtName.text.toString(),
                                gender = fragment.selectedGender,
                                profileImage = it1
                            )
                        }
                    }

                    user?.let {
                        viewModel.viewModelScope.launch(Dispatchers.IO) { saveUserProfile(viewModel, it) }
                    }
                    // Updating returns to the previous screen, whereas creating goes home.
                    fragment.navController.goBack()
                }
            }

            else -> {
                // Only modes outside 0 to 4, including negative ones, reach this branch, because
                // modes 0 and 1 never call onViewClick.
                fragment.navController.goHome()
            }
        }
    }
}

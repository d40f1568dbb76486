/*
 * Handles clicks on the profile editing screen, with the constructor's mode choosing the action.
 * Mode 0 navigates back, and modes 1 and 2 refresh the save button before choosing a gender. Mode
 * 3 disables the avatar view. Every other mode rebuilds the stored user from the edited fields and
 * the avatar's current drawable, saves it on the IO dispatcher and navigates back.
 */
package androidconnection.ui

import android.view.View
import app.quabebex.tasks.saveUserProfile
import androidx.lifecycle.viewModelScope
import com.example.smartswitch.data.models.SmartSwitchUser
import com.example.smartswitch.ui.fragments.EditProfileFragment
import kotlin.jvm.internal.drawableToBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("NAME_SHADOWING")
class EditProfileHandler(private val fragment: EditProfileFragment, private val mode: Int) :
    (Any) -> Unit {

    override fun invoke(p1: Any) {
        // Every mode expects a View, so any other argument makes the cast throw
        // ClassCastException.
        onViewClick(p1 as View)
    }

    @Suppress("NAME_SHADOWING")
    private fun onViewClick(view: View) {
        when (mode) {
            0 -> {
                fragment.navController.goBack()
            }

            1 -> {
                fragment.updateSaveButton()
                fragment.selectMaleGender()
            }

            2 -> {
                fragment.updateSaveButton()
                fragment.selectFemaleGender()
            }

            3 -> {
                fragment.binding.ivProfileAvatar.isEnabled = false
            }

            else -> {
                val viewModel = fragment.viewModel
                val imageView = fragment.binding.ivProfileAvatar.drawable
                // The drawable currently shown in the avatar view is converted, so the saved
                // picture is whatever that view displays at the moment of the click.
                val bitmap = imageView.drawableToBitmap()

                // update the stored profile, keeping its id
                val user = (viewModel.uiState.value as SmartSwitchUser?)?.let {
                    SmartSwitchUser(
                        id = it.id,
                        name = fragment.binding.txtName.editText?.text.toString(),
                        gender = fragment.gender,
                        profileImage = bitmap
                    )
                }
                // If uiState holds no profile, user is null and nothing is saved, but the screen
                // still goes back. When a profile exists, goBack runs without waiting for the
                // save.
                user?.let {
                    viewModel.viewModelScope.launch(Dispatchers.IO) { saveUserProfile(viewModel, it) }
                }
                fragment.navController.goBack()
            }
        }
    }
}

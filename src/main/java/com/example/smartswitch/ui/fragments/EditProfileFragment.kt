/*
 * Builds the profile-editing screen. onCreateView inflates the layout through data binding, and
 * onViewCreated then wires navigation, a fragment-scoped MainViewModel, gender selection, a text
 * watcher, a four-column avatar grid and the click handlers. selectMaleGender and
 * selectFemaleGender keep the gender field and the two rows' looks in step. updateSaveButton
 * derives the save button's state from the input text. onCreateView must run before any method
 * that reads the lateinit binding.
 */
package com.example.smartswitch.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.l2_2
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.transfer.AppComponent
import app.ui.transfer.AvatarAdapter
import app.binding.SearchPanelBinding
import com.example.smartswitch.data.models.SmartSwitchUser
import com.example.smartswitch.viewmodels.MainViewModel
import com.niam.quabebex.phonecloneapp.easytransfer.R
import androidx.navigation.NavController as k0_2
import kotlin.jvm.internal.i_2
import androidx.lifecycle.ViewModelProvider
import androidconnection.ui.EditProfileHandler
import androidconnection.ui.HiltEditProfileFragment
import androidconnection.ui.ProfileObserver
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment

class EditProfileFragment : HiltEditProfileFragment(), View.OnClickListener, AppComponent {
    lateinit var binding: SearchPanelBinding
    lateinit var navController: k0_2
    lateinit var viewModel: MainViewModel
    lateinit var avatarAdapter: AvatarAdapter
    /**
     * Holds "male" or "female". onViewCreated always overwrites this initial value through one of
     * the select methods, so it becomes "female" when there is no stored user.
     */
    var gender = "male"
    /**
     * The same list object is handed to AvatarAdapter in onViewCreated.
     */
    val avatarList = ArrayList<Int>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_edit_profile,
            container,
            false
        )
        return binding.root
    }

    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = NavHostFragment.findNavController(this)

        // The owner is this fragment, so the view model is scoped to it and not shared with the
        // host activity.
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]

        viewModel.uiState.observe(viewLifecycleOwner,
            ProfileObserver(this, 0)
        )
        // The current value is read once, and the cast needs it to be null or a SmartSwitchUser.
        // For example, a null user and a gender of "female" both take the else branch, so only an
        // exact "male" selects male.
        val user = viewModel.uiState.value as SmartSwitchUser?
        if (user?.gender == "male") {
            selectMaleGender()

        } else {
            selectFemaleGender()

        }
        binding.searchInputLayout.editText?.addTextChangedListener(l2_2(this, 1))


        avatarAdapter = AvatarAdapter(avatarList,this)
        binding.resultsRecycler.layoutManager = GridLayoutManager(requireContext(), 4) // 4 cột
        binding.resultsRecycler.adapter = avatarAdapter


       // Click wiring and the focus request happen only while the fragment is attached to an
       // activity. Each target gets a string resource and an EditProfileHandler with its own
       // index, from 0 for back up to 4 for save.
       activity?.let { hostActivity ->

            i_2.J(
                binding.ivBack,
                getString(
                    R.string.edit_profile_btn_back_clicked

                ),
                hostActivity,
                EditProfileHandler(this, INITIAL_INDEX),
                1
            )
            i_2.J(
                binding.llMale,
                getString(
                    R.string.edit_profile_btn_male_clicked

                ),
                hostActivity,
                EditProfileHandler(this, 1),
                1
            )
            i_2.J(binding.llFemale,
                getString(
                    R.string.edit_profile_btn_female_clicked

                ),
                hostActivity,
                EditProfileHandler(this, 2),
                1
            )

            i_2.J(binding.ivProfileAvatar,
                getString(
                    R.string.edit_profile_btn_avatar_clicked

                ),
                hostActivity,
                EditProfileHandler(this, 3),
                1
            )

            i_2.J(binding.tvSave,
                getString(
                    R.string.edit_profile_btn_save_clicked

                ),
                hostActivity,
                EditProfileHandler(this, 4),
                1
            )



            binding.searchInputLayout.requestFocus()
        }

    }


    /**
     * Only the back arrow is matched here, and popping the back stack returns to the previous
     * destination.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.ivBack-> {
                navController.popBackStack()
            }


        }

    }

    /**
     * For example, null or empty text disables save and gives it the btn_disable background. One
     * typed character, even a space, enables it with the blue gradient and white text.
     */
    fun updateSaveButton() {
        val currentText = binding.searchInputLayout.editText?.text
        val isTyping = !currentText.isNullOrEmpty()
        if (isTyping) {
            binding.tvSave.isEnabled = true
            binding.tvSave.background =
                androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue_gradient)
            binding.tvSave.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.white
                )
            )

        } else {
            binding.tvSave.isEnabled = false
            binding.tvSave.background =
                androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.btn_disable)
            binding.tvSave.setTextColor(ContextCompat.getColor(requireContext(),  R.color.text_color_black))

        }
    }

    /**
     * Male and female selection mirror each other. The chosen row gets select_gender_bg and the
     * other gets select_gender_bg_null, while titleText and emptyText swap between black and gray.
     */
    fun selectMaleGender() {
        gender = "male"
        binding.llMale.background = resources.getDrawable(R.drawable.select_gender_bg, null)
        binding.llFemale.background = resources.getDrawable(R.drawable.select_gender_bg_null, null)
        binding.titleText.setTextColor(ContextCompat.getColor(requireContext(),  R.color.text_color_black))
        binding.emptyText.setTextColor(ContextCompat.getColor(requireContext(),  R.color.text_color_gray))

    }

    fun selectFemaleGender() {
        gender = "female"
        binding.llMale.background = resources.getDrawable(R.drawable.select_gender_bg_null, null)
        binding.llFemale.background = resources.getDrawable(R.drawable.select_gender_bg, null)
        binding.titleText.setTextColor(ContextCompat.getColor(requireContext(),  R.color.text_color_gray))
        binding.emptyText.setTextColor(ContextCompat.getColor(requireContext(),  R.color.text_color_black))
    }

    companion object {

        /**
         * Index passed to the back-arrow handler.
         */
        const val INITIAL_INDEX = 0
       }

}

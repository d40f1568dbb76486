/*
 * Builds the screen for creating or editing a profile. onCreateView looks up each child view and
 * assembles FragmentCreateProfileBinding, failing with the missing view's resource name.
 * onViewCreated then reads the MainViewModel state to choose between edit mode (name and gender
 * prefilled) and create mode (male preselected). selectMale and selectFemale set selectedGender
 * and avatarBitmap together and recolor the two gender labels. Name edits and taps on the male,
 * female, save and back views go to CreateProfileHandler instances built with this fragment and an
 * integer code, so the binding must exist before any of them is wired.
 */
package com.example.quabebex.ui.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidconnection.ui.CreateProfileHandler
import androidconnection.ui.HiltCreateProfileFragment
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FragmentCreateProfileBinding
import app.dialogs.TextChangeListener
import com.example.smartswitch.viewmodels.MainViewModel
import com.google.android.material.button.MaterialButton
import com.niam.quabebex.phonecloneapp.easytransfer.R
import androidx.navigation.NavController as k0_2
import kotlin.jvm.internal.i_2
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment

class CreateProfileFragment : HiltCreateProfileFragment() {

    /**
     * Assigned only in onCreateView after every child view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCreateProfileBinding
    lateinit var navController: k0_2
    lateinit var mainViewModel: MainViewModel

    /**
     * Null until selectMale or selectFemale runs; it then holds the localized male or female
     * string, not a fixed key.
     */
    var selectedGender: String? = null
    /**
     * Taken from the drawable of the chosen avatar ImageView, so it changes each time the gender
     * selection changes.
     */
    var avatarBitmap: Bitmap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_create_profile, container, false)

        // bind every child view; the id of the first missing one is reported
        var id = R.id.appBar
        // Each id assignment comes before its lookup, so on failure id holds the view that was
        // missing; for example, if btnSave is absent, the throw below reports R.id.btnSave.
        val appBarView = ViewBindings.findChildViewById(view, R.id.appBar) as View?
        if (appBarView != null) {
            val appBar = b_2.b(appBarView)
            id = R.id.backgroundFemale
            val backgroundFemale = ViewBindings.findChildViewById(view, R.id.backgroundFemale) as ImageView?
            if (backgroundFemale != null) {
                id = R.id.backgroundMale
                val backgroundMale = ViewBindings.findChildViewById(view, R.id.backgroundMale) as ImageView?
                if (backgroundMale != null) {
                    id = R.id.btnSave
                    val btnSave = ViewBindings.findChildViewById(view, R.id.btnSave) as MaterialButton?
                    if (btnSave != null) {
                        id = R.id.edtUserName
                        val edtUserName = ViewBindings.findChildViewById(view, R.id.edtUserName) as AppCompatEditText?
                        if (edtUserName != null) {
                            id = R.id.ivProfileAvatarFemale
                            val ivProfileAvatarFemale = ViewBindings.findChildViewById(view, R.id.ivProfileAvatarFemale) as ImageView?
                            if (ivProfileAvatarFemale != null) {
                                id = R.id.ivProfileAvatarMale
                                val ivProfileAvatarMale = ViewBindings.findChildViewById(view, R.id.ivProfileAvatarMale) as ImageView?
                                if (ivProfileAvatarMale != null) {
                                    id = R.id.llFemale
                                    val llFemale = ViewBindings.findChildViewById(view, R.id.llFemale) as ConstraintLayout?
                                    if (llFemale != null) {
                                        id = R.id.llMale
                                        val llMale = ViewBindings.findChildViewById(view, R.id.llMale) as ConstraintLayout?
                                        if (llMale != null) {
                                            id = R.id.tvFemale
                                            val tvFemale = ViewBindings.findChildViewById(view, R.id.tvFemale) as TextView?
                                            if (tvFemale != null) {
                                                id = R.id.tvMale
                                                val tvMale = ViewBindings.findChildViewById(view, R.id.tvMale) as TextView?
                                                if (tvMale != null) {
                                                    // The cast requires the inflated layout's top view
                                                    // to be a ConstraintLayout; otherwise a
                                                    // ClassCastException is thrown here instead of the
                                                    // missing-view message.
                                                    binding = FragmentCreateProfileBinding(
                                                        view as ConstraintLayout,
                                                        appBar,
                                                        backgroundFemale,
                                                        backgroundMale,
                                                        btnSave,
                                                        edtUserName,
                                                        ivProfileAvatarFemale,
                                                        ivProfileAvatarMale,
                                                        llFemale,
                                                        llMale,
                                                        tvFemale,
                                                        tvMale
                                                    )
                                                    return binding.root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = NavHostFragment.findNavController(this)
        // ViewModelProvider(this) keys the view model to this fragment's own store, so its state
        // lasts as long as the fragment and is not shared through the activity.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

        // setting user name editText
        binding.edtUserName.addTextChangedListener(
            TextChangeListener(1, CreateProfileHandler(this, DEFAULT_ZERO))
        )

        // A second listener on the same field, with code 1 instead of DEFAULT_ZERO; both listeners
        // receive every text change.
        binding.edtUserName.addTextChangedListener(
            TextChangeListener(0, CreateProfileHandler(this, 1))
        )

        //        checking profile exist or not
        if (mainViewModel.uiState.value != null) {
            binding.btnSave.text = resources.getString(R.string.update)
            binding.edtUserName.setText(mainViewModel.uiState.value?.name)
            // The match ignores case, so a stored gender of "Male" matches a male string of
            // "male"; any other value, including a null gender, falls through to selectFemale.
            if (mainViewModel.uiState.value?.gender?.lowercase() ==
                resources.getString(R.string.male).lowercase()
            ) {
                selectMale()
            } else {
                selectFemale()
            }
        } else {
            binding.btnSave.text = resources.getString(R.string.save)
            // No name yet: Save starts as the name rule gives for the empty field (disabled).
            CreateProfileHandler(this, 1)(binding.edtUserName.text.toString())
        }

        (binding.appBar.z as AppCompatTextView).text =
            if (mainViewModel.uiState.value != null) resources.getString(R.string.edit_profile)
            else {
                getString(R.string.create_profile)
            }
        i_2.T(binding.appBar.i as AppCompatImageButton)

        // Create mode defaults to male, so on both paths selectedGender and avatarBitmap are set
        // before any save tap.
        if (mainViewModel.uiState.value == null) {
            selectMale()
        }


        // Inside apply, a plain this is the host activity, so the fragment has to be qualified; if
        // activity is null, none of the four tap handlers is registered. Codes 2 to 5 give each
        // registration its own handler code, separate from the text-listener codes 0 and 1.
        activity?.apply {
            i_2.J(
                binding.llMale,
                this@CreateProfileFragment.getString(R.string.create_profile_btn_male_clicked),
                this,
                CreateProfileHandler(this@CreateProfileFragment, 2),
                1
            )
            i_2.J(
                binding.llFemale,
                this@CreateProfileFragment.getString(R.string.create_profile_btn_female_clicked),
                this,
                CreateProfileHandler(this@CreateProfileFragment, 3),
                1
            )
            i_2.J(
                binding.btnSave,
                this@CreateProfileFragment.getString(R.string.create_profile_btn_save_clicked),
                this,
                CreateProfileHandler(this@CreateProfileFragment, 4),
                1
            )

            i_2.J(
                binding.appBar.i as AppCompatImageButton,
                null, null,
                CreateProfileHandler(this@CreateProfileFragment, 5),
                7
            )

        }
    }


    /**
     * Mirrors selectMale with the roles swapped: the chosen label turns btn_blue, the other turns
     * text_gray, and the two background views receive opposite calls.
     */
    fun selectFemale() {
        selectedGender = getString(R.string.female)

        avatarBitmap = i_2.R(binding.ivProfileAvatarFemale.drawable)
        binding.tvMale
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
        i_2.v(binding.backgroundMale)
        i_2.T(binding.backgroundFemale)
        binding.tvFemale
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.btn_blue))

    }

    /**
     * Sets the same two fields as selectFemale but from the male views, so calling either one
     * replaces whatever the other stored.
     */
    fun selectMale() {
        avatarBitmap = i_2.R(binding.ivProfileAvatarMale.drawable)
        selectedGender = getString(R.string.male)
        binding.tvMale
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.btn_blue))
        i_2.T(binding.backgroundMale)
        i_2.v(binding.backgroundFemale)
        binding.tvFemale
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
    }


    companion object {
        /**
         * Handler code for the first name-text listener; the other handlers use literal codes 1 to
         * 5.
         */
        const val DEFAULT_ZERO = 0
    }

}

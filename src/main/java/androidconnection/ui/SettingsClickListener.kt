/*
 * Handles taps on the settings screen's entries, with one listener per entry and num choosing the
 * action. The actions are: open the privacy policy in an in-app web view, send a plain-text share
 * intent, navigate to the history, profile or main destinations, show a dark-mode picker dialog,
 * or show the consent privacy options form. Most navigation goes through owner.navController and
 * is skipped when the current destination lacks the action. The privacy-policy case instead finds
 * the controller from the fragment and passes the bundle returned by a.d.
 */
package androidconnection.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import com.bumptech.glide.f_2
import com.example.smartswitch.ui.fragments.SettingsFragment
import com.google.android.ump.UserMessagingPlatform
import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.binding.ThemeOptionsBinding as PopUpDarkModeBinding
import io.ktor.client.request.a
import kotlin.jvm.internal.i_2
import androidx.navigation.fragment.NavHostFragment

/**
 * Implemented as a (View) -> Unit function type, so an instance can be passed wherever a Kotlin
 * click lambda is expected.
 */
class SettingsClickListener(val owner: SettingsFragment, val num: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (num) {
            0 -> {
                val context: Context? = owner.context
                if (context != null) {
                    val privacyPolicyUrl: String? = context.getString(R.string.privacy_policy_url)
                    if (privacyPolicyUrl != null) {
                        val currentContext: Context? = owner.context
                        // Both i_2.B and f_2.c0 must pass before navigating. Each failure instead
                        // passes a different string resource to i_2.M along with the fragment's
                        // root view.
                        if (currentContext != null && i_2.B(currentContext)) {
                            val bundle: Bundle = a.d("url_string", privacyPolicyUrl)
                            // Without an activity the handler returns silently, since f_2.c0 needs
                            // it.
                            val activity = owner.activity ?: return
                            if (f_2.c0(activity, owner)) {
                                // This navigates directly to a destination id, so it has no
                                // current-destination action check like the other cases.
                                NavHostFragment.findNavController(owner).navigate(R.id.webViewFragment, bundle, null)
                                return
                            }
                            i_2.M(owner.binding.root, owner.getString(R.string.web_view_not_installed))
                        } else {
                            i_2.M(owner.binding.root, owner.getString(R.string.no_internet_connection))
                        }
                    }
                }
                return
            }

            1 -> {
                // An implicit ACTION_SEND with type text/plain lets any app registered for
                // plain-text sharing receive the message.
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey check out our app at: https://app.example/share"
                )
                intent.type = "text/plain"
                owner.startActivity(intent)
                return
            }

            2 -> {
                val activity = owner.activity
                if (activity != null) {
                    // The activity check guards only the i_2.H call; the navigation below runs
                    // either way.
                    i_2.H(
                        activity,
                        owner.getString(R.string.setting_btn_history_clicked)
                    )
                }
                val navController: NavController = owner.navController
                val bundle = Bundle()
                // Navigate only when the action exists from the current destination
                val n = navController.currentDestination
                if (n != null && n.getAction(R.id.action_settingsFragment_to_historyFragment) != null) {
                    navController.navigate(R.id.action_settingsFragment_to_historyFragment, bundle, null)
                }
                return
            }

            3 -> {
                val activity = owner.activity
                // The dialog stays null without an activity, and every later dialog call is
                // null-safe, so nothing is shown in that case.
                val dialog: Dialog? = if (activity != null) Dialog(activity) else null

                // Inflated with no parent and not attached, so setContentView decides where the
                // root goes.
                val binding = DataBindingUtil.inflate<PopUpDarkModeBinding>(
                    LayoutInflater.from(owner.activity),
                    R.layout.pop_up__dark_mode, null, false
                )
                dialog?.setContentView(binding.root)
                dialog?.setCancelable(true)
                // A transparent window background lets the layout's own shape show, while the
                // width fills the screen and the height wraps the content.
                dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
                dialog?.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                // This is null when owner.navHelper is null, and a missing preference reads as 0.
                val darkMode: Int? = owner.navHelper?.let {
                    (it.context as Context).getSharedPreferences(it.prefsName as String, 0)
                        .getInt("dark_mode", 0)
                }
                val defaultButton: CompoundButton = binding.rbDefault
                val darkButton: CompoundButton = binding.rbDark
                val lightButton: CompoundButton = binding.rbLight
                // Saved mode: 0 follows the system, 1 is light, anything else is dark
                if (darkMode == null || darkMode != 0) {
                    // In AppCompatDelegate, 1 is MODE_NIGHT_NO, 2 is MODE_NIGHT_YES and -1 is
                    // MODE_NIGHT_FOLLOW_SYSTEM. The stored mode is re-applied every time the
                    // dialog opens, and the matching button is checked. For example, a stored 5 or
                    // a null mode both give 2 and check the dark button.
                    val appCompatRadioButton: CompoundButton
                    if (darkMode != null) {
                        if (darkMode == 1) {
                            AppCompatDelegate.setDefaultNightMode(1)
                            appCompatRadioButton = lightButton
                            appCompatRadioButton.isChecked = true
                        } else {
                            AppCompatDelegate.setDefaultNightMode(2)
                            appCompatRadioButton = darkButton
                            appCompatRadioButton.isChecked = true
                        }
                    } else {
                        AppCompatDelegate.setDefaultNightMode(2)
                        appCompatRadioButton = darkButton
                        appCompatRadioButton.isChecked = true
                    }
                } else {
                    AppCompatDelegate.setDefaultNightMode(-1)
                    defaultButton.isChecked = true
                }

                // Listeners are attached only after the initial isChecked call, so pre-selecting
                // the saved option triggers none of them. Each listener gets the dialog and an
                // option index of 0, 1 or 2.
                defaultButton.setOnCheckedChangeListener(
                    DarkModeCheckListener(
                        owner,
                        dialog,
                        0
                    )
                )
                lightButton.setOnCheckedChangeListener(
                    DarkModeCheckListener(
                        owner,
                        dialog,
                        1
                    )
                )
                darkButton.setOnCheckedChangeListener(
                    DarkModeCheckListener(
                        owner,
                        dialog,
                        2
                    )
                )
                dialog?.show()
                return
            }

            4 -> {
                val activity = owner.activity
                if (activity != null) {
                    i_2.H(
                        activity,
                        owner.getString(R.string.setting_btn_profile_clicked)
                    )
                }
                val navController3: NavController = owner.navController
                val bundle3 = Bundle()
                val n3 = navController3.currentDestination
                // As in the history case, the tap is ignored if the current destination has no
                // such action, for example when a second tap arrives after navigation has already
                // left settings.
                if (n3 != null && n3.getAction(R.id.settings_to_createProfileFragment) != null) {
                    navController3.navigate(R.id.settings_to_createProfileFragment, bundle3, null)
                }
                return
            }

            5 -> {
                val activity = owner.activity
                if (activity != null) {
                    // The form needs an activity, and each tap creates a new
                    // PrivacyOptionsFormDismissedListener.
                    UserMessagingPlatform.showPrivacyOptionsForm(
                        activity,
                        PrivacyOptionsFormDismissedListener()
                    )
                }
                return
            }

            else -> {
                // Any num not matched above, including negative values, lands here and navigates
                // to the main destination.
                val navController5: NavController = owner.navController
                val main = Bundle()
                val nMain = navController5.currentDestination
                if (nMain != null && nMain.getAction(R.id.action_settingsFragment_to_mainFragment) != null) {
                    navController5.navigate(R.id.action_settingsFragment_to_mainFragment, main, null)
                }
                return
            }
        }
    }

}

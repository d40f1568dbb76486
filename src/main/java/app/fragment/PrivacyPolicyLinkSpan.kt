/*
 * Handles taps on a privacy-policy link: onClick casts the stored fragment to the type that
 * linkType names and opens the URL from R.string.privacy_policy_url. For linkType 0 to 5 the URL
 * goes to the navigation graph's webViewFragment when f_2.c0 returns true for the activity and
 * fragment. Otherwise a web_view_not_installed message is passed to i_2.M with a root view. Before
 * that, if i_2.B returns false for the fragment's context, a no_internet_connection message goes
 * to i_2.M instead and nothing opens. Any other linkType starts an ACTION_VIEW intent from a
 * SendScreenFragment.
 */
package app.fragment

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import androidconnection.ui.BaseFragment
import androidx.core.os.bundleOf
import app.filetransfer.FilesFragment
import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity
import com.example.quabebex.ui.fragments.permissions.PermissionsFragment
import com.example.quabebex.wifidirect.ui.wifidirectscreen.senderscreen.SendScreenFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.niam.quabebex.phonecloneapp.easytransfer.R.id as ViewId
import contactlist.ui.ContactListFragment
import kotlin.jvm.internal.i_2
import androidx.navigation.fragment.NavHostFragment

/**
 * target must be an instance of the class that linkType selects in onClick, or the cast there
 * throws ClassCastException; values outside 0 to 5 all select SendScreenFragment.
 */
class PrivacyPolicyLinkSpan(
    private val target: BaseFragment,
    private val linkType: Int,
) : ClickableSpan() {
    /**
     * Each branch repeats one sequence: it returns silently when the fragment has no context,
     * reads the URL, shows the no-connection message when needed, then opens the URL. Only the
     * source of the root view and the final open step differ between branches.
     */
    override fun onClick(view: View) {
        when (linkType) {
            // linkType 0 expects the PhotoPickerFragment of this package; 3 and 4 expect
            // same-named classes from app.photopicker and app.nornerex, so the three are not
            // interchangeable.
            0 -> {
                val fragment = target as PhotoPickerFragment
                val constant = PhotoPickerFragment.NO_POSITION
                val context = fragment.context
                if (context == null) {
                    return
                }
                val privacyPolicyUrl = context.getString(R.string.privacy_policy_url) ?: return
                val fragmentContext = fragment.context
                // context is read again here, so the null test repeats the guard above; when i_2.B
                // returns false the click ends after the message is passed to i_2.M.
                if (fragmentContext == null || !i_2.B(fragmentContext)) {
                    val activity = fragment.activity ?: return
                    // Branches 0, 2, 3 and 4 take the message root from the host activity. Each of
                    // these fragments must therefore be hosted by NorneRexActivity, or the
                    // cast throws.
                    val binding = (activity as NorneRexActivity).binding ?: return
                    val rootview = binding.root ?: return
                    val message = fragment.getString(R.string.no_internet_connection)
                    i_2.M(rootview, message)
                    return
                }
                // The destination receives the URL under the key url_string, with no NavOptions.
                val args = bundleOf("url_string" to privacyPolicyUrl)
                val host = fragment.activity ?: return
                // f_2.c0 chooses between in-app navigation and the web_view_not_installed message;
                // findNavController throws unless the fragment sits inside a NavHostFragment.
                if (com.bumptech.glide.f_2.c0(host, fragment)) {
                    NavHostFragment.findNavController(fragment).navigate(ViewId.webViewFragment, args, null)
                } else {
                    val activity = fragment.activity ?: return
                    val binding = (activity as NorneRexActivity).binding ?: return
                    val rootview = binding.root ?: return
                    val message = fragment.getString(R.string.web_view_not_installed)
                    i_2.M(rootview, message)
                }
            }

            // linkType 1 expects a ContactListFragment and takes the message root from the
            // fragment's own binding, so it needs no particular host activity; that binding is
            // read without a null check, unlike branch 5 and the default.
            1 -> {
                val fragment = target as ContactListFragment
                val constant = ContactListFragment.NO_FLAGS
                val context = fragment.context
                if (context == null) {
                    return
                }
                val privacyPolicyUrl = context.getString(R.string.privacy_policy_url) ?: return
                val fragmentContext = fragment.context
                if (fragmentContext == null || !i_2.B(fragmentContext)) {
                    val binding = fragment.binding
                    val rootview = binding.root ?: return
                    val message = fragment.getString(R.string.no_internet_connection)
                    i_2.M(rootview, message)
                    return
                }
                val args = bundleOf("url_string" to privacyPolicyUrl)
                val host = fragment.activity ?: return
                if (com.bumptech.glide.f_2.c0(host, fragment)) {
                    NavHostFragment.findNavController(fragment).navigate(ViewId.webViewFragment, args, null)
                } else {
                    val binding = fragment.binding
                    val rootview = binding.root ?: return
                    val message = fragment.getString(R.string.web_view_not_installed)
                    i_2.M(rootview, message)
                }
            }

            // linkType 2 expects a FilesFragment and otherwise follows the same steps as branch 0.
            2 -> {
                val fragment = target as FilesFragment
                val constant = FilesFragment.INITIAL_STATE
                val context = fragment.context
                if (context == null) {
                    return
                }
                val privacyPolicyUrl = context.getString(R.string.privacy_policy_url) ?: return
                val fragmentContext = fragment.context
                if (fragmentContext == null || !i_2.B(fragmentContext)) {
                    val activity = fragment.activity ?: return
                    val binding = (activity as NorneRexActivity).binding ?: return
                    val rootview = binding.root ?: return
                    val message = fragment.getString(R.string.no_internet_connection)
                    i_2.M(rootview, message)
                    return
                }
                val args = bundleOf("url_string" to privacyPolicyUrl)
                val host = fragment.activity ?: return
                if (com.bumptech.glide.f_2.c0(host, fragment)) {
                    NavHostFragment.findNavController(fragment).navigate(ViewId.webViewFragment, args, null)
                } else {
                    val activity = fragment.activity ?: return
                    val binding = (activity as NorneRexActivity).binding ?: return
                    val rootview = binding.root ?: return
                    val message = fragment.getString(R.string.web_view_not_installed)
                    i_2.M(rootview, message)
                }
            }

            // Same steps as branch 0, applied to app.photopicker.PhotoPickerFragment.
            3 -> {
                val fragment = target as app.photopicker.PhotoPickerFragment
                val constant = app.photopicker.PhotoPickerFragment.DEFAULT_POSITION
                val context = fragment.context
                if (context == null) {
                    return
                }
                val privacyPolicyUrl = context.getString(R.string.privacy_policy_url) ?: return
                val fragmentContext = fragment.context
                if (fragmentContext == null || !i_2.B(fragmentContext)) {
                    val activity = fragment.activity ?: return
                    val binding = (activity as NorneRexActivity).binding ?: return
                    val rootview = binding.root ?: return
                    val message = fragment.getString(R.string.no_internet_connection)
                    i_2.M(rootview, message)
                    return
                }
                val args = bundleOf("url_string" to privacyPolicyUrl)
                val host = fragment.activity ?: return
                if (com.bumptech.glide.f_2.c0(host, fragment)) {
                    NavHostFragment.findNavController(fragment).navigate(ViewId.webViewFragment, args, null)
                } else {
                    val activity = fragment.activity ?: return
                    val binding = (activity as NorneRexActivity).binding ?: return
                    val rootview = binding.root ?: return
                    val message = fragment.getString(R.string.web_view_not_installed)
                    i_2.M(rootview, message)
                }
            }

            // Same steps again for app.nornerex.PhotoPickerFragment, with the activity's root view
            // used for both messages.
            4 -> {
                val fragment = target as app.nornerex.PhotoPickerFragment
                val constant = app.nornerex.PhotoPickerFragment.INITIAL_STATE
                val context = fragment.context
                if (context == null) {
                    return
                }
                val privacyPolicyUrl = context.getString(R.string.privacy_policy_url) ?: return
                val fragmentContext = fragment.context
                if (fragmentContext == null || !i_2.B(fragmentContext)) {
                    val activity = fragment.activity ?: return
                    val binding = (activity as NorneRexActivity).binding ?: return
                    val rootview = binding.root ?: return
                    val message = fragment.getString(R.string.no_internet_connection)
                    i_2.M(rootview, message)
                    return
                }
                val args = bundleOf("url_string" to privacyPolicyUrl)
                val host = fragment.activity ?: return
                if (com.bumptech.glide.f_2.c0(host, fragment)) {
                    NavHostFragment.findNavController(fragment).navigate(ViewId.webViewFragment, args, null)
                } else {
                    val activity = fragment.activity ?: return
                    val binding = (activity as NorneRexActivity).binding ?: return
                    val rootview = binding.root ?: return
                    val message = fragment.getString(R.string.web_view_not_installed)
                    i_2.M(rootview, message)
                }
            }

            // linkType 5 expects a PermissionsFragment; like branch 1 it reads the root from the
            // fragment's binding, but here a null binding ends the click silently instead of
            // showing any message.
            5 -> {
                val fragment = target as PermissionsFragment
                val constant = PermissionsFragment.INITIAL_STATE
                val context = fragment.context
                if (context == null) {
                    return
                }
                val privacyPolicyUrl = context.getString(R.string.privacy_policy_url) ?: return
                val fragmentContext = fragment.context
                if (fragmentContext == null || !i_2.B(fragmentContext)) {
                    val binding = fragment.binding ?: return
                    val rootview = binding.root ?: return
                    val message = fragment.getString(R.string.no_internet_connection)
                    i_2.M(rootview, message)
                    return
                }
                val args = bundleOf("url_string" to privacyPolicyUrl)
                val host = fragment.activity ?: return
                if (com.bumptech.glide.f_2.c0(host, fragment)) {
                    NavHostFragment.findNavController(fragment).navigate(ViewId.webViewFragment, args, null)
                } else {
                    val binding = fragment.binding ?: return
                    val rootview = binding.root ?: return
                    val message = fragment.getString(R.string.web_view_not_installed)
                    i_2.M(rootview, message)
                }
            }

            else -> {
                // This is the default branch for any other linkType, for example 6 or -1, so
                // target must be a SendScreenFragment.
                val fragment = target as SendScreenFragment
                val constant = SendScreenFragment.DEFAULT_MODE
                val context = fragment.context
                if (context == null) {
                    return
                }
                val privacyPolicyUrl = context.getString(R.string.privacy_policy_url) ?: return
                val fragmentContext = fragment.context
                // The no-connection check and the fragment-binding root match branch 5, and a null
                // binding again returns without feedback.
                if (fragmentContext == null || !i_2.B(fragmentContext)) {
                    val binding = fragment.binding ?: return
                    val rootview = binding.root ?: return
                    val message = fragment.getString(R.string.no_internet_connection)
                    i_2.M(rootview, message)
                    return
                }
                // Unlike branches 0 to 5, there is no f_2.c0 check and no navigation: the URL
                // string is parsed as it is into an ACTION_VIEW intent and started from the
                // fragment, leaving the choice of app to the system.
                val parsed = Uri.parse(privacyPolicyUrl)
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        parsed,
                    )
                fragment.startActivity(intent)
            }
        }
    }
}

/*
 * Shows the device's contacts in a list once READ_CONTACTS is granted, and otherwise shows a
 * permission screen whose info text carries a coloured privacy-policy link. onViewCreated sets up
 * the views and listeners and then calls updatePermissionState. onResume calls it again whenever
 * the permission is held. With the permission, updatePermissionState starts
 * ContactViewModel.loadContactsTask through runSafely, and in either case it re-registers the two
 * LiveData observers on the view lifecycle. A selection change runs contactsLoadTask on
 * Dispatchers.Default. The host activity must implement PhotoPickerFragmentListener, and the
 * view-pager callback comes from the constructor or from the parent fragment.
 */
package contactlist.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidconnection.ui.BaseFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.example.quabebex.ui.fragments.childfragment.contact.ContactViewModel
import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.binding.ContactsBinding
import app.apps.fragment.CheckChangeListener
import app.callback.BrowserFragmentCallback
import app.dialogs.ScanState
import app.fragment.PrivacyPolicyLinkSpan
import app.listener.ActionHandler
import app.listener.PhotoPickerFragmentListener
import app.ui.transfer.TransferListAdapter
import contactlist.ui.ActivityResultHandler
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.i_2
import runnables.DispatchRunnable
import androidx.navigation.fragment.NavHostFragment

class ContactListFragment() : BaseFragment(), ActionHandler {

    /**
     * The Activity Result API requires launchers to be registered before the fragment is created,
     * so all three are set up as property initializers. Each ActivityResultHandler gets this
     * fragment and the integer shown.
     */
    val mediaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0))

    val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1))

    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultHandler(this, 1))

    /**
     * Assigned in onCreateView. Reading it before then, or from code that runs without a view,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ContactsBinding

    var listener: PhotoPickerFragmentListener? = null
    var viewPagerUpdateCallback: BrowserFragmentCallback? = null
    val items = arrayListOf<Any>()
    lateinit var adapter: TransferListAdapter

    /**
     * The ViewModel is scoped to this fragment, so it outlives view recreation and configuration
     * changes but not removal of the fragment.
     */
    val viewModel: ContactViewModel by viewModels()

    /**
     * Only code that creates the fragment directly uses this constructor. When the system
     * recreates the fragment it calls the no-argument constructor.
     */
    constructor(viewPagerUpdateCallback: BrowserFragmentCallback) : this() {
        this.viewPagerUpdateCallback = viewPagerUpdateCallback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // After recreation the constructor argument is gone, so take the callback from the host fragment
        if (viewPagerUpdateCallback == null) {
            viewPagerUpdateCallback = parentFragment as? BrowserFragmentCallback
        }
        // Attaching to an activity without this interface fails at once. onDetach clears the
        // reference, so the listener is only set while the fragment is attached.
        listener = if (context is PhotoPickerFragmentListener) context
        else throw RuntimeException("$context must implement PhotoPickerFragmentListener")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScanState.items
        setHasOptionsMenu(false)
        Glide.with(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_contact_list, container, false)
        val context = requireActivity().applicationContext
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        val context = context
        // When the permission is missing nothing is changed here, and the denied UI set earlier
        // stays as it is. This covers a user who granted access elsewhere and came back.
        if (context != null &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
        ) {
            updatePermissionState()
        }
    }

    @SuppressLint("InlinedApi", "SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        i_2.U(binding.spinKit)
        NavHostFragment.findNavController(this)
        i_2.U(binding.spinKit)
        i_2.v(binding.contactRecyclerView)
        binding.selectAllCheckBox.setOnCheckedChangeListener(CheckChangeListener(this, 1))

        i_2.J(binding.swContact, null, null, ContactsUiHandler(this, 2), 7)
        /** Permission handling */
        updatePermissionState()

        activity?.let {
            // The literal "Contact" fills the format placeholder of the string resource.
            val text = String.format(getString(R.string.permission_screen_info_main), "Contact")
            val spannableString = SpannableString(text)
            val privacyLinkText = getString(R.string.privacy_policy)
            // The formatted text must contain the privacy-policy string, since setSpan is given
            // this index directly. For example, a link text of 14 characters found at 40 gives a
            // span from 40 to 54.
            val startIndex = text.indexOf(privacyLinkText)
            val endIndex = startIndex + privacyLinkText.length
            val privacyPolicySpan = PrivacyPolicyLinkSpan(this, 1)
            spannableString.setSpan(
                privacyPolicySpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val color = ContextCompat.getColor(it, R.color.blue)
            val colorSpan = ForegroundColorSpan(color)
            // Both spans cover the same range. With EXCLUSIVE_EXCLUSIVE, text inserted at either
            // edge of the range is not styled.
            spannableString.setSpan(
                colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The spanned text goes to a runnable posted on infoText's message queue, so it runs
            // on the main thread after pending view work. If infoText is null, nothing is posted.
            binding.infoText?.post(DispatchRunnable(14, this, spannableString))
        }

    }

    override fun onSelectionChanged() {
        // The task runs off the main thread in lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Default) {
            contactsLoadTask()
        }
    }

    /**
     * Sets the UI according to the READ_CONTACTS permission and observes the contact data.
     */
    fun updatePermissionState() {
        val context = context
        if (context != null &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
        ) {
            i_2.v(binding.tvNoDataPermission)
            i_2.v(binding.contactsPermissionLL)
            // Loading runs in viewModelScope, so it continues across view recreation. Its failures
            // are reported by runSafely, not thrown here.
            viewModel.runSafely {
                viewModel.loadContactsTask()
            }
        } else {
            // Permission not granted, ensure UI reflects this
            i_2.U(binding.contactsPermissionLL)
            binding.selectAllCheckBox?.let { i_2.v(it) }
            i_2.v(binding.contactRecyclerView)
            i_2.v(binding.spinKit)

            i_2.U(binding.tvNoDataPermission)
            i_2.y(binding.ivNoFiles)
        }

        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed, not
        // when the fragment is. The ones of an earlier call are dropped first.
        viewModel.contactsLiveData.removeObservers(viewLifecycleOwner)
        viewModel.loadingLiveData.removeObservers(viewLifecycleOwner)
        // These handlers receive this fragment and an integer. The integers differ from the one
        // given to the switch handler in onViewCreated.
        viewModel.contactsLiveData.observe(viewLifecycleOwner, ContactsUiHandler(this, 0))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ContactsUiHandler(this, 1))
    }

    companion object {

        const val NO_FLAGS = 0x00000000

    }
}

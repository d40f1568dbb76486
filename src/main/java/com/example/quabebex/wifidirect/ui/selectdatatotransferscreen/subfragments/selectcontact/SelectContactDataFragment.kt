/*
 * Shows the device's contacts in a list and lets the user pick single contacts or all of them for
 * transfer, writing each choice into the selectedDataList owned by the parent screen's view model.
 * Contacts are loaded in the background by SelectContactDataViewModel and arrive through its
 * mContactList flow, which builds the adapter. The select-all control and the row clicks both
 * change that shared list and then update the select-all icon, while blockProcess and two jobs
 * stop overlapping taps. Permission checks run on each resume, and a settings dialog plus a result
 * launcher handle the case where access was refused.
 */
package com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectcontact

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.quabebex.databinding.SelectContactFragmentBinding
import com.example.quabebex.databinding.SelectcontactsAdaptercustomBinding
import com.example.quabebex.utils.showSnackBar
import com.example.smartswitch.wifidirect.models.SharingDataModel
import com.example.quabebex.wifidirect.ui.callBacks.OpenSettingCallBack
import com.example.quabebex.wifidirect.ui.dialogs.OpenSettingsDialog
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.SelectDataScreenFragmentArgs
import app.transfer.FileType
import com.example.quabebex.wifidirect.utils.extensions.dismissFragmentDialog
import com.example.quabebex.wifidirect.utils.extensions.hide
import com.example.quabebex.wifidirect.utils.extensions.openFragmentDialog
import com.example.quabebex.wifidirect.utils.extensions.setSafeOnClickListener
import com.example.quabebex.wifidirect.utils.extensions.visible
import com.example.quabebex.wifidirect.utils.managers.PermissionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also acts as the callback for OpenSettingsDialog, so the dialog's two buttons land in
 * onOpenSettingButtonClicked and onCancelButtonClicked.
 */
class SelectContactDataFragment : Fragment(), OpenSettingCallBack {
    val selectContactDataViewModel: SelectContactDataViewModel by viewModels()
    var homeFragment: SelectDataScreenFragment? = null
    var navArgs: SelectDataScreenFragmentArgs? = null
    var isAllDataSelected = false
    /**
     * Set when a select-all tap starts and cleared only when the started work ends, so taps that
     * arrive in between are ignored.
     */
    var blockProcess = false
    var checkedJob:Job?=null
    var unCheckedJob:Job?=null
    /**
     * Runs when the user comes back from the app settings screen; contacts are loaded again only
     * if both WRITE_CONTACTS and READ_CONTACTS are now granted, otherwise the no-permission view
     * stays up.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val checkForPermissions = activity?.let {
                PermissionManager.checkForPermissions(
                    Manifest.permission.WRITE_CONTACTS,
                    context = it
                )
            } ?: false
            if (checkForPermissions && activity?.let { act ->
                    PermissionManager.checkForPermissions(
                        Manifest.permission.READ_CONTACTS,
                        context = act
                    )
                } == true) {
                mBinding.selectContactProgressBar.visible()
                mBinding.nopermissionView.mainCOns.hide()
                activity?.let { act ->
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                        selectContactDataViewModel.getMeAllContactData(act)
                    }
                }
            } else {
                mBinding.selectContactProgressBar.hide()
                mBinding.nopermissionView.mainCOns.visible()
                mBinding.noDataFoundTextView.hide()
            }
        }

    internal lateinit var mBinding: SelectContactFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is created before anything else, because the click wiring and the flow
        // collector below both reach into it.
        mBinding = SelectContactFragmentBinding.inflate(layoutInflater, container, false)
        activity?.let {
            onClickListeners(it)
        }
        // The cast needs the parent to be a SelectDataScreenFragment or to be absent; with no
        // parent, homeFragment is null and every selection step below does nothing.
        homeFragment = parentFragment as SelectDataScreenFragment?
        navArgs = homeFragment?.args


        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            selectContactDataViewModel.mContactList.collect { list ->
                if (!list.isNullOrEmpty()) {
                    mBinding.selectContactProgressBar.hide()
                    mBinding.noDataFoundTextView.hide()
                    // Each non-empty emission builds a new adapter. A null or empty list leaves
                    // the progress bar and any earlier adapter as they are.
                    mBinding.allContactsRec.adapter =
                        activity?.let { AllContactDataAdapter(it, list) }
                }
            }
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The context is passed on only to the permission button, which needs it to check and load
     * contacts.
     */
    fun onClickListeners(context: Context) {
        mBinding.nopermissionView.permissionBtn.setSafeOnClickListener {
            setUpDataPermission(context = context)
        }

        mBinding.include.mainCOns.setSafeOnClickListener {
            if (blockProcess)
                return@setSafeOnClickListener

            blockProcess = true

            // isAllDataSelected decides which way the tap goes: a full selection gets cleared,
            // anything else gets filled.
            isAllDataSelected.let {
                if (isAllDataSelected) {

                    // If a clear is already running, it leaves blockProcess set and clears it
                    // itself when it finishes.
                    if (unCheckedJob?.isActive==true)
                        return@setSafeOnClickListener

                    makeDataSelection(makeItChecked = false,makeItUnCheckedAll = true)
                } else {

                    // Select-all goes ahead unless an unselect job was started and the last
                    // select job is still running.
                    if (unCheckedJob != null && checkedJob?.isActive == true)
                        return@setSafeOnClickListener

                    selectAll()
                }
            }
        }
    }

    /**
     * Adds every loaded contact to the parent's selectedDataList, skipping any that contains()
     * reports as already there. Then it redraws all rows and marks the select-all icon as checked.
     */
    fun selectAll() {

        // A second select-all cancels the first one instead of running beside it.
        checkedJob?.cancel()

        checkedJob=viewLifecycleOwner.lifecycleScope.launch (Dispatchers.Default){
            for (i in selectContactDataViewModel.contactList){
                // Rows are matched by building a new SharingDataModel and relying on its equality
                // with entries already in the list.
                SharingDataModel(mMimeType = FileType.FILE_CONTACTS,mContactData = i).apply {
                    if (homeFragment?.mViewModel?.selectedDataList?.contains(this) == false){
                        homeFragment?.mViewModel?.selectedDataList?.add(this)
                    }
                }
            }

            withContext(Dispatchers.Main) {
                context?.let {
                    // itemCount falls back to 0 when no adapter is set yet, so the refresh then
                    // covers no rows.
                    mBinding.allContactsRec.adapter?.notifyItemRangeChanged(0,mBinding.allContactsRec.adapter?.itemCount?:0)
                    isAllDataSelected = true
                    mBinding.include.selectionIV.setImageResource(R.drawable.ic_check_filled)
                    // blockProcess stays set for half a second after the icon changes, which
                    // absorbs quick repeat taps.
                    delay(500)

                    blockProcess = false
                }
            }
        }

    }

    /**
     * makeItUnCheckedAll removes every contact entry, makeItChecked marks the state as all
     * selected without checking, and with both false the list is scanned to work out the state.
     */
    fun makeDataSelection(makeItChecked: Boolean, makeItUnCheckedAll: Boolean = false) {
        if (makeItUnCheckedAll) {
            unCheckedJob?.cancel()

            unCheckedJob=viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                // The filter picks entries by mMimeType alone, so every FILE_CONTACTS entry in the
                // shared list is removed, even one that is not in this fragment's list.
                homeFragment?.mViewModel?.selectedDataList?.filter {
                    it?.mMimeType == FileType.FILE_CONTACTS
                }?.let {
                    homeFragment?.mViewModel?.selectedDataList?.removeAll(it)
                }

                withContext(Dispatchers.Main) {
                    mBinding.allContactsRec.adapter?.notifyItemRangeChanged(0, mBinding.allContactsRec.adapter?.itemCount?:0)
                    mBinding.include.selectionIV.setImageResource(R.drawable.ic_blank_circle_2)
                }
                // These two flags are written after the switch back from Main.
                isAllDataSelected = false
                blockProcess = false
            }

        } else {
            if (makeItChecked) {
                // Only the icon and flags change here, and selectedDataList is not touched.
                isAllDataSelected = true
                mBinding.include.selectionIV.setImageResource(R.drawable.ic_check_filled)
                blockProcess = false
            } else {
                // Stops at the first contact that is not selected yet
                viewLifecycleOwner.lifecycleScope.launch (Dispatchers.Default){
                    // For example, with 3 contacts of which 2 are selected, the loop reaches the
                    // third, shows the blank icon and returns. With all 3 selected it falls
                    // through to the checked icon below.
                    for (i in selectContactDataViewModel.contactList) {

                        SharingDataModel(mMimeType = FileType.FILE_CONTACTS,mContactData = i
                        ).apply {
                            if (homeFragment?.mViewModel?.selectedDataList?.contains(this) == false) {
                                withContext(Dispatchers.Main) {
                                    isAllDataSelected = false
                                    mBinding.include.selectionIV.setImageResource(R.drawable.ic_blank_circle_2)
                                    blockProcess = false
                                }
                                return@launch
                            }
                        }
                    }
                    withContext(Dispatchers.Main) {
                        isAllDataSelected = true
                        mBinding.include.selectionIV.setImageResource(R.drawable.ic_check_filled)
                        // Here blockProcess is held for one second before it is cleared.
                        delay(1000)

                        blockProcess = false
                    }
                }
            }
        }
    }

    /**
     * The check runs on each resume, so a permission granted elsewhere is noticed when the user
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            setUpDataPermission(it, true)
        }
        Log.d("contact", "resume")

    }

    fun setUpDataPermission(context: Context, fromResume: Boolean = false) {
        if (PermissionManager.checkForPermissions(
                Manifest.permission.READ_CONTACTS,
                context
            )
        ) {
            // A non-null adapter means the contacts are already shown, so later resumes do not
            // load them again.
            if (mBinding.allContactsRec.adapter == null) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    selectContactDataViewModel.getMeAllContactData(context)
                }
            }
        } else {
            mBinding.nopermissionView.mainCOns.visible()
            mBinding.noDataFoundTextView.hide()
            // When the rationale flag is set, a resume does not open the dialog and only a button
            // press does. When it is not set, the dialog opens on each call, including each
            // resume.
            if (this@SelectContactDataFragment.shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_CONTACTS
                )
            ) {
                if (!fromResume) {
                    activity?.let {
                        it.openFragmentDialog(
                            "open_Settings",
                            OpenSettingsDialog(this)
                        )
                    }
                }
            } else {
                activity?.let {
                    it.openFragmentDialog(
                        "open_Settings",
                        OpenSettingsDialog(this)
                    )
                }

            }
        }
    }

    override fun onOpenSettingButtonClicked() {
        // The settings screen opens for this app's own package, and its result comes back through
        // locationPermissionLauncher.
        locationPermissionLauncher.launch(
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", activity?.packageName, null)
            }
        )
        activity?.let {
            it.dismissFragmentDialog(
                "open_Settings"
            )
        }
    }

    override fun onCancelButtonClicked() {
        mBinding.root.showSnackBar(getString(R.string.you_have_to_allow_location_permission))
        activity?.let {
            it.dismissFragmentDialog(
                "open_Settings"
            )
        }
    }


    /**
     * Reads and changes the parent's selectedDataList directly, so rows and the select-all control
     * always reflect the same shared state.
     */
    inner class AllContactDataAdapter(
        var context: Context,
        var listOfData: ArrayList<SelectContactDataViewModel.AllContactDataModel>,
    ) : RecyclerView.Adapter<AllContactDataAdapter.MyHolder>() {

        inner class MyHolder(var view: SelectcontactsAdaptercustomBinding) :
            RecyclerView.ViewHolder(view.root)

        /**
         * Returning the position as the view type means a holder is reused only for the row at
         * that same position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            return MyHolder(
                SelectcontactsAdaptercustomBinding.inflate(
                    this@SelectContactDataFragment.layoutInflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            // The row is read through holder.adapterPosition instead of the position parameter.
            holder.view.allCOntactName.text =
                listOfData[holder.adapterPosition]?.name ?: ""
            holder.view.allCOntactNumber.text =
                listOfData[holder.adapterPosition]?.mobileNumber ?: ""

            // This model is rebuilt on each bind and used both to draw the tick and as the key for
            // the toggle below.
            val mShareDataModel = SharingDataModel(mMimeType = FileType.FILE_CONTACTS,
                    mContactData = listOfData[holder.adapterPosition])

            if (homeFragment?.mViewModel?.selectedDataList?.contains(
                    mShareDataModel
                ) == true
            ) {
                holder.view.allAudioSelection.setImageResource(R.drawable.ic_check_filled)
            } else {
                holder.view.allAudioSelection.setImageResource(R.drawable.ic_blank_circle_2)
            }
            holder.view.root.setSafeOnClickListener {
                // Toggles this contact, then refreshes the "select all" state
                if (homeFragment?.mViewModel?.selectedDataList?.contains(mShareDataModel) == true) {
                    homeFragment?.mViewModel?.selectedDataList?.remove(mShareDataModel)
                    holder.view.allAudioSelection.setImageResource(R.drawable.ic_blank_circle_2)
                } else {
                    homeFragment?.mViewModel?.selectedDataList?.add(mShareDataModel)
                    holder.view.allAudioSelection.setImageResource(R.drawable.ic_check_filled)
                }
                // With both flags false this runs the scanning branch, so selecting the last
                // missing contact turns the select-all icon to checked.
                makeDataSelection(makeItChecked = false)
            }

        }

        override fun getItemCount(): Int {
            return listOfData.size
        }
    }
}

/*
 * Shows a list of AppMedia entries that the user can pick, with the selection tracked by package
 * in PickerManager.selectedAppPackage. When the view is created, a spinner is shown and
 * AppsViewModel is asked for data. Each lvMediaData emission goes to updateList, which replaces
 * the spinner with the list or an empty message. updateList creates ApplicationAdapter once and
 * afterwards only passes it new data. Adapter callbacks forward selections to the host's
 * PhotoPickerFragmentListener and keep the select-all checkbox in step.
 */
package com.example.quabebex.ui.fragments.childfragment.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.example.quabebex.adapters.ApplicationAdapter
import com.example.quabebex.databinding.FragmentAppsBinding
import com.example.quabebex.interfaces.FileAdapterListener
import com.example.quabebex.interfaces.PhotoPickerFragmentListener
import com.example.quabebex.model.AppMedia
import com.example.quabebex.utils.PickerManager
import app.workspec.db.PrefUtil
import com.example.quabebex.utils.hide
import com.example.quabebex.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppsFragment : BaseFragment2(), FileAdapterListener, ApplicationAdapter.CheckSelectItem {

    private lateinit var binding: FragmentAppsBinding
    private val viewModel: AppsViewModel by viewModels()
    private lateinit var navController: NavController
    /**
     * Starts as an empty list in initView and afterwards holds the last non-empty result from
     * updateList.
     */
    lateinit var medias: List<AppMedia>
    private var mListener: PhotoPickerFragmentListener? = null
    private lateinit var mGlideRequestManager: RequestManager
    private var selectAllItem: MenuItem? = null
    private lateinit var prefUtil: PrefUtil
    private var applicationAdapter: ApplicationAdapter? = null

    /**
     * Select-all state. initView sets it to false and user taps on the checkbox change it. Its
     * value at creation time becomes the adapter's initial select-all setting.
     */
    var flag: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppsBinding.inflate(inflater, container, false)
        prefUtil = PrefUtil(requireActivity().applicationContext)
        return binding.root
    }

    /**
     * Throws if the host does not implement the listener, so mListener is non-null from attach
     * until onDetach clears it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PhotoPickerFragmentListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement PhotoPickerFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options menu is only turned on when PickerManager allows select-all.
        setHasOptionsMenu(PickerManager.hasSelectAll())
        mGlideRequestManager = Glide.with(this)

    }

    private fun initView() {
        binding.checkBoxSelectAllApps.hide()
        binding.textView2.hide()

        navController = findNavController()
        flag = false
        medias = ArrayList()
        binding.spinKit.visible()
        binding.rcvApprecycler.layoutManager = LinearLayoutManager(activity)
        // Because of the isPressed guard, the programmatic uncheck in checkItem does not reach the
        // adapter and wipe its selection.
        binding.checkBoxSelectAllApps.setOnCheckedChangeListener { _, b ->
            // Only react to changes made by the user, not programmatic ones
            if (!binding.checkBoxSelectAllApps.isPressed) {
                return@setOnCheckedChangeListener
            }

            flag = b
            applicationAdapter?.setSelectAll(b)
            applicationAdapter?.notifyDataSetChanged()
        }

        viewModel.lvMediaData.observe(viewLifecycleOwner) {
            updateList(it)
        }
        // A data-changed signal triggers a fresh load, and its result comes back through
        // lvMediaData into updateList.
        viewModel.lvDataChanged.observe(viewLifecycleOwner) {
            viewModel.getMedia()
        }
        viewModel.getMedia()
    }


    private fun updateList(medias: List<AppMedia>) {
        // Skips emissions that arrive while the fragment has no view.
        if (view == null) return
        binding.spinKit.hide()
        if (medias.isNotEmpty()) {
            // An empty result keeps the previous list in this.medias, but the empty list is still
            // handed to the adapter below.
            this.medias = medias
            binding.rcvApprecycler.visible()
            binding.txtEmptyView.hide()
        } else {
            binding.rcvApprecycler.hide()
            binding.txtEmptyView.visible()
        }

        if (context == null) return
        if (applicationAdapter == null) {
            try {
                // The adapter is only built while flag is non-null, and flag's value is passed in
                // as the starting select-all state.
                applicationAdapter = flag?.let {
                    ApplicationAdapter(
                        context!!, medias,
                        PickerManager.selectedAppPackage, this@AppsFragment, it,
                        this, lifecycleScope
                    )
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            applicationAdapter?.setData(medias, PickerManager.selectedAppPackage)
        }

        // The adapter is attached once. For example, a first load of 40 entries sets the view
        // cache to 40, and later reloads leave that cache size unchanged.
        if (binding.rcvApprecycler.adapter == null) {
            binding.rcvApprecycler.adapter = applicationAdapter
            binding.rcvApprecycler.setItemViewCacheSize(medias.size)
        }
    }

    override fun onItemSelected() {
        mListener?.onItemSelected()
    }

    override fun checkItem(size: Int) {
        // When the adapter reports that no items are selected, the select-all box is unchecked to
        // match.
        if (size == 0) {
            binding.checkBoxSelectAllApps.isChecked = false
        }
    }
}

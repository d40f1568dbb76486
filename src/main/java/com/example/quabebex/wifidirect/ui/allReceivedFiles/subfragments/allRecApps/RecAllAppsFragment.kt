/*
 * Lists received APK files and lets the user start installing one. When the view is created, it
 * reads one snapshot of the app list from a view model shared across the received-files navigation
 * graph. An empty or null list shows a no-data view; otherwise an inner adapter is attached. Each
 * row shows the file's name and size, loads the package icon off the main thread, and on tap opens
 * an install chooser through a FileProvider URI.
 */
package com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allRecApps

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.quabebex.R
import com.example.quabebex.databinding.AllappAdaptercustomBinding
import com.example.quabebex.databinding.FragmentReceivedAllAppsBinding
import com.example.quabebex.utils.hide
import com.example.quabebex.utils.visible
import com.example.quabebex.wifidirect.ui.allReceivedFiles.AllReceivedFilesViewModel
import com.example.quabebex.wifidirect.utils.extensions.getFileSize
import com.example.quabebex.wifidirect.utils.extensions.setSafeOnClickListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class RecAllAppsFragment : Fragment() {

    /**
     * Scoped to graph_receivedfiles, so every destination in that graph that asks for this view
     * model gets the same instance.
     */
    private val allRecAppViewModel by navGraphViewModels<AllReceivedFilesViewModel>(R.id.graph_receivedfiles)

    lateinit var mBinding: FragmentReceivedAllAppsBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentReceivedAllAppsBinding.inflate(layoutInflater,container,false)
        activity?.let {
            viewLifecycleOwner.lifecycleScope.launch {

                // first() takes a single emission and stops collecting, so later changes to
                // mAllApps do not reach this list. The coroutine is cancelled with the view
                // lifecycle.
                val allApps = allRecAppViewModel.mAllApps.flowOn(Dispatchers.Default).first()
                // In this branch the adapter is never set, so the RecyclerView stays empty.
                if(allApps.isNullOrEmpty()){
                    mBinding.receivedAllAppNoDataFound.visible()
                }else{
                    // The unchecked cast relies on the flow emitting only File elements.
                    mBinding.dataseelctionAllAppsRec.adapter = AllRecAppAdapter(allApps as List<File>,it)
                }
            }
        }
        return mBinding.root
    }

    inner class AllRecAppAdapter(var data: List<File>,var context: Context):
            RecyclerView.Adapter<AllRecAppAdapter.MyHolder>() {

        inner class MyHolder(var view: AllappAdaptercustomBinding):
                RecyclerView.ViewHolder(view.root)

        /**
         * Each position gets its own view type, and RecyclerView pools holders by type, so a
         * holder is never reused for a different position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): MyHolder {
            return MyHolder(
                    AllappAdaptercustomBinding.inflate(layoutInflater,parent,false)
            )
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {

            val currentFile = data[holder.adapterPosition]

            val getFileSize = currentFile.length().getFileSize()
            // Parsing the archive and loading its icon run on the Default dispatcher. Only the
            // Glide call switches back to Main.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                val packageManager = activity?.packageManager

                val info =  packageManager?.getPackageArchiveInfo(currentFile.absolutePath,0)
                // The icon is null when the archive cannot be parsed or has no applicationInfo.
                // Glide is still called with that null.
                val getAppIcon = info?.applicationInfo?.let { packageManager?.let { pkm -> it.loadIcon(pkm) } }
                withContext(Dispatchers.Main){
                    Glide.with(context)
                            .load(getAppIcon)
                            .into(holder.view.AllAudioFileLogo)

                }
            }
            holder.view.allAudioFileName.text = currentFile.name
            holder.view.allAudioFileSize.text = getFileSize
            holder.view.allAudioSelection.hide()

            holder.view.root.setSafeOnClickListener {

                // FileProvider rejects the call unless this authority string matches a declared
                // provider.
                val data: Uri = FileProvider.getUriForFile(
                        context,
                        resources.getString(R.string.authorities),
                        currentFile
                )

                val intent = Intent(Intent.ACTION_INSTALL_PACKAGE).apply {
                    setDataAndType(
                            data,
                            "application/vnd.android.package-archive"
                    )
                    // This assignment replaces all flags, so the read-URI grant must be added
                    // after it or it would be wiped out.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // The install intent is wrapped in a chooser titled "open app".
                startActivity(Intent.createChooser(intent, "open app"))
            }
        }
    }

}

package app.media.picker

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.di.FileCategories
import app.di.ItemBinding
import app.enums.Encoding
import app.folder.FolderData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2

class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    companion object {
        private const val VIEW_TYPE_BUNDLE_IMAGES = 0
        private const val VIEW_TYPE_FOLDERS = 1
    }

    val viewType: Int
    val fileMimeType: Int
    var source: Any?
    var items: List<*>
    var selectedFiles: Any?
    val context: Context
    val listener: (Any?) -> Unit

    constructor(fileMimeType: Int, audioList: ArrayList<*>, selectedFolders: ArrayList<*>, context: FragmentActivity, onClick: (Any?) -> Unit, onCheck: (Any?) -> Unit) {
        viewType = VIEW_TYPE_FOLDERS
        this.fileMimeType = fileMimeType
        this.items = audioList
        this.source = selectedFolders
        this.context = context
        this.listener = onClick
        this.selectedFiles = onCheck
    }

    constructor(fileMimeType: Int, images: FolderData, selectedFolders: ArrayList<*>, selectedFiles: HashSet<*>, context: FragmentActivity, listener: (Any?) -> Unit) {
        viewType = VIEW_TYPE_BUNDLE_IMAGES
        this.fileMimeType = fileMimeType
        this.source = images
        this.items = selectedFolders
        this.selectedFiles = selectedFiles
        this.context = context
        this.listener = listener
    }



    override fun getItemCount(): Int = when (viewType) {
        VIEW_TYPE_BUNDLE_IMAGES -> (source as FolderData).paths.size
        else -> items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            VIEW_TYPE_FOLDERS -> ConfigHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.context), parent))
            else -> BundleHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            VIEW_TYPE_FOLDERS -> {
                (holder as ConfigHolder).bind(position)
            }
            else -> {
                (holder as BundleHolder).bind(position)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: List<*>) {
        val diffResult = DiffUtil.calculateDiff(MediaDiffCallback(this.items, newList, 1))
        this.items = newList
        diffResult.dispatchUpdatesTo(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateImages(newList: FolderData) {
        val diffResult = DiffUtil.calculateDiff(MediaDiffCallback((source as FolderData).paths, newList.paths, 0))
        this.source = newList
        diffResult.dispatchUpdatesTo(this)
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedFolders(selectedFolders: ArrayList<*>){
        source = selectedFolders
        notifyDataSetChanged()
    }

    fun updateSelection(selectedFolders: ArrayList<*>, selectedFiles: HashSet<*>) {
        this.items = selectedFolders
        this.selectedFiles = selectedFiles
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceSelection(selectedFolders: ArrayList<*>, selectedFiles: HashSet<*>) {
        this.items = selectedFolders
        this.selectedFiles = selectedFiles
        notifyDataSetChanged()
    }

    private class ConfigHolder(val adapter: MediaAdapter, val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val folder = adapter.items[position] as FolderData
            when (Encoding.ordinal(adapter.fileMimeType)) {
                3 -> {
                    binding.ivThumb.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.light_blue))
                    i_2.T(binding.icMusic)
                }
                4 -> {}
                else -> {
                    if (folder.paths.isEmpty()) {
                        binding.ivThumb.background = ContextCompat.getDrawable(adapter.context, R.drawable.image_placeholder)
                    } else {
                        val list = folder.paths.firstOrNull()?.split("$$$-$$$")
                        if (list != null && list.isNotEmpty()) {
                            val path = list[0]
                            Glide.with(adapter.context)
                                .load(path)
                                .placeholder(R.drawable.image_placeholder)
                                .centerCrop()
                                .into(binding.ivThumb)
                        } else {
                            binding.ivThumb.background = ContextCompat.getDrawable(adapter.context, R.drawable.image_placeholder)
                        }
                    }
                }
            }
            binding.tvName.text = folder.folder
            binding.tvSize.text = folder.paths.size.toString()
            val isSelected = (adapter.source as List<*>).contains(folder)
            binding.ivCheck.setImageResource(if (isSelected) R.drawable.ic_checked else R.drawable.ic_uncheck)

            binding.ivThumb.setOnClickListener {
                adapter.listener.invoke(folder)
            }
            binding.clRoot.setOnClickListener {
                @Suppress("UNCHECKED_CAST")
                (adapter.selectedFiles as (Any?) -> Unit).invoke(folder)
            }
        }
    }

    private class BundleHolder(val adapter: MediaAdapter, val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val path = (adapter.source as FolderData).paths[position] as String?
            var size: Long? = null
            var filePath = ""
            if (!path.isNullOrEmpty()) {
                val parts = path.split("$$$-$$$")
                if (parts.isNotEmpty()) {
                    filePath = parts[0]
                }
                if (parts.size == 4) {
                    try {
                        size = parts[3].toLong()
                        binding.tvSize.text = FileCategories.formatFileSize(parts[3].toLong())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            try {
                if (filePath.isNotEmpty()) {
                    val slashIndex = filePath.lastIndexOf("/")
                    val fileName = filePath.substring(slashIndex + 1)
                    i_2.T(binding.tvName)
                    binding.tvName.text = fileName
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            when (Encoding.ordinal(adapter.fileMimeType)) {
                1 -> {
                    i_2.T(binding.icPlayVideo)
                    Glide.with(adapter.context)
                        .load(filePath)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(binding.ivThumb)
                }
                3 -> {
                    binding.ivThumb.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.light_blue))
                    i_2.T(binding.icMusic)
                }
                4 -> {}
                else -> Glide.with(adapter.context)
                    .load(filePath)
                    .placeholder(R.drawable.image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(binding.ivThumb)
            }
            binding.ivThumb.setOnClickListener(PickerClickListener(adapter,path,size,position))

            val isSelectedFolder = adapter.items.contains(adapter.source)
            val isSelected = isSelectedFolder || (adapter.selectedFiles as HashSet<*>).contains(path)
            binding.ivCheck.setImageResource(if (isSelected) R.drawable.ic_checked else R.drawable.ic_uncheck)
        }
    }
}

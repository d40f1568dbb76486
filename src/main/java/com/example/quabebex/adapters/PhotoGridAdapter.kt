/*
 * Shows media items as a three-column RecyclerView grid, loading each thumbnail through Glide with
 * a placeholder. When currentTab is set, each cell shows a share button and a tap opens the file.
 * Otherwise each cell shows a checkbox. Its change listener updates the inherited selection set
 * and PickerManager, then notifies mListener and checkGridSelectItem. setSelectAll runs the
 * inherited selectAll or UnselectAll in a coroutine, shows loadingLayout meanwhile, and redraws
 * the grid afterwards.
 */
package com.example.quabebex.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.example.smartswitch.adapters.SelectableAdapter
import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.smartswitch.interfaces.FileAdapterListener
import com.example.quabebex.model.Media
import com.example.quabebex.utils.PickerManager
import app.workspec.db.PrefUtil
import com.example.quabebex.utils.hide
import com.example.quabebex.utils.invisible
import com.example.quabebex.utils.playFile
import com.example.quabebex.utils.setSafeOnClickListener
import com.example.quabebex.utils.shareFile
import com.example.quabebex.utils.showSnackBar
import com.example.quabebex.utils.visible
import com.example.quabebex.wifidirect.utils.SubscriptionHelper
import app.transfer.FileType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoGridAdapter(
    val context: Context,
    medias: List<Media>,
    selectedPaths: List<Uri>,
    val mListener: FileAdapterListener?,
    var flag: Boolean,
    var checkGridSelectItem: PhotoGridAdapter.CheckGridSelectItem,
    var loadingLayout: ProgressBar?,
    private val currentTab: String?,
    private val isFromSent: Boolean,
    private val lifeCycleScope: LifecycleCoroutineScope
) :
    SelectableAdapter<PhotoGridAdapter.PhotoViewHolder, Media>(
        medias,
        selectedPaths as MutableList<Uri>
    ) {

    /**
     * Read on every checkbox change to decide whether the 30-file limit applies.
     */
    lateinit var prefUtil:PrefUtil

    private var imageSize: Int = 0
    /**
     * The placeholder is set as a default option, so every load made through this manager shows it
     * until the image arrives.
     */
    private var glideRequest: RequestManager? = null

    init {
        // Stores the screen width divided by three, for example 1080 px gives 360.
        setColumnNumber(context, 3)
        prefUtil = PrefUtil(context.applicationContext)
        glideRequest = Glide.with(context).setDefaultRequestOptions(
            RequestOptions().placeholder(R.drawable.image_placeholder)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_photo_layout, parent, false)
        return PhotoViewHolder(view)
    }

    /**
     * A cell is bound in one of two modes chosen by currentTab. A non-null tab gives
     * view-and-share mode; a null tab gives select mode.
     */
    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val media = getItems()[position]
        if (currentTab != null){
            holder.shareBtn.visible()
            holder.checkBox.hide()
        } else{
            // A recycled holder still has the previous item's listener attached, so it is cleared
            // before isChecked is set. Otherwise restoring the state would run that old item's
            // selection logic.
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.isChecked = isSelected(media)

            holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                // Free users may select at most 30 files
                if (!SubscriptionHelper.isPremiumActive(prefUtil) && isChecked && PickerManager.getCurrentCount() >= 30) {
                    buttonView.showSnackBar(context.getString(R.string.you_can_only_select_30_files))
                    buttonView.isChecked = false
                    return@setOnCheckedChangeListener
                }
                // Selection bookkeeping runs on the main thread, alongside the reads made while
                // binding; the callbacks that touch views also run on Main below.
                lifeCycleScope.launch(Dispatchers.Main.immediate) {
                    toggleSelection(media)
                    // mediaType 3 is registered for Wi-Fi transfer as a video and 1 as an image.
                    // Any other type is only counted in PickerManager.
                    if (isChecked) {
                        PickerManager.add(media.path, 1)
                        if (media.mediaType == 3){
                            PickerManager.addForWifi(media.path,media.name,context, FileType.FILE_VIDEO)
                        }
                        if (media.mediaType == 1){
                            PickerManager.addForWifi(media.path,media.name,context, FileType.FILE_IMAGE)
                        }
                    } else {
                        PickerManager.remove(media.path, 1)
                        if (media.mediaType == 3){
                            PickerManager.removeForWifi(context, FileType.FILE_VIDEO,media.path,media.name)
                        }
                        if (media.mediaType == 1){
                            PickerManager.removeForWifi(context, FileType.FILE_IMAGE,media.path,media.name)
                        }
                    }
                    mListener?.onItemSelected()
                    // size is read after toggleSelection, so the callback receives the updated
                    // selection count.
                    checkGridSelectItem.checkGridItem(size)
                }
            }
            holder.shareBtn.hide()
            holder.checkBox.visible()
        }
        // Applied after either branch, so items from the sent list never show a checkbox.
        if(isFromSent) holder.checkBox.invisible()

        holder.itemView.setSafeOnClickListener(500) {
            if (currentTab != null){
                // getPath returns null when the text does not parse to a URI with a path, so
                // playFile is skipped in that case.
                val path = Uri.parse(media.path.toString()).path
                if (path != null) {
                    context.playFile(path)
                }
            } else{
                onItemClicked(holder,media)
            }

        }

        holder.shareBtn.setSafeOnClickListener {
            if (isFromSent) {
                context.shareFile(media.path.toString())
            } else{
                context.shareFile(
                    position,
                    "Hey check out our app at: https://play.google.com/store/apps/details?id=com.example.filemover",
                    currentTab,
                    "GRID"
                )
            }

        }

        val request: RequestBuilder<Drawable>? =
            if (currentTab == null) {
                glideRequest?.load(media.path)
            } else {
                glideRequest?.load("file://${media.path}")
            }
        request?.into(holder.imageView)

    }

    private fun onItemClicked(holder: PhotoViewHolder, media: Media) {
        // In single-pick mode a tap registers the item at once and notifies the listener,
        // bypassing the checkbox and its 30-file check.
        if (PickerManager.maxCount == 1) {
            PickerManager.add(media.path, 1)
            PickerManager.addForWifi(media.path, media.name, context, FileType.FILE_IMAGE)
            mListener?.onItemSelected()
            return
        }
        // Unchecking is always allowed; checking needs PickerManager.shouldAdd(). toggle() fires
        // the checkbox listener, which does the actual bookkeeping.
        if (holder.checkBox.isChecked || PickerManager.shouldAdd()) {
            holder.checkBox.toggle()
        }
    }

    /**
     * Divides the display width by the column count to get the cell size.
     */
    private fun setColumnNumber(context: Context, columnNum: Int) {
        val widthPixel = context.resources.displayMetrics.widthPixels
        imageSize = widthPixel / columnNum
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return getItems().size
    }

    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.imgIvPhoto)
        var videoIcon: ImageView = itemView.findViewById(R.id.imgVideoIcon)
        var checkBox: CheckBox = itemView.findViewById(R.id.checkbox_photo)
        var shareBtn:ImageButton = itemView.findViewById(R.id.btnShare)
    }

    /**
     * The flag!! throws if null is passed. true selects every item and false clears the selection.
     */
    fun setSelectAll(flag: Boolean?) {
        if (flag!!) {
            // The spinner is shown on Main before the selection work runs off the main thread in a
            // new IO scope.
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main){
                    loadingLayout!!.visible()
                }
                val result = async {
                    selectAll()
                }.await()
                withContext(Dispatchers.Main){
                    // The spinner is hidden and the grid redrawn only when selectAll returns a
                    // positive value. A result of 0 leaves the spinner showing.
                    if (result > 0) {
                        loadingLayout!!.hide()
                        mListener?.onItemSelected()
                        notifyDataSetChanged()
                    }
                }
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main){
                    loadingLayout!!.visible()
                }
                val result = async {
                    UnselectAll()
                }.await()
                withContext(Dispatchers.Main){
                    // Any result of 0 or more counts as done here, so clearing an empty selection
                    // still refreshes the grid.
                    if (result > -1) {
                        loadingLayout?.hide()
                        mListener?.onItemSelected()
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Called after each checkbox-driven selection change with the adapter's current size value.
     */
    interface CheckGridSelectItem {
        fun checkGridItem(size:Int)
    }
}

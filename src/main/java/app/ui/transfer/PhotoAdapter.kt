/*
 * Shows media items as a photo grid whose checkboxes mirror the shared SelectionStore. With no
 * mode set, binding wires each checkbox to add or remove its item in a coroutine on the given
 * lifecycle scope and hides the share button; with a mode set, the checkbox is hidden instead.
 * Thumbnails load through one Glide request manager, built at construction, with a placeholder and
 * data disk caching.
 */
package app.ui.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.SelectionStore
import app.di3.GlideRequestManager
import app.media.model.MediaItem
import app.workspec.db.PrefUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.niam.quabebex.phonecloneapp.easytransfer.R
import com.example.quabebex.databinding.ItemPhotoLayoutBinding
import kotlin.jvm.internal.hideView
import kotlin.jvm.internal.makeInvisibleCompat
import kotlin.jvm.internal.makeVisible
import kotlin.jvm.internal.setClickListenerWithDefaults
import kotlinx.coroutines.launch

class PhotoAdapter(
    fragment: FragmentActivity,
    private val medias: java.util.ArrayList<MediaItem>,
    selectedPaths: java.util.ArrayList<String>,
    checkGridSelectItem: CheckGridSelectListener,
    val mode: String?,
    val selectable: Boolean,
    val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = medias.size

    val context = fragment

    init {
        val columnWidth = context.resources.displayMetrics.widthPixels / 3
    }

    /**
     * Every position is its own view type, so RecyclerView reuses a holder only for the same
     * position; onCreateViewHolder ignores the type and always inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as FileViewHolder
        val media = medias[position]
        val shareIcon = viewHolder.shareButton
        val checkBox = viewHolder.checkBox
        val mode = mode
        if (mode != null) {
            checkBox.hideView()
        } else {
            // Check single media selection
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = SelectionStore.selectedItems.contains(media)
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                lifecycleScope.launch {
                    if (isChecked) {
                        if (!SelectionStore.selectedItems.contains(media)) {
                            SelectionStore.selectedItems.add(media)
                        }
                    } else if (SelectionStore.selectedItems.contains(media)) {
                        SelectionStore.selectedItems.remove(media)
                    }
                }
            }
            shareIcon.hideView()
            checkBox.makeVisible()
        }
        if (selectable) {
            checkBox.makeInvisibleCompat()
        }
        viewHolder.itemView.setClickListenerWithDefaults(
            context.getString(R.string.media_selected_to_send),
            context,
            {
                // Flipping isChecked runs the checkbox listener, so a tap on the photo selects it
                // just as a tap on the box does.
                viewHolder.checkBox.isChecked = !viewHolder.checkBox.isChecked
            })

        // Share button
        shareIcon.setClickListenerWithDefaults {
            option(media)
        }

        val glide = if (mode == null) {
            glideManager?.load(media.contentUri)
        } else {
            glideManager?.load("file://" + media.contentUri)
        }
        glide?.into(viewHolder.photoImage)
    }


    var thumbLoader = PrefUtil(context.applicationContext)
    private val option: (MediaItem) -> Unit = {}

    private val glideManager: GlideRequestManager? = (Glide.with(fragment) as GlideRequestManager).apply {
        applyDefaultRequestOptions(
            RequestOptions().placeholder(R.drawable.image_placeholder).diskCacheStrategy(DiskCacheStrategy.DATA)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemPhotoLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FileViewHolder(binding)

    }
}

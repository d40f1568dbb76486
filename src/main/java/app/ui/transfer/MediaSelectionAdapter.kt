/*
 * Lists MediaItems with a name, a Glide-loaded icon and a checkbox. The checkbox state mirrors the
 * shared SelectionStore.selectedItems, which persists across adapters. Tapping a row flips the
 * checkbox, and each checked change goes to CheckChangeListener with mode 0, this adapter and the
 * item. Each bind also starts an ApkSizeLoader in lifecycleScope, so that work ends when the
 * owning lifecycle is destroyed.
 */
package app.ui.transfer

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.SelectionStore
import app.apps.fragment.AppsFragment
import app.di3.GlideRequestManager
import app.listener.ActionHandler
import app.media.model.MediaItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.setClickListenerWithDefaults
import kotlinx.coroutines.launch

class MediaSelectionAdapter(
    val activity: Context,
    val medias: List<MediaItem>,
    private val selectedPaths: ArrayList<String>,
    val pathSelector: ActionHandler,
    private val apps: AppsFragment,
    val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.Adapter<ContactViewHolder>() {

    /**
     * The Glide manager must actually be a GlideRequestManager, or construction throws
     * ClassCastException.
     */
    private val glideRequestsManager: GlideRequestManager = Glide.with(activity) as GlideRequestManager

    init {
        val requestOptions = RequestOptions()
            .placeholder(R.mipmap.ic_launcher)
        // Sets the launcher icon as the default placeholder for every later load from this
        // manager.
        glideRequestsManager.applyDefaultRequestOptions(requestOptions)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ContactViewHolder, position: Int) {
        val contact = medias[position]
        viewHolder.contactPhoto.scaleType = ImageView.ScaleType.FIT_CENTER
        viewHolder.contactName.text = contact.displayName
        // A coroutine is started on every bind, so scrolling back to a row starts another load.
        lifecycleScope.launch {
            ApkSizeLoader(contact, this@MediaSelectionAdapter, viewHolder)
        }
        viewHolder.itemView.setClickListenerWithDefaults(
            activity.getString(R.string.app_selected_to_send),
            activity
        ) {
            viewHolder.checkBox.isChecked = !viewHolder.checkBox.isChecked
        }
        val isSelected=SelectionStore.selectedItems.contains(contact)
        // The listener is detached first, so setting isChecked for the new item cannot fire the
        // previous item's listener on a recycled holder.
        viewHolder.checkBox.setOnCheckedChangeListener(null)
        viewHolder.checkBox.isChecked = isSelected
        viewHolder.checkBox.setOnCheckedChangeListener(
                CheckChangeListener(0, this, contact)
            )
        // The safe call skips into() when load returns null.
        glideRequestsManager.load(contact.icon)?.into(viewHolder.contactPhoto)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ContactViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_contact, viewGroup, false)
        return ContactViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return try {
            medias.size
        } catch (e: java.lang.Exception) {
            e.message
            0
        }
    }
}

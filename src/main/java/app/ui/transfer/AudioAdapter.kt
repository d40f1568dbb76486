/*
 * Binds MediaItem entries to MusicViewHolder rows in two modes, chosen by whether label is set.
 * With a label, the checkbox and share button get the i_2 treatment opposite to the unlabeled
 * case, and SharedItemBindJob is launched in scope. Without a label, the checkbox mirrors
 * SelectionStore.selectedItems and reports toggles through CheckChangeListener case 2, which reads
 * prefUtil. onCreateViewHolder sets context and prefUtil, so it must run before any bind or
 * toggle. Row clicks go to DispatchingCallback and share clicks to ViewClickHandler mode 0.
 */
package app.ui.transfer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioPlayerDialog
import app.client.AdListenerHolder
import app.datastore.core.CallbackDispatcher
import app.datastore.core.DispatchingCallback
import app.dialogs.SelectionStore
import app.media.model.MediaItem
import app.workspec.db.PrefUtil
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.launch
import app.fragment2.ActionHandler

class AudioAdapter(
    private val medias: ArrayList<MediaItem>,
    selectedPaths: ArrayList<String>,
    val checkListener: ActionHandler,
    checkLinearSelectItem: FileItemListener,
    val label: String?,
    val hideCheckbox: Boolean,
    val scope: LifecycleCoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared with the callbacks that receive this adapter.
     */
    var selectionHelper: AudioPlayerDialog? = null
    /**
     * Null until the first onCreateViewHolder call; the click wiring then passes a null string and
     * context.
     */
    var context: Context? = null
    /**
     * Reading this before the first onCreateViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefUtil: PrefUtil

    override fun getItemCount(): Int =
        try {
            medias.size
        } catch (e: Exception) {
            e.message
            0
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as MusicViewHolder
        val model = medias[position]
        val name = model.displayName
        val size = model.size
        holder.title.text = name
        // A null size leaves the text null instead of a formatted value.
        holder.size.text = size?.let { AdListenerHolder.formatSize(it) }
        holder.length.text = model.thumbnailPath
        val shareBtn = holder.shareButton
        val label = label
        val checkBox = holder.checkBox
        val itemView = holder.itemView
        // A non-null label selects the mode that launches SharedItemBindJob and skips
        // SelectionStore.
        if (label != null) {
            i_2.y(checkBox)
            i_2.T(shareBtn)
            scope.launch { SharedItemBindJob(this@AudioAdapter, holder) }
        } else {
            i_2.T(checkBox)
            i_2.y(shareBtn)
            i_2.J(
                holder.itemView,
                context?.getString(R.string.audio_selected_to_send),
                context,
                CallbackDispatcher(holder, 4),
                1
            )
            // Detaching the old listener first keeps a recycled row's previous listener from
            // firing when isChecked is restored for the new item.
            checkBox.setOnCheckedChangeListener(null)
            // The checked state is found by MediaItem equality against the shared selection list.
            checkBox.isChecked = SelectionStore.selectedItems.contains(model)
            checkBox.setOnCheckedChangeListener(CheckChangeListener(2, this, model))
        }
        // Runs after both branches, so hideCheckbox overrides whatever the branch did to the
        // checkbox.
        if (hideCheckbox) {
            i_2.y(checkBox)
        }
        i_2.J(
            itemView,
            context?.getString(R.string.audio_selected_to_send),
            context,
            DispatchingCallback(this, model, holder, 3),
            1
        )
        // The share handler captures this bind's position, so a click reports the row's index at
        // bind time.
        i_2.J(
            shareBtn,
            context?.getString(R.string.audio_btn_share_clicked),
            context,
            ViewClickHandler(this, model, position, 0),
            1
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The adapter keeps the parent's context for later binds and callbacks.
        val context = parent.context
        this.context = context
        val appContext = context.applicationContext
        // Each new view holder replaces prefUtil with a fresh instance built on the application
        // context.
        prefUtil = PrefUtil(appContext)
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.item_music_layout, parent, false)
        return MusicViewHolder(this, itemView)
    }
}

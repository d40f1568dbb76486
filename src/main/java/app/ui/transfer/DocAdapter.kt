/*
 * Shows document files as checkable rows and keeps their checkboxes in step with the shared
 * SelectionStore. Binding sets the icon, an optional type label, the name and the size; tapping a
 * row toggles its checkbox, whose listener launches DocSelectionCoroutine in the given lifecycle
 * scope to update the store and redraw the list. Filtering goes through a single ResultFilter
 * built from this adapter.
 */
package app.ui.transfer

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.SelectionStore
import app.lannelix.LanneLixFragment
import app.filter.ResultFilter
import app.listener.ActionHandler
import app.media.model.MediaItem
import com.niam.quabebex.phonecloneapp.easytransfer.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlin.jvm.internal.hideView
import kotlin.jvm.internal.makeVisible
import kotlin.jvm.internal.setClickListenerWithDefaults
import kotlinx.coroutines.launch

class DocAdapter(
    context: ViewComponentManager.FragmentContextWrapper,
    public var files: List<MediaItem>,
    selectedPaths: ArrayList<String>,
    listener: LanneLixFragment,
    fragment: LanneLixFragment,
    val lifecycleScope: LifecycleCoroutineScope,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    override fun getItemCount() = files.size
    private val context: Context = context
    val listener: ActionHandler = listener
    val option = context.applicationContext
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as DocViewHolder
        val file = files[position]

        // Set icon, title and size
        val iconPath = file.fileType?.count ?: R.drawable.icon_file_unknown
        viewHolder.icon.setImageResource(iconPath)

        val typeLabel = viewHolder.typeLabel

        // Type label only for PDF and unknown files
        if (iconPath == R.drawable.icon_file_pdf || iconPath == R.drawable.icon_file_unknown) {
            typeLabel.makeVisible()
            typeLabel.text = file.fileType?.title
        } else {
            typeLabel.hideView()
        }

        viewHolder.nameText.text = file.displayName
        // size is turned into text and back into a Long before formatting, so its text form must
        // be a whole number or toLong throws.
        viewHolder.sizeText.text = Formatter.formatShortFileSize(context, file.size.toString().toLong())
        viewHolder.itemView.setClickListenerWithDefaults(
            context.getString(R.string.file_selected_to_send),
            context,
            {
                // Toggling fires the checkbox listener set below, so a row tap and a direct
                // checkbox tap take the same selection path.
                viewHolder.checkBox.toggle()
            })


        // Check single file selection
        val isChecked = SelectionStore.selectedItems.contains(file)
        val checkBox = viewHolder.checkBox
        // The listener is cleared first, so setting isChecked on a recycled row does not fire the
        // previous binding's listener and change the store for the wrong file.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = isChecked
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            lifecycleScope.launch {
                DocSelectionCoroutine(isChecked, file, this@DocAdapter)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_doc_layout, parent, false)
        return DocViewHolder(itemView)
    }

    // One ResultFilter per adapter, so it keeps the whole list across queries.
    private val resultFilter by lazy { ResultFilter(this) }

    override fun getFilter(): Filter {
        return resultFilter
    }

}

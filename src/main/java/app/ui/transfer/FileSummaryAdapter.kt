/*
 * Binds category summaries (Files, Photos, Videos, Contacts, Apps, Music) to cards that show a
 * name, an item count, an icon and a checkbox. Each bind sets the checkbox in three steps: first
 * selectAll, then the one-shot autoCheckContacts flag for Contacts, then membership in
 * selectedFileNames. That list is emptied once the last position is bound, so it restores checks
 * for one pass only. While READ_CONTACTS is not granted, the Contacts card swaps its checkbox for
 * an allow card. onCreateViewHolder builds the binding by hand and throws if the layout lacks a
 * required view.
 */
package app.ui.transfer

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.example.quabebex.model.MelsaRenSummaryModel
import com.google.android.material.card.MaterialCardView
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.hideView
import kotlin.jvm.internal.makeVisible

class FileSummaryAdapter(
    private val onItemCheckClick: ProgressListener
) : RecyclerView.Adapter<FileSummaryViewHolder>() {
    /**
     * Names listed here are re-checked on bind until the last row is bound, when the list is
     * cleared.
     */
    var selectedFileNames: MutableList<String> = arrayListOf<String>()
    var items: List<MelsaRenSummaryModel> = emptyList()
    private val selectedItems = BooleanArray(items.size)
    var selectAll = false
    /**
     * Read and reset through holder.adapter, which is this instance, because onCreateViewHolder
     * passes this into each holder.
     */
    private var autoCheckContacts = false


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: FileSummaryViewHolder, position: Int) {
        val item = items[position]
        val bool = selectAll

        // Set main data
        with(holder.binding) {
            // Default states
            tvName.text = item.fileName
            // For example, 12 selected gives "12" followed by the items string.
            tvCount.text = item.selectedCount.toString() + " " + holder.context.getString(R.string.items)
            checkbox.isChecked = bool

            // If Contacts and no permission, update text
            if (item.fileName == "Contacts") {
                if (ContextCompat.checkSelfPermission(
                        holder.context,
                        android.Manifest.permission.READ_CONTACTS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // The count is replaced with a prompt because the contacts cannot be read.
                    tvCount.text = holder.context.getString(R.string.permission_needed_tap_to_allow)
                } else {
                    tvCount.text = "${item.selectedCount} ${holder.context.getString(R.string.items)}"
                }
            }

            // Icons
            when (item.fileName) {
                "Files" -> ivImage.setImageResource(R.drawable.ic_docs)
                "Photos" -> ivImage.setImageResource(R.drawable.ic_photos)
                "Videos" -> ivImage.setImageResource(R.drawable.ic_videos)
                "Contacts" -> {
                    if (holder.adapter.autoCheckContacts) {
                        checkbox.isChecked = true
                        // Resetting the flag right away means only the first Contacts bind after
                        // it is set gets auto-checked.
                        holder.adapter.autoCheckContacts = false
                    }
                    ivImage.setImageResource(R.drawable.ic_contacts)
                }

                "Apps" -> ivImage.setImageResource(R.drawable.ic_apps)
                "Music" -> ivImage.setImageResource(R.drawable.ic_audios)
            }

            // Permission-based view visibility
            if (item.fileName == "Contacts" &&
                ContextCompat.checkSelfPermission(holder.context, android.Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // Without contacts permission, the allow card takes the checkbox's place, so the
                // row cannot be checked.
                checkbox.hideView()
                cvAllow.makeVisible()
            } else {
                checkbox.makeVisible()
                cvAllow.hideView()
            }

            // Checkbox listener
            checkbox.setOnCheckedChangeListener(
                    SummaryCheckListener(holder.binding, holder, onItemCheckClick, item)
                )

            // Card used as button
            root.setOnClickListener(ActionClickListener(0,holder,this))
        }

        // Restore checked files
        if (holder.adapter.selectedFileNames.contains(item.fileName)) {
            // This runs after the selectAll and autoCheckContacts steps, so a remembered name
            // always ends up checked.
            holder.binding.checkbox.isChecked = true
        }

        // Clear at last item
        if (position == holder.adapter.itemCount - 1) {
            // For example, with six items, binding position 5 empties the list, so later rebinds
            // fall back to selectAll.
            holder.adapter.selectedFileNames.clear()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FileSummaryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.files_media_item, parent, false)
        // Look up each child view; the id of the first missing one goes into the error
        var id = R.id.checkbox
        val checkbox = ViewBindings.findChildViewById<CheckBox>(view, R.id.checkbox)
        if (checkbox != null) {
            id = R.id.cvAllow
            val cvAllow = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cvAllow)
            if (cvAllow != null) {
                id = R.id.ivImage
                val ivImage = ViewBindings.findChildViewById<ImageView>(view, R.id.ivImage)
                if (ivImage != null) {
                    id = R.id.tvCount
                    val tvCount = ViewBindings.findChildViewById<TextView>(view, R.id.tvCount)
                    if (tvCount != null) {
                        id = R.id.tvName
                        val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tvName)
                        if (tvName != null) {
                            val binding = FileSummaryBinding(
                                view as MaterialCardView,
                                checkbox,
                                cvAllow,
                                ivImage,
                                tvCount,
                                tvName
                            )
                            // The holder keeps this adapter, which onBindViewHolder uses to reach
                            // autoCheckContacts and selectedFileNames.
                            return FileSummaryViewHolder(this, binding, parent.context)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun getItemCount(): Int {
        return items.size
    }

}

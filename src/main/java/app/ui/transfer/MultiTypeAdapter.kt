/*
 * Binds one of three row kinds to a RecyclerView, picked once by which constructor is called and
 * held in viewType. onCreateViewHolder inflates the matching binding and holder from that field,
 * ignoring the type RecyclerView passes in. onBindViewHolder casts both the row model and the
 * stored listener to that kind's types before it fills the views and wires clicks. Each kind
 * reports taps to its own listener with a row position.
 */
package app.ui.transfer

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.quabebex.model.QuickTransferRvModel
import com.example.quabebex.model.SelectionItemsModel
import com.niam.quabebex.phonecloneapp.easytransfer.databinding.QuickTransferItemBinding
import com.niam.quabebex.phonecloneapp.easytransfer.databinding.SelectionItemBinding
import kotlin.jvm.internal.setClickListenerWithDefaults

/**
 * One layout per adapter instance, fixed by the constructor overload: 0 takes SelectionItemsModel
 * with ItemSelectionListener, 1 takes QuickTransferRvModel with AdStateHolder, 2 takes
 * SelectionItemsModel with Provider2. Items of any other type fail with ClassCastException when
 * bound.
 */
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private val viewType: Int
    private val items: ArrayList<out Any>
    /**
     * Typed Any so one field serves all three constructors; each bind branch casts it back to the
     * type its constructor took.
     */
    val listener: Any

    constructor(items: ArrayList<out Any>, clickItem: ItemSelectionListener) {
        this.viewType = 0
        this.items = items
        this.listener = clickItem
    }

    constructor(items: ArrayList<out Any>, onItemClick: AdStateHolder) {
        this.viewType = 1
        this.items = items
        this.listener = onItemClick

    }

    constructor(items: ArrayList<out Any>, onItemClick: Provider2) {
        this.viewType = 2
        this.items = items
        this.listener = onItemClick

    }

    /**
     * All three branches return items.size, so the count does not depend on the kind.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size
            1 -> items.size
            else -> items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val viewHolder = holder as ItemViewHolder
                val item = items[position] as SelectionItemsModel
                viewHolder.titleView.text = item.title
                viewHolder.iconView.setImageResource(item.icon)
                viewHolder.iconView.backgroundTintList =
                    ColorStateList.valueOf(item.backgroundColor)
                // Only the icon is clickable in this kind, and it reports the position captured at
                // bind time, which can go stale if rows move without being rebound.
                viewHolder.iconView.setClickListenerWithDefaults {
                    (listener as ItemSelectionListener).showStatusFragment(position)
                }
            }

            1 -> {
                val viewHolder = holder as QuickTransferViewHolder
                val item = items[position] as QuickTransferRvModel
                val onItemClick = listener as AdStateHolder
                val binding = viewHolder.binding
                Glide.with(viewHolder.context).load(item.drawable).into(binding.ivIcon)
                binding.tvName.text = item.name
                // The position is read from bindingAdapterPosition when tapped, not at bind time,
                // so the reported row follows later moves; it can be NO_POSITION while the row is
                // being removed.
                viewHolder.itemView.setClickListenerWithDefaults {
                    onItemClick.onItemClick(viewHolder.bindingAdapterPosition)
                }
            }

            else -> {
                val viewHolder = holder as SelectionViewHolder
                val item = items[position] as SelectionItemsModel
                val onItemClick = listener as Provider2
                val binding = viewHolder.binding
                Glide.with(viewHolder.context).load(item.icon).into(binding.ivIcon)
                // title is converted with toString here, while the first kind assigns it to the
                // text directly.
                binding.tvName.text = item.title.toString()
                binding.ivIcon.backgroundTintList = ColorStateList.valueOf(item.backgroundColor)
                viewHolder.itemView.setClickListenerWithDefaults {
                    onItemClick.onItemClick(viewHolder.bindingAdapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            // Kinds 0 and 2 inflate the same SelectionItemBinding but wrap it in different
            // holders, so their bind branches cast to different holder classes.
            0 -> {
                val binding =
                    SelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemViewHolder(binding)

            }

            1 -> {
                val binding =
                    QuickTransferItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
                QuickTransferViewHolder(parent.context, binding)
            }

            else -> {
                val binding =
                    SelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SelectionViewHolder(parent.context, binding)
            }

        }
    }

}

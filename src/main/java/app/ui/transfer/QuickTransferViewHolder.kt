package app.ui.transfer

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.niam.quabebex.phonecloneapp.easytransfer.databinding.QuickTransferItemBinding

/** Cell of the dashboard's quick-transfer grid (MultiTypeAdapter mode 1). */
class QuickTransferViewHolder(val context: Context, val binding: QuickTransferItemBinding) :
    RecyclerView.ViewHolder(binding.root)

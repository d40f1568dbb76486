/*
 * The avatar image view is looked up once, when the holder is built, so rebinding a recycled row
 * reuses the same reference.
 */
package app.ui.transfer

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.niam.quabebex.phonecloneapp.easytransfer.R

/** Row of AvatarAdapter (R.layout.item_list_avatar): one avatar image. */
class AvatarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageView: ImageView = itemView.findViewById(R.id.ivAvatar)
}

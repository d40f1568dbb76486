/*
 * Shows a list of avatar drawables and gives the row at selectedPosition a highlight background.
 * Each bound row gets AvatarClickAction in mode 0, which moves selectedPosition and redraws the
 * list.
 */
package app.ui.transfer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.niam.quabebex.phonecloneapp.easytransfer.R

class AvatarAdapter(
    private val dataList: ArrayList<Int>,
    val onAvatarClick: AppComponent
) : RecyclerView.Adapter<AvatarViewHolder>() {

    /**
     * Starts at 0, so the first avatar is highlighted before any click.
     */
    var selectedPosition = 0
    private lateinit var mContext: Context

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {

        // Recycled holders may still carry the highlight, so the else branch clears it.
        if (selectedPosition==position){
            holder.imageView.background=ContextCompat.getDrawable(mContext, R.drawable.select_gender_bg)
        }
        else{
            holder.imageView.background=null
        }
        holder.imageView.setImageResource(dataList[position])
        setClickListenerWithDefaults(holder.itemView, action = AvatarClickAction(
        adapter = this,
        position = position,
        mode = 0)
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_avatar, null)
        // Set here because RecyclerView creates a holder before binding it, so onBindViewHolder
        // always finds mContext initialized.
        mContext=parent.context
        return AvatarViewHolder(view)
    }
}

/*
 * Holds the views of one music row, looked up once by id when the holder is created, so binding
 * code reads fields instead of searching the view tree each time; it also keeps the owning
 * AudioAdapter.
 */
package app.ui.transfer

import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.niam.quabebex.phonecloneapp.easytransfer.R

class MusicViewHolder(
    val adapter: AudioAdapter, view: View,
) : RecyclerView.ViewHolder(view) {

    val thumb: ImageView = view.findViewById(R.id.imgMusicThumb)
    val title: TextView = view.findViewById(R.id.txtMusicTitle)
    val size: TextView = view.findViewById(R.id.txtMusicSize)
    val length: TextView = view.findViewById(R.id.txtMusicLengh)
    val checkBox: CheckBox = view.findViewById(R.id.musicCheckBox)
    val shareButton: ImageButton = view.findViewById(R.id.btnShare)
}

/*
 * Exposes the three views of a photo cell, taken once from the generated binding when the holder
 * is built, so rebinding a recycled cell needs no lookup.
 */
package app.ui.transfer

import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.quabebex.databinding.ItemPhotoLayoutBinding

/** Cell of PhotoAdapter's grid: the thumbnail, its selection box and its share button. */
class FileViewHolder(val binding: ItemPhotoLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    val photoImage: ImageView = binding.imgIvPhoto
    val checkBox: CheckBox = binding.checkboxPhoto
    val shareButton: ImageView = binding.btnShare
}

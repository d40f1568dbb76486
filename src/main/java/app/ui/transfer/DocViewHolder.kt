/*
 * Resolves the five views of a document row once, at construction, so each rebind of a recycled
 * row reuses them without another lookup.
 */
package app.ui.transfer

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.niam.quabebex.phonecloneapp.easytransfer.R

/** Row of DocAdapter (item_doc_layout): type icon, type label, name, size and selection box. */
class DocViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val icon: ImageView = view.findViewById(R.id.imgIvFiles)
    val typeLabel: TextView = view.findViewById(R.id.txtFilesType)
    val nameText: TextView = view.findViewById(R.id.txtFilesName)
    val sizeText: TextView = view.findViewById(R.id.txtFilesSize)
    val checkBox: CheckBox = view.findViewById(R.id.checkbox_doc)
}

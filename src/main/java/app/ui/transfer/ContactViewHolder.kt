/*
 * Holds the four views of a contact row, looked up by id once when the holder is built. The layout
 * must contain all four ids, or construction fails on the non-null properties.
 */
package app.ui.transfer

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.niam.quabebex.phonecloneapp.easytransfer.R

class ContactViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val contactPhoto: ImageView = view.findViewById(R.id.contact_photo)
    val contactName: TextView = view.findViewById(R.id.contact_name)
    val contactNumber: TextView = view.findViewById(R.id.contact_number)
    val checkBox: CheckBox = view.findViewById(R.id.checkbox_contact)

}

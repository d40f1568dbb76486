/*
 * Picks a fixed drawable by the adapter's label, not by the row, so every row of one AudioAdapter
 * gets the same icon. Glide then loads it into the row's thumbnail.
 */
package app.ui.transfer

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.transfer.FileType
import com.bumptech.glide.Glide
import com.niam.quabebex.phonecloneapp.easytransfer.R

/**
 * History rows (a label is set): shows the icon of the row's category, chosen by the label.
 * Any other label loads no icon.
 */
internal suspend fun SharedItemBindJob(adapter: AudioAdapter, holder: MusicViewHolder) {
    // Without a context no load happens, and the recycled thumbnail keeps whatever it showed
    // before.
    val context = adapter.context ?: return
    when (adapter.label) {
        // Glide.with(context) ties each load to that context's lifecycle, and into() must be
        // called on the main thread.
        FileType.FILE_FILE.label -> Glide.with(context).load(R.drawable.icon_file_doc).into(holder.thumb)
        FileType.FILE_APP.label -> {
            Glide.with(context).load(R.drawable.ic_apps_color).into(holder.thumb)
            // Only the app icon gets a tint.
            holder.thumb.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.btn_blue))
        }
        FileType.FILE_AUDIO.label -> Glide.with(context).load(R.drawable.ic_audio).into(holder.thumb)
        FileType.FILE_CONTACTS.label -> Glide.with(context).load(R.drawable.ic_contact).into(holder.thumb)
    }
}

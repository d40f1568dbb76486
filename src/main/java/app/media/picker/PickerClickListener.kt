/*
 * Reports a thumbnail tap by passing the adapter's listener a Triple of its FolderData source, the
 * (path, size) pair and the position.
 */
package app.media.picker

import android.view.View
import app.folder.FolderData

class PickerClickListener( private val adapter: MediaAdapter, private val path: String?, private val size: Long?, private val position: Int ) : View.OnClickListener{
    override fun onClick(view: View?) {
        // Source is read at click time, not at bind time, and must hold a FolderData.
        val folder =adapter.source as FolderData
        val selectedFile = Pair(path, size)
        val fileSelectionTriple = Triple(
            folder,
            selectedFile,
            position
        )
        adapter.listener.invoke(fileSelectionTriple)
    }

}

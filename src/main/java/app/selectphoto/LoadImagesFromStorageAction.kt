/*
 * Queries the MediaStore for all external images, sorted by display name, and appends one
 * AllImageDataModel per row (path, name, size) to the fragment's view model items. The
 * selectAllState flag is set to true only after the loop finishes and only when the query returns
 * a cursor. As a result, observers of that flag see the list fully loaded, and a null cursor
 * leaves both the list and the flag untouched.
 */
package app.selectphoto

import android.annotation.SuppressLint
import android.os.Build
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataFragment
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.subfragments.selectphoto.SelectPhotoDataViewModel.AllImageDataModel

class LoadImagesFromStorageAction(private val fragment: SelectPhotoDataFragment, private val context: FragmentActivity) {

    @SuppressLint("Range")
    suspend operator fun invoke() {

        val viewmodel = fragment.viewModel

        // From Android Q (API 29) the URI is built for the "external" volume by name; older
        // releases use the EXTERNAL_CONTENT_URI constant.
        val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri("external")
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE
        )

        val sortOrder = "${MediaStore.Images.Media.DISPLAY_NAME} ASC"

        val cursor = context.contentResolver.query(contentUri, projection, null, null, sortOrder)
        // use closes the cursor when the block finishes or throws.
        cursor?.use {
            // getColumnIndex returns -1 for an absent column; the Range lint suppression above
            // keeps lint from flagging these indexes when they are passed to the getters below.
            val idColumn = it.getColumnIndex(MediaStore.Images.Media._ID)
            val nameColumn = it.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
            val sizeColumn = it.getColumnIndex(MediaStore.Images.Media.SIZE)
            val pathColumn = it.getColumnIndex(MediaStore.Images.Media.DATA)

            while (it.moveToNext()) {

                val id = it.getLong(idColumn)
                val name = it.getString(nameColumn)
                val size = it.getInt(sizeColumn)
                val path = it.getString(pathColumn)

                // Rows are appended to what items already holds, so running this again adds every
                // image a second time.
                viewmodel.items.add(AllImageDataModel(path, name, size))

            }

            viewmodel.selectAllState.value = true
        }

    }
}

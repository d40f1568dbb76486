/*
 * Handles a row click in one of two modes. Mode 0 selects an avatar; the adapter must be an
 * AvatarAdapter whose onAvatarClick is an EditProfileFragment. Any other mode opens a page; the
 * adapter must be a MultiTypeAdapter whose listener is a FilesFragment. In that case the page
 * opens only when storage access is granted, and otherwise access is requested.
 */
package app.ui.transfer

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.smartswitch.ui.fragments.EditProfileFragment
import app.filetransfer.FilesFragment
import app.datastore.core.ProvidingLambda

class AvatarClickAction(
    private val adapter: RecyclerView.Adapter<*>,  // store the adapter
    private val position: Int,                     // store position
    private val mode: Int                          // store mode: 0 = avatar, 1 = page
) : (View) -> Unit {

    override fun invoke(v: View) {
        when (mode) {
            0 -> {
                // Select the avatar and show it in the profile
                val adapter = adapter as AvatarAdapter

                // The new index is stored before notifyDataSetChanged, so the rebind draws the
                // highlight on this row and clears it from the old one.
                adapter.selectedPosition = position
                (adapter.onAvatarClick as EditProfileFragment).binding.trailingIcon.setImageResource(
                    (adapter.onAvatarClick).avatarList[position]
                )
                (adapter.onAvatarClick).binding.trailingIcon.isEnabled = true
                (adapter.onAvatarClick).updateSaveButton()
                adapter.notifyDataSetChanged()
            }
            else -> {
                // Open the page when storage access is granted, otherwise ask for it
                val adapter1 = adapter as MultiTypeAdapter

                // pendingCount is stored before the permission check, so the position is kept when
                // a request is made instead of opening the page.
                val fragment = adapter1.listener
                (fragment as FilesFragment).pendingCount = position

                val context = fragment.activity

                // On Android 11 (R) and above this needs all-files access. Below that it needs
                // both READ and WRITE external storage. A null activity gives false.
                val hasPermission =
                    context != null && if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Environment.isExternalStorageManager()
                    } else {
                        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    }

                if (context != null && hasPermission) {
                    fragment.showStatusFragment(position)
                } else {
                    // With no activity, no request is made and the click does nothing.
                    fragment.activity?.let {
                        requestStoragePermission(it, ProvidingLambda(fragment))
                    }
                }
            }
        }
    }
}

/*
 * Handles clicks on the files screen, choosing the action by the kind fixed at construction. Kind
 * 0 stores a status flag, pushes a FileTabsFragment into frlContainer on the back stack and saves
 * a position value. Kind 1 starts a GET_CONTENT picker. Other kinds ask for storage access,
 * through the settings screen from API 30 and through the permission launcher below it.
 */
package app.filetransfer

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidconnection.ui.FileTabsFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import android.content.pm.PackageManager

class ViewClickHandler(private val fragment: FilesFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(it: View) {

        // Holds true through the whole call and is written as the status flag in kind 0.
        var z = true

        when (this.kind) {
            0 -> {
                val filetabsFragment = FileTabsFragment()
                val ctx = fragment.activity
                if (ctx != null) {
                    // Mode 0 is Context.MODE_PRIVATE, and commit writes synchronously before the
                    // transaction below runs.
                    val sharedPreferences = ctx.getSharedPreferences("Status", 0)
                    val edit = sharedPreferences.edit()
                    val value = z
                    edit.putBoolean("status", value)
                    edit.commit()
                }
                // Unlike the null-checked lookups around it, this cast throws if the fragment has
                // no activity, so this branch needs the fragment to be attached.
                val homeActivity = fragment.activity as AppCompatActivity
                val supportFragmentManager = homeActivity.supportFragmentManager
                val beginTransaction = supportFragmentManager.beginTransaction()
                // Using add keeps the current fragment beneath, and addToBackStack(null) lets Back
                // pop the tabs screen.
                beginTransaction.add(R.id.frlContainer, filetabsFragment, FileTabsFragment::class.java.simpleName)
                beginTransaction.addToBackStack(null)
                beginTransaction.commit()
                val ctx2 = fragment.context
                if (ctx2 != null) {
                    val sharedPreferences2 = ctx2.getSharedPreferences("PositionDetails", 0)
                    val edit2 = sharedPreferences2.edit()
                    edit2.putInt("savePosition", 5)
                    edit2.commit()
                }
            }
            1 -> {
                val intent = Intent()
                intent.action = "android.intent.action.GET_CONTENT"
                intent.type = "file/*"
                fragment.startActivity(intent)
            }
            else -> {
                val ctx3 = fragment.activity
                if (ctx3 != null) {
                    val i = Build.VERSION.SDK_INT
                    // From API 30, all-files access is tested with
                    // Environment.isExternalStorageManager and granted on a settings screen; below
                    // that, runtime read and write permissions are requested instead.
                    if (i >= 30) {
                        if (if (i >= 30) !Environment.isExternalStorageManager() else !z) {
                            FilesFragment.openStoragePermissionSettings(fragment)
                        }
                    } else if (ContextCompat.checkSelfPermission(ctx3, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(ctx3, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || !z) {
                            // Requests both permissions in one launch, so the result comes back as
                            // a single map covering both.
                            fragment.permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    }
                }
            }
        }
    }
}

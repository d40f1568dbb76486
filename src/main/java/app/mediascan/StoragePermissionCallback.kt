/*
 * Handles the result of a multi-permission request for AllReceivedFiles: with both
 * external-storage read and write granted it sets up the pager, otherwise it pops the screen off
 * the navigation stack and passes a permission-needed string to i_2.M.
 */
package app.mediascan

import androidx.activity.result.ActivityResultCallback
import com.example.quabebex.wifidirect.ui.allReceivedFiles.AllReceivedFiles
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2
import androidx.navigation.fragment.NavHostFragment

class StoragePermissionCallback(
    val files: AllReceivedFiles,
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // A missing key counts as denied, since null is not equal to true.
        if (result["android.permission.READ_EXTERNAL_STORAGE"] == true &&
            result["android.permission.WRITE_EXTERNAL_STORAGE"] == true
        ) {
            files.setupViewPager()
        } else {
            NavHostFragment.findNavController(files).popBackStack()
            i_2.M(files.mBinding.root, files.getString(R.string.need_permission_for_this_feature))
        }
    }
}

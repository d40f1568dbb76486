/*
 * Waits for the first status value from the fragment's view model and sets it as a file list on
 * the item list, or passes the title text to i_2.U when the value is null or empty.
 */
package app.ui.adapter

import androidx.fragment.app.FragmentActivity
import app.ui.transfer.TransferListAdapter
import com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allRecVideo.RecAllVideoFragment
import java.io.File
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

suspend fun loadVideoList(fragment: RecAllVideoFragment, activity: FragmentActivity) {
    val transferViewModel = fragment.viewModel
    // first() suspends until one value is emitted, and flowOn runs the upstream work on
    // Dispatchers.Default.
    val videos = transferViewModel.statusFlow
        .flowOn(Dispatchers.Default)
        .first()
    if (videos.isNullOrEmpty()) {
        i_2.U(fragment.mBinding.titleText)
    } else {
        fragment.mBinding.itemList.adapter =
            TransferListAdapter(fragment, videos as List<File>, activity)
    }
}

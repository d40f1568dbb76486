/*
 * Reads the first value from the fragment view model's errorFlow, with upstream work moved to
 * Dispatchers.Default, and fills the fragment's item list with a new TransferListAdapter over
 * those files; a null or empty value instead passes the title text view to i_2.T.
 */
package app.audiolist

import androidx.fragment.app.FragmentActivity
import app.ui.transfer.TransferListAdapter
import com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allRecAudio.RecAllAudioFragment
import java.io.File
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

suspend fun loadAudioFiles(fragment: RecAllAudioFragment, activity: FragmentActivity) {
    val viewModel = fragment.viewModel
    val sortedFilesList =
        viewModel
            .errorFlow
            .flowOn(Dispatchers
                .Default)
            .first()
    if (sortedFilesList
            .isNullOrEmpty()
    ) {
        i_2.T(fragment.mBinding
            .titleText)
    } else {
        fragment.mBinding
            .itemList
            .adapter =
            TransferListAdapter(
                fragment
                ,
                sortedFilesList as List<File>
                ,
                activity
            )
    }
}

/*
 * Reads one result from the fragment's view model. It either passes the title view to i_2.U when
 * there are no files, or installs a TransferListAdapter on the item list.
 */
package app.files.list

import androidx.fragment.app.FragmentActivity
import app.mediascan.TransferViewModel
import app.ui.transfer.TransferListAdapter
import com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allRecFiles.RecAllFilesFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.i_2

internal class LoadReceivedFiles(
    private val fragment: RecAllFilesFragment,
    private val owner: FragmentActivity,
) {
    suspend fun loadReceivedFiles() {
        val vm = fragment.viewModel
        // first() suspends until one value arrives, then stops collecting; flowOn moves upstream
        // work to Default.
        val files = vm.completionFlow.flowOn(Dispatchers.Default).first()
        val b = fragment.mBinding
        // Null and empty results both take the first branch; the cast is unchecked.
        if (files.isNullOrEmpty()) i_2.U(b.titleText) else b.itemList.adapter = owner.let { TransferListAdapter(fragment, files as List<File>, it) }
    }
}

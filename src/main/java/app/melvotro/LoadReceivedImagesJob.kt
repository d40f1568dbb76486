/*
 * Shows received images. It takes the first value from the view model's speedFlow, produced on
 * Dispatchers.Default. If that value is null or empty, it passes the title text view to i_2.U;
 * otherwise it sets a TransferListAdapter over the items on the item list.
 */
package app.melvotro

import androidx.fragment.app.FragmentActivity
import app.ui.transfer.TransferListAdapter
import com.example.quabebex.wifidirect.ui.allReceivedFiles.subfragments.allMelvoTro.RecAllImagesFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

suspend fun loadReceivedImages(fragment: RecAllImagesFragment, act: FragmentActivity) {
    val items = fragment.viewModel.speedFlow.flowOn(Dispatchers.Default).first()
    val binding = fragment.mBinding
    if (items.isNullOrEmpty()) {
        kotlin.jvm.internal.i_2.U(binding.titleText)
    } else {
        binding.itemList.adapter = TransferListAdapter(fragment, items as List<File>, act)
    }
}

/*
 * Turns a target object and a kind code into a no-argument callback. When invoked, it casts the
 * target to the screen type that kind expects and runs that screen's step. The target's type must
 * match the kind, because the cast happens only when the callback runs.
 */
package app.datastore.core

import app.filetransfer.FilesFragment
import com.example.quabebex.MainApplication
import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.i_2
import android.view.View
import com.example.quabebex.ui.activities.SelectionFragment

/**
 * The no-argument callbacks that run once an ad is done or a permission is granted; [kind] picks
 * the body: 7 ends the category grid's banner loading, 8 shows the browser's footer, 9 leaves the QR sender screen, and 0 opens the tapped
 * files tab.
 */
class ProvidingLambda(private val target: Any, private val kind: Int = 0) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Any kind other than 7, 8 or 9, including the default 0, takes the files-tab branch.
        when (kind) {
            // The category grid's collapsible banner finished loading: its placeholder goes.
            7 -> i_2.v((target as SelectionFragment).binding.bannerLoading as View)
            8 -> (target as NorneRexActivity).showFooter()
            9 -> {
                // Both shared transfer lists are emptied before continueToTransfer runs, so that
                // step sees no leftover selection.
                MainApplication.transferFiles.clear()
                MainApplication.transferItems.clear()
                (target as SearchNetwork).continueToTransfer()
            }
            else -> with(target as FilesFragment) { showStatusFragment(pendingCount) }
        }
    }
}

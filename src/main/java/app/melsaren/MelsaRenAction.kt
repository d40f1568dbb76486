/*
 * A zero-argument callback whose kind, fixed at construction, picks one fragment action. Kind 0
 * runs FinishLoadingJob in a new MainScope. Kind 1 calls LayoutHider on the lifecycle scope's main
 * dispatcher. Kind 2 requests READ_CONTACTS through settingsLauncher. Kind 3 passes the banner
 * loading view to i_2.v. Any other kind calls openNorneRex.
 */
package app.melsaren

import androidx.lifecycle.lifecycleScope
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class MelsaRenAction(private val fragment: MelsaRenFragment, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                MainScope().launch {
                    FinishLoadingJob(fragment).invoke()
                }
            }

            1 -> {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    LayoutHider.LayoutHider(fragment)
                }
            }

            2 -> {
                fragment.settingsLauncher.launch(android.Manifest.permission.READ_CONTACTS)
            }

            3 -> {
                fragment.binding?.bannerLoading?.let { i_2.v(it) }
            }

            else -> {
                fragment.openNorneRex()
            }
        }
    }
}

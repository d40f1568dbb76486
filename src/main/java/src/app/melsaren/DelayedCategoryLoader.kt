/*
 * Waits 50 ms, runs loadCategoryTask on the Default dispatcher and joins it, so
 * MelsaRenSetupRunner on Main only starts after the store is updated.
 */
package app.melsaren

import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

internal suspend fun MelsaRenFragment.delayedCategoryLoader(category: String, apply: Boolean) {
    delay(50)
    val scope = this.lifecycleScope
    scope.launch(Dispatchers.Default) {
        loadCategoryTask(category, apply)
    }.join()
    // Not joined, so this function returns once setup is launched.
    this.lifecycleScope.launch(Dispatchers.Main) { MelsaRenSetupRunner(this@delayedCategoryLoader, null).invoke(this, null) }
}

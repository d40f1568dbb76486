/*
 * Returns the activity's default ViewModel factory when panel is 0, otherwise its ViewModelStore.
 */
package app.search.listeners

import androidx.activity.ComponentActivity

class ViewModelOwnerProvider(private val owner: ComponentActivity, private val panel: Int) : () -> Any {
    override fun invoke(): Any = if (panel == 0) owner.defaultViewModelProviderFactory else owner.viewModelStore
}

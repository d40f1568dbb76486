/*
 * Reacts to values pushed to it and updates an apps fragment's list screen, with the reaction
 * chosen by the kind fixed at construction. Kind 0 takes a list of apps: empty or null shows the
 * empty view, otherwise it hides the spinner, stores the list, builds an adapter and appends the
 * items to the fragment's appList. Every other kind ignores the value and, on AppsLoaderScope,
 * asks the fragment's AppsViewModel to reload its media list after a short pause.
 */
package app.apps.fragment

import androidx.lifecycle.lifecycleScope
import app.ui.transfer.MediaSelectionAdapter
import app.dialogs.ScanState
import com.example.quabebex.ui.fragments.childfragment.app.AppsViewModel
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AppsListObserver(
    private val fragment: AppsFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Kind 0 casts the argument to a nullable list, so a non-list value there throws a
     * ClassCastException.
     */
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // A null or empty list hides the select-all controls, the spinner and the recycler
                // and shows the empty view; appList is left as it was.
                val it = it as List<*>?
                if (it.isNullOrEmpty()) {
                    fragment.binding.checkBoxSelectAllApps.hideView()
                    fragment.binding.textView2.hideView()
                    fragment.binding.spinKit.hideView()
                    fragment.binding.rcvApprecycler.hideView()
                    fragment.binding.txtEmptyView.makeVisible()
                }else{
                    // With no view the binding steps are skipped, but the list is still appended
                    // to appList and the select-all controls are still shown below.
                    if (fragment.view != null) {
                        fragment.binding.spinKit.hideView()
                        if (it.isNotEmpty()) {
                            fragment.selectedApps = it
                            fragment.binding.rcvApprecycler.makeVisible()
                            fragment.binding.txtEmptyView.hideView()
                        } else {
                            fragment.binding.rcvApprecycler.hideView()
                            fragment.binding.txtEmptyView.makeVisible()
                        }
                        val context = fragment.context
                        if (context != null) {
                            try {
                                // An adapter is built only when initialFlag is non-null, otherwise
                                // the field is set to null; if construction or the context cast
                                // throws, the trace is printed and the previous adapter stays in
                                // place.
                                fragment.adapter =
                                    if (fragment.initialFlag != null) MediaSelectionAdapter(
                                        context as ViewComponentManager.FragmentContextWrapper,
                                        it,
                                        ScanState.skipped,
                                        fragment,
                                        fragment,
                                        fragment.lifecycleScope
                                    ) else null
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                            // The recycler is given the current adapter whenever it differs
                            // from the one it shows.
                            if (fragment.binding.rcvApprecycler.adapter != fragment.adapter) {
                                fragment.binding.rcvApprecycler.adapter = fragment.adapter
                                // The view cache is sized to the item count, so a list of 40 apps
                                // keeps up to 40 item views cached.
                                fragment.binding.rcvApprecycler.setItemViewCacheSize(it.size)
                            }
                        }
                    }
                    // appList is added to on every non-empty emission.
                    fragment.appList.addAll(it)
                    fragment.binding.checkBoxSelectAllApps.makeVisible()
                    fragment.binding.textView2.makeVisible()
                }
            }

            else -> {
                // Reading the lazy value here resolves the view model before the coroutine starts.
                val viewModel: AppsViewModel = fragment.viewModel.value
                // Waits 300 ms, then reloads with the view model's current value, or an empty list
                // when that value is null.
                val loadApps: suspend () -> Unit = {
                    delay(timeMillis = 300)
                    viewModel.loadMediaList(viewModel.value ?: emptyList())
                }
                AppsLoaderScope.launch {
                    loadApps()
                }
            }
        }
    }
}

/*
 * Serves several adapters and one fragment from a single checked-change listener, with caseIndex
 * deciding how owner and payload are cast. Cases 0 and 1 launch their selection jobs on
 * Dispatchers.Default right away. Cases 2 and 3 first apply a 30-item limit when there is no
 * active plan, then launch their jobs. Any other index handles the select-all checkbox of
 * MelsaRenFragment. A mismatched owner or payload type throws ClassCastException when a box is
 * toggled.
 */
package app.ui.transfer

import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentMelsaRenBinding
import app.dialogs.SelectionStore
import app.media.model.MediaItem
import app.melsaren.StartTransferJob
import app.ui.theme.ResourceUtils
import com.example.quabebex.ui.fragments.melsaRen.MelsaRenFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CheckChangeListener(
    private val caseIndex: Int,
    val owner: Any,
    val payload: Any
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Index to type pairs: 0 MediaSelectionAdapter, 1 DocAdapter, 2 AudioAdapter, 3
        // PhotoAdapter, and any other value FragmentMelsaRenBinding with MelsaRenFragment.
        when (caseIndex) {
            0 -> {
                val adapter = owner as MediaSelectionAdapter
                val item = payload as MediaItem

                adapter.lifecycleScope.launch(Dispatchers.Default) {
                    // The job object is built and then invoked inside the coroutine.
                    SelectedItemSyncJob(isChecked, item, adapter)()
                }
            }

            1 -> {
                val adapter = owner as DocAdapter
                val item = payload as MediaItem

                adapter.lifecycleScope.launch(Dispatchers.Default) {
                    DocSelectionCoroutine(isChecked, item, adapter)
                }
            }

            2 -> {
                val adapter = owner as AudioAdapter
                val item = payload as MediaItem

                // Lateinit on AudioAdapter, so it must have been set by onCreateViewHolder before
                // a toggle reaches here.
                val prefUtil = adapter.prefUtil

                // Without an active plan at most 30 files can be selected
                if (!ResourceUtils.hasActivePlan(prefUtil)) {
                    if (isChecked) {
                        // The limit counts both selection lists together, e.g. 20 selected items
                        // plus 10 others makes 30, so the next check is refused, while 29 lets it
                        // through.
                        val totalSelected =
                            SelectionStore.selectedItems.size + SelectionStore.otherSelected.size
                        if (totalSelected >= 30) {
                            val toastMessage = buttonView.context.getString(R.string.you_can_only_select_30_files)
                            i_2.M(buttonView, toastMessage)
                            // Unchecking fires this listener again with isChecked false, which
                            // skips the limit and launches the job with false for this item.
                            buttonView.isChecked = false
                            return
                        }
                    }
                }

                adapter.scope.launch(Dispatchers.Default) {
                    MusicSelectionCoroutine(isChecked, item, adapter)
                }
            }

            3 -> {
                val adapter = owner as PhotoAdapter
                val item = payload as MediaItem

                // The adapter's thumbLoader is what gets passed as the plan preference source
                // here.
                val prefUtil = adapter.thumbLoader

                // Without an active plan at most 30 files can be selected
                if (!ResourceUtils.hasActivePlan(prefUtil)) {
                    if (isChecked) {
                        val totalSelected =
                            SelectionStore.selectedItems.size + SelectionStore.otherSelected.size
                        if (totalSelected >= 30) {
                            // The message string is resolved through the adapter's context, not
                            // the button's.
                            val toastMessage = adapter.context.getString(R.string.you_can_only_select_30_files)
                            i_2.M(buttonView, toastMessage)
                            buttonView.isChecked = false
                            return
                        }
                    }
                }

                adapter.lifecycleScope.launch(Dispatchers.Default) {
                    CheckedMediaAction(adapter, isChecked, item)
                }
            }

            else -> {
                val binding = owner as FragmentMelsaRenBinding
                val fragment = payload as MelsaRenFragment

                // isPressed is true only during a touch, so programmatic changes to the select-all
                // box launch nothing.
                if (binding.checkboxSelectAll.isPressed) {
                    // Nothing is launched while fragment.activity is null.
                    if (fragment.activity != null) {
                        // StartTransferJob receives the binding and runs on the main dispatcher.
                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                            StartTransferJob(binding, fragment, isChecked).invoke()
                        }
                    }
                }
            }
        }
    }
}

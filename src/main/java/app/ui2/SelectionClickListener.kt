/*
 * Click handler for the selection fragment, with kind choosing the action. Kind 0 starts
 * adRefreshCoroutine. Any other value opens the subscriptions destination with a visible flag.
 */
package app.ui2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.quabebex.ui.activities.SelectionFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment

class SelectionClickListener constructor(
    val fragment: SelectionFragment,
    val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                                // Launching in the fragment's lifecycleScope cancels the coroutine
                                // when that lifecycle is destroyed, so the delayed navigateUp
                                // cannot outlive the fragment. Main is used because the coroutine
                                // works on views.
                                fragment.lifecycleScope.launch(Dispatchers.Main) {
                                        adRefreshCoroutine(fragment)
                                    }

            }
            else -> {
                                // The bundle carries visible=true as the argument for the
                                // subscriptions destination. It goes to i_2.F together with the
                                // nav controller, the action id and 12.
                                val bundle = Bundle()
                                bundle.putBoolean("visible", true)
                                kotlin.jvm.internal.i_2.F(
                                    NavHostFragment.findNavController(
                                        fragment
                                    ),
                                    R.id.action_selectionFragment_to_subscriptionsFragment,
                                    bundle,
                                    12
                                )
            }
        }
    }
}

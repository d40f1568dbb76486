/*
 * Handles a click according to mode. Modes 0 and 1 each navigate to a fixed destination with an
 * empty Bundle and then pass the fragment's activity and a string resource to i_2.H. Any other
 * mode pops the back stack. The fragment is used both to find its NavController and to read
 * resources, so the handler relies on the fragment still being attached when it runs.
 */
package app.clicks

import android.os.Bundle
import android.view.View
import com.example.quabebex.ui.fragments.sendReceiveType.SendReceiveFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.i_2
import androidx.navigation.fragment.NavHostFragment

/**
 * Click handler. Mode 0 navigates to toClonePhone, mode 1 to toAndroidConnectionType, and any
 * other mode calls o() on the controller from NavHostFragment.findNavController.
 */
class FragmentClickAction(
    val fragment: SendReceiveFragment, val mode: Int
) : (View) -> Unit {

    /**
     * Implementing (View) -> Unit lets an instance stand wherever a callback of that type is
     * expected. The view argument is never read.
     */
    override fun invoke(view: View) {

        when (mode) {
            0 -> {
                try {
                    val bundle = Bundle()

                    val navController = NavHostFragment.findNavController(fragment)
                    try {
                        // A rejected navigate, such as an id that is not reachable from the
                        // current destination, is printed and swallowed, and the code below still
                        // runs.
                        navController.navigate(
                            R.id.toClonePhone, bundle, null
                        )
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                } catch (e: IllegalArgumentException) {
                    // Lookup failures are ignored
                }
                // Runs whether or not navigation succeeded. It is skipped when activity is null,
                // for example after the fragment has been detached.
                fragment.activity?.let {
                    i_2.H(it, fragment.getString(R.string.android_phone_clone_send_btn_scan_clicked))
                }
            }

            1 -> {
                try {
                    val bundle = Bundle()

                    val navController = NavHostFragment.findNavController(fragment)
                    try {
                        navController.navigate(
                            R.id.toAndroidConnectionType, bundle, null
                        )
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                } catch (e: IllegalArgumentException) {
                    // Lookup failures are ignored
                }
                fragment.activity?.let {
                    i_2.H(
                        it,
                        fragment.getString(R.string.android_phone_clone_receive_btn_scan_clicked)
                    )
                }

            }

            else -> {
                // The Boolean result of popBackStack is ignored, so nothing happens differently
                // when there is no entry to pop.
                NavHostFragment.findNavController(fragment)
                    .popBackStack()
            }
        }
    }
}

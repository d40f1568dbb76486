/*
 * Handles taps and one preference callback on the connection-type screen, with the action picked
 * by the kind passed to the constructor. The one-argument invoke casts its input according to
 * kind. For kind 0 the input is a String, and false is written under that key through the
 * fragment's AppPrefs. For every other kind the input is a View and is passed to the View
 * overload. That overload starts SearchNetwork for kind 1, opens NorneRexActivity or the Android
 * connection-type screen for kind 2 depending on sendIosEnabled, and pops the back stack for any
 * other kind.
 */
package androidconnection.ui

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.example.quabebex.ui.activities.norneRexActivity.NorneRexActivity
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.example.quabebex.ui.fragments.ConnectionTypeFragment
import com.niam.quabebex.phonecloneapp.easytransfer.R
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import androidx.navigation.fragment.NavHostFragment

class ConnectionTypeClickHandler2(private val fragment: ConnectionTypeFragment, private val kind: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * The cast chooses the overload, so a kind 0 instance given a non-String, or any other kind
     * given a non-View, throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val value = p1 as String
                // The write runs in the fragment's lifecycleScope, so it is cancelled if the
                // fragment's lifecycle is destroyed before it runs.
                fragment.lifecycleScope.launch(Dispatchers.Main)
                {
                    fragment.AppPrefs().putBoolean(value, false)
                }
            }

            1 -> invoke(p1 as View)
            2 -> invoke(p1 as View)
            else -> invoke(p1 as View)
        }
    }

    fun invoke(view: View) {
        when (kind) {
            1 -> {
                fragment.activity?.let {
                    kotlin.jvm.internal.i_2.H(it, fragment.getString(R.string.receive_from_btn_ios_clicked))
                }
                try {
                    // ipAddress is null when the fragment has no activity, and the else-if below
                    // also needs an activity, so in that case nothing is shown or started.
                    val ipAddress = fragment.activity?.let { kotlin.jvm.internal.i_2.r(it) }
                    if (ipAddress != null && ipAddress.equals("0.0.0.0", ignoreCase = true)) {
                        kotlin.jvm.internal.i_2.M(
                            fragment.binding.root as ConstraintLayout,
                            fragment.getString(R.string.please_connect_to_receiver_hotspot)
                        )
                    } else if (fragment.activity != null) {
                        val intent = Intent(fragment.activity, SearchNetwork::class.java)
                        intent.putExtra("SERVICE_RUNNING", false)
                        intent.putExtra("SENDING_TO_IPHONE", false)
                        intent.putExtra("SERVICE_RUNNING", true)
                        fragment.startActivity(intent)
                    }
                } catch (e: UnknownHostException) {
                    (fragment.binding.root as ConstraintLayout?)?.let {
                        kotlin.jvm.internal.i_2.M(
                            it,
                            fragment.getString(R.string.please_connect_to_receiver_hotspot)
                        )
                    }
                }
            }

            2 -> {
                fragment.activity?.let {
                    kotlin.jvm.internal.i_2.H(it, fragment.getString(R.string.send_from_ios_clicked))
                }
                // sendIosEnabled is read from the view-model's current state at tap time. When it
                // is false, the tap goes to the Android connection-type destination instead of
                // NorneRexActivity.
                if (fragment.viewModel.value.sendIosEnabled) {
                    val intent =
                        Intent(
                            fragment.activity,
                            NorneRexActivity::class.java
                        )
                    intent.putExtra("isSendIos", true)
                    fragment.startActivity(intent)
                } else {
                    val navController =
                        NavHostFragment.findNavController(fragment)
                    navController.navigate(
                        R.id.action_connectionTypeFragment_to_androidConnectionTypeFragment,
                        null,
                        null
                    )
                }
            }

            else -> {
                NavHostFragment.findNavController(fragment).popBackStack()
            }
        }
    }
}

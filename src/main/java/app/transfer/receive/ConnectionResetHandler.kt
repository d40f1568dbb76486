/*
 * Runs after a connection reset. It first puts the service's secondary transfer state back to its
 * initial model, then leaves the receive screen. Users without an active plan go to the
 * subscriptions destination with a "visible" flag. Everyone else pops back and opens the main
 * screen through a deep-link URI.
 */
package app.transfer.receive

import android.net.Uri
import android.os.Bundle
import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService
import com.niam.quabebex.phonecloneapp.easytransfer.R
import app.premium.PremiumUtils
import app.subscription.SubscriptionFlags
import app.transfer.TransferState
import kotlin.jvm.internal.i_2
import androidx.navigation.fragment.NavHostFragment

internal class ConnectionResetHandler(private val screen: ReceiverScreen) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        value as Boolean
        val service = screen.sendOrReceService
        val flow = service?.secondaryStateFlow
        // The byte and count fields of the model all start at zero alongside InitialState, and
        // nothing is reset when the service is null.
        flow?.value = SendOrReceService.DataTransferringModel(TransferState.InitialState, 0L, 0L, 0)
        val prefUtil = screen.prefUtil
        if (!PremiumUtils.hasActivePlan(prefUtil)) {
            SubscriptionFlags.subscriptionRequested = true
            val bundle = Bundle()
            bundle.putBoolean("visible", true)
            i_2.F(
                NavHostFragment.findNavController(screen),
                R.id.action_wifiReceiceScreen_to_subscriptionsFragment,
                bundle,
                12
            )
        } else {
            // The receive screen is popped first, so the main screen is not stacked on top of it.
            NavHostFragment.findNavController(screen).popBackStack()
            val navController = NavHostFragment.findNavController(screen)
            navController.navigate(Uri.parse("https://quabeBex/mainFragment"))
        }
    }
}

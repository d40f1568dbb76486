/*
 * A callback whose behaviour is fixed by kind at construction and chosen again on each invoke.
 * Kinds 0 and 1 clear the shared transfer lists and continue to transfer, though kind 1 takes the
 * ad path when an ad is available. Kinds 2 and 3 set a Drawable into the QR image, kind 4 sets the
 * profile picture, and every other kind opens the cancel dialog.
 */
package app.search.listeners

import android.graphics.drawable.Drawable
import android.support.v4.media.b_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.ads.AdManager
import app.client.AdListenerHolder
import app.datastore.core.ProvidingLambda
import com.example.quabebex.MainApplication
import com.example.smartswitch.data.models.SmartSwitchUser
import com.example.quabebex.ui.activities.searchnetworkactivity.SearchNetwork
import com.google.android.gms.internal.ads.y40
import com.google.android.gms.internal.ads.zy
import com.niam.quabebex.phonecloneapp.easytransfer.R
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.jvm.internal.i_2

class SearchNetworkActionHandler(
    private val network: SearchNetwork,
    private val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Both shared lists are emptied before continueToTransfer, so that call sees them
                // empty.
                MainApplication.transferFiles.clear()
                MainApplication.transferItems.clear()
                network.continueToTransfer()
                i_2.H(network, network.getString(R.string.scan_sender_continue_button_clicked))
            }
            1 -> {
                i_2.H(network, network.getString(R.string.qr_done_button_clicked))
                // Show an ad first when one is available, otherwise continue right away
                if (AdManager.adAvailable) {
                    // This branch neither clears the lists nor continues; it only hands the
                    // ProvidingLambda to showAd and registers the zy callback.
                    AdManager.showAd(network, ProvidingLambda(network, 9))
                    AdListenerHolder.callback = zy(network, 2)
                } else {
                    MainApplication.transferFiles.clear()
                    MainApplication.transferItems.clear()
                    network.continueToTransfer()
                }
            }
            // Kind 2 is the handler that initSearchUiCoroutine passes to QRCodeGenerator.generate;
            // p1 must be a non-null Drawable or the cast throws.
            2 -> ((network.binding?.qrLayout as b_2?)?.y as AppCompatImageView?)?.setImageDrawable(p1 as Drawable)
            3 -> ((network.binding?.qrLayout as b_2?)?.y as AppCompatImageView?)?.setImageDrawable(p1 as Drawable)
            4  -> {
                // The cast only checks the type (null, no profile yet, is allowed); the image
                // comes from the view model, not p1.
                p1 as SmartSwitchUser?
                network.qrBitmap = if (network.viewModel.uiState.value?.profileImage != null)
                    network.viewModel.uiState.value?.profileImage
                else
                    ContextCompat.getDrawable(network, R.drawable.ic_woman)?.let { i_2.R(it) }

                ((network.binding?.contentLayout as y40?)?.e as CircleImageView?)?.setImageBitmap(network.qrBitmap)
                ((network.binding?.qrLayout as b_2?)?.i as AppCompatImageView?)?.setImageBitmap(network.qrBitmap)
            }
            5 -> network.showCancelDialog()
            6 -> {
                network.showCancelDialog()
            }
            7 -> {
                network.showCancelDialog()
            }
            else -> {
                // Only this fallback, reached by kinds below 0 or above 7, passes the cancel
                // string to i_2.H before the dialog.
                i_2.H(network, network.getString(R.string.scan_sender_btn_cancel_clicked))
                network.showCancelDialog()
            }
        }
    }
}

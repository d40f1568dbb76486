/*
 * A suspend block that picks what the receive screen does with bannerLoading and adViewContainer.
 * Only when ResourceUtils.hasActivePlan is false and the CAN_SHOW_BANNER_TRANSFER preference is
 * true are both views passed to i_2.T and c_2.j0 called with the "top" position; every other case
 * passes both views to i_2.v.
 */
package app.transfer.receive

import app.ui.theme.ResourceUtils
import com.bumptech.glide.c_2
import com.example.smartswitch.wifidirect.ui.wifidirectscreen.receivescreen.ReceiverScreen
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.CoroutineScope

class ReceiverBannerCoroutine(val screen: ReceiverScreen) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!ResourceUtils.hasActivePlan(screen.prefUtil)) {
            // The default of true means a missing preference key still allows the banner path.
            if (screen.prefUtil.getBoolean(
                    "CAN_SHOW_BANNER_TRANSFER",
                    true
                )
            ) {
                i_2.T(screen.mBinding.bannerLoading)
                i_2.T(screen.mBinding.adViewContainer)
                // If screen.activity is null, c_2.j0 is not called, but both views have already
                // gone through i_2.T above.
                screen.activity?.let {
                    i_2.T(screen.mBinding.adViewContainer)
                    c_2.j0(
                        it, screen.mBinding.adViewContainer,
                        "top",
                        BundleHolder(screen, 6)
                    )
                }
            } else {
                i_2.v(screen.mBinding.bannerLoading)
                i_2.v(screen.mBinding.adViewContainer)
            }
        } else {
            i_2.v(screen.mBinding.bannerLoading)
            i_2.v(screen.mBinding.adViewContainer)
        }
    }

}

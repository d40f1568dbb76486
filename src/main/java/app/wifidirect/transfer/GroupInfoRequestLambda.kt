/*
 * Wraps one deferred action chosen by callbackType. Types 0 and 1 ask a WifiP2pManager for group
 * info, and any other type builds a wire serializer. The fields are typed Any? and cast only when
 * invoked, so what p2p, channel and instance must hold depends on callbackType, and a wrong type
 * throws ClassCastException.
 */
package app.wifidirect.transfer

import android.net.wifi.p2p.WifiP2pManager
import app.wifi.WifiGroupInfoListener
import app.datastore.core.CallbackDispatcher
import app.reflect.Deserializer
import com.example.quabebex.wifidirect.ui.selectdatatotransferscreen.SelectDataScreenFragment
import com.example.quabebex.wifidirect.ui.wifidirectscreen.service.SendOrReceService
import serialization.SerializerHolder
import decoding.SerializerProvider
import wire.wireSerializerOf

internal class GroupInfoRequestLambda(
    private val p2p: Any?,
    private val channel: Any?,
    private val instance: Any?,
    private val callbackType: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (callbackType) {
            0 -> requestGroupInfo()
            1 -> requestGroupInfo()
            else -> {
                // Decodes with the captured deserializer.
                return wireSerializerOf((p2p as SerializerHolder) as SerializerProvider, channel as Deserializer)
            }
        }
        // Group-info requests answer through their listener, so the lambda itself returns Unit.
        return Unit
    }

    fun requestGroupInfo() {
        when (callbackType) {
            // Type 0 needs a SelectDataScreenFragment and sends the result to
            // PermissionClickLambda type 2, the branch that expects a Boolean; a null manager
            // sends no request.
            0 -> (p2p as WifiP2pManager?)?.requestGroupInfo(
                channel as WifiP2pManager.Channel?,
                WifiGroupInfoListener(PermissionClickLambda(instance as SelectDataScreenFragment, 2), 1),
            )

            else -> (p2p as WifiP2pManager?)?.requestGroupInfo(
                channel as WifiP2pManager.Channel?,
                WifiGroupInfoListener(CallbackDispatcher(instance as SendOrReceService, 20), 1),
            )
        }
    }
}

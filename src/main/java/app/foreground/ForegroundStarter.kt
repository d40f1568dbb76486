/*
 * Starts a service in the foreground with the given notification id and notification, declaring it
 * a connected-device foreground service.
 */
package app.foreground

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat

/** Puts the Wi-Fi Direct transfer service in the foreground as a connected-device service (API 30 and later). */
object ForegroundStarter {
    fun start(service: Service, id: Int, notification: Notification) =
        ServiceCompat.startForeground(service, id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
}

/*
 * Turns one permission result into at most one callback; a grant calls neither.
 */
package permissionrequest

import permissions.PermissionCallbacks

/** Routes a refused location permission to the screen that asked: settings when Android will not ask again, else a message. */
class LocationPermissionListener(private val callbacks: PermissionCallbacks) {
    fun onResult(granted: Boolean, canAskAgain: Boolean) {
        if (granted) return
        // canAskAgain true shows the message; false sends the user to app settings, the only place
        // the permission can still be granted.
        if (canAskAgain) callbacks.showLocationPermissionMessage() else callbacks.openAppSettings()
    }
}

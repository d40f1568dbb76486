/*
 * Every method has an empty default body, so implementers override only the steps they handle and
 * the rest do nothing.
 */
package permissions

/**
 * What a Wi-Fi Direct screen does after a permission request or the open-settings dialog; each
 * screen overrides the steps it has.
 */
interface PermissionCallbacks {
    fun onOpenSettingButtonClicked() {}

    fun onPermissionGranted() {}

    fun openAppSettings() {}

    fun showLocationPermissionMessage() {}

    fun onCancelButtonClicked() {}
}

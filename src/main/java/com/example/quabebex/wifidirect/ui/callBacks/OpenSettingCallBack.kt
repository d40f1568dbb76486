/*
 * Callback for the two buttons of the open-settings dialog.
 */
package com.example.quabebex.wifidirect.ui.callBacks

interface OpenSettingCallBack {
    fun onOpenSettingButtonClicked()
    fun onCancelButtonClicked()
}

/*
 * Deep-link strings used for navigation. The ones ending in a query prefix need a value appended,
 * such as a type or an isSender flag.
 */
package com.example.quabebex.wifidirect.utils.constants

const val SelectData_DeepLink = "https://selectdata.com?type="

const val WifiDirect_ReceiveScreen_DeepLink = "https://quabeBex/wifidirect/receivescreen"
const val WifiDirect_SendScreen_DeepLink = "https://quabeBex/wifidirect/sendscreen"
const val WifiDirect_SendFinalScreen = "https://wifidirectsendfinalscreen.com?"

const val MAIN_SCREEN_DEEPLINK = "https://quabeBex/mainFragment"
const val SENDORRECEIVEFAILSCREEN= "https://sendoreceivefailscreen?isSender="
const val RECEIVEDFILES_DEEPLINK = "https://quabeBex/receivedfiles"

/*
 * Shared values for the Wi-Fi Direct transfer: a directory name, a port number, a buffer size, a
 * delay, and string keys.
 */
package com.example.quabebex.wifidirect.utils.constants

const val DIR_NAME = "QuabeBexNovus"
const val OPEN_SETTINGS = "open_Settings"
const val PORT_NUMBER = 6060
const val BUFFER_SIZE = 1024
const val DELAY_TIME = 500
const val RECEIVE = "receive"
const val SEND = "send"
/**
 * Same string as the argument key read and written by SendOrReceiveOptionSelectionFragmentArgs.
 */
const val SEND_OR_RECEIVE = "sendOrReceive"

const val COMPLETED = "completed"
const val ISSERVER_AlIVED = "isServerAlived"
const val ALLFILESIZE = "totalFileSize"
const val DIRECT = " direct"

const val WIFIDIRECTNOTICHANNEL = "190"

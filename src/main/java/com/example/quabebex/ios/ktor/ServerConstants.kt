/*
 * Holds shared string constants for control messages, plus a comma delimiter.
 */
package com.example.quabebex.ios.ktor

object ServerConstants {
    const val DISCONNECT = "disconnect"
    const val DELIMITER = ","
    const val SUCCESS = "Success"
    const val START_RECEIVING = "start_receiving"
    const val START_TRANSFER = "start_transfer"
    const val END_TRANSFER = "end_transfer"
}

/*
 * Holds the route paths for WebSocket endpoints; the module routes the sender path.
 */
package com.example.quabebex.ios.ktor

object EndPoints {
    const val CONNECTION_END_POINT = "/connection"
    const val SENDER_END_POINT = "/sender"
    const val RECEIVER_END_POINT = "/receiver"
}

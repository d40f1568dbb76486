/*
 * Gives each WebSocket session a display name from a process-wide counter.
 */
package com.example.quabebex.ios.ktor

import io.ktor.websocket.DefaultWebSocketSession
import java.util.concurrent.atomic.AtomicInteger

class Connection(val session: DefaultWebSocketSession) {
    companion object {
        val lastId = AtomicInteger(0)
    }

    /**
     * Every Connection takes the next counter value atomically, so the first is user0 and each
     * later one is unique.
     */
    val name: String = "user${lastId.getAndIncrement()}"
}

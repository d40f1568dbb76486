/*
 * Starts and stops one embedded Netty server on port 8080 that listens on all interfaces and runs
 * Application.module. The nullable server field is the only shared state: startServer fills it and
 * stopServer clears it.
 */
package com.example.quabebex.ios.ktor

import io.ktor.server.application.Application
import io.ktor.server.engine.embeddedServer
import io.ktor.server.netty.Netty
import io.ktor.server.netty.NettyApplicationEngine

class KtorServer {

    private var server: NettyApplicationEngine? = null

    // Helper function to check if the server is running
    private fun isServerRunning(): Boolean {
        return try {
            // A null server, or one with no connectors, counts as not running.
            server?.environment?.connectors?.isNotEmpty() ?: false
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
    }

    private fun log(message: String) {
        println(message)
    }

    fun startServer() {
        val message = if (server == null || !isServerRunning()) {
            // An engine that exists but has no connectors is replaced by a new one; start(wait =
            // false) returns without blocking the caller.
            server = embeddedServer(Netty, port = 8080, host = "0.0.0.0", module = Application::module)
            server?.start(wait = false)
            "Server started"
        } else {
            "Server is already running"
        }
        log(message)
    }

    fun stopServer() {
        val message = if (isServerRunning()) {
            // Zero grace period and zero timeout stop the engine at once.
            server?.stop(0, 0)
            server = null
            "Server stopped"
        } else {
            "Server is not running"
        }
        log(message)
    }

}

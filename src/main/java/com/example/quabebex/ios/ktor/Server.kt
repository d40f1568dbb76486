/*
 * Installs WebSockets and serves a relay at the sender path: each client session is wrapped in a
 * Connection and added to the shared, synchronized connections set. Each text or binary frame a
 * client sends is forwarded to every other registered connection, and other frame types are
 * dropped. Each broadcast iterates a copy taken under the set's lock, so sessions that join or
 * leave while it sends don't disturb the loop. The finally block removes the sender whether the
 * socket closes normally or throws.
 */
package com.example.quabebex.ios.ktor

import io.ktor.server.application.Application
import io.ktor.server.application.install
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readBytes
import io.ktor.websocket.readText
import java.util.Collections
import java.util.LinkedHashSet

// A set to store active connections
val connections: MutableSet<Connection> = Collections.synchronizedSet(LinkedHashSet())

// Main application module
fun Application.module() {
    install(WebSockets) {
    }

    routing {
        webSocket(EndPoints.SENDER_END_POINT) {
            // Create a new connection for the sender
            val senderConnection = Connection(this)
            connections.add(senderConnection)
            try {
                // The loop ends when the client closes the incoming channel.
                for (frame in incoming) {
                    when (frame) {
                        is Frame.Text -> {
                            // Broadcast the message to all other connections (receiver)
                            for (connection in synchronized(connections) { connections.toList() }) {
                                // Connection doesn't override equals, so this is an identity check
                                // and the sender never gets its own message back.
                                if (connection != senderConnection) {
                                    // If a send to any recipient throws, the exception leaves this
                                    // loop, so the sender's session ends through the catch below.
                                    connection.session.send(Frame.Text(frame.readText()))
                                }
                            }
                        }
                        is Frame.Binary -> {
                            val byteArrayCopy = frame.readBytes() // Copy the byte array
                            // Broadcast the binary data to all other connections (receiver)
                            for (connection in synchronized(connections) { connections.toList() }) {
                                if (connection != senderConnection) {
                                    // Every recipient gets its own frame object built on the same
                                    // copied bytes.
                                    val binaryFrame = Frame.Binary(fin = true, data = byteArrayCopy) // Create a new Frame.Binary with the copied bytes
                                    connection.session.send(binaryFrame)
                                }
                            }
                        }

                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Remove the sender connection when done
                connections.remove(senderConnection)
            }
        }
    }
}

package app.receive

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.websocket.WebSockets

/**
 * Installs the Ktor **WebSockets** plugin on an
 * [io.ktor.client.HttpClient] configuration, with no extra configuration.
 */
internal object HttpClientWebSocketsSetup : ((HttpClientConfig<*>) -> Unit) {
    /**
     * Takes the config as a parameter, so this object can serve as a client config block.
     */
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(WebSockets)
    }
}

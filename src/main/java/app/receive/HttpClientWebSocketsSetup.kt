package app.receive

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.websocket.WebSockets

/**
 * Installs the Ktor **WebSockets** plugin on an
 * [io.ktor.client.HttpClient] configuration, with no extra configuration.
 */
internal object HttpClientWebSocketsInstaller : (HttpClientConfig<*>) -> Unit {
    /**
     * Uses the plugin's default settings. Pass this object as the client's config block.
     */
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(WebSockets)
    }
}

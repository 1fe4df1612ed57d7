package dk.torberel.app.domain.config

import java.net.URI

/** A backend the app talks to, by the base URL its API paths are resolved under. */
data class ServerEndpoint(val baseUrl: String) {

    val apiScheme: String
        get() = URI(baseUrl).scheme

    val apiHost: String
        get() = URI(baseUrl).host

    companion object {
        /** The system property that gives the port of the backend on this machine. */
        const val PORT_PROPERTY = "torberel.backend.port"
        const val DEFAULT_PORT = 8086

        /** The backend on this machine (127.0.0.1), on the port the setting names. */
        @JvmStatic
        fun local(): ServerEndpoint {
            val port = System.getProperty(PORT_PROPERTY)?.trim()?.toIntOrNull() ?: DEFAULT_PORT
            return ServerEndpoint("http://127.0.0.1:$port/")
        }
    }
}

/*
 * Checks that ServerEndpoint.local() gives a loopback HTTP base URL on the port named by the
 * system property. When the property is missing or is not a number, it uses DEFAULT_PORT instead.
 */
package dk.torberel.app.domain.config

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ServerEndpointTest {

    @After
    fun clearSetting() {
        // System properties outlive a test in the JVM, so the port set here is cleared before a
        // later test reads it.
        System.clearProperty(ServerEndpoint.PORT_PROPERTY)
    }

    @Test
    fun theLocalBackendIsOnThisMachineAtThePortTheSettingNames() {
        System.setProperty(ServerEndpoint.PORT_PROPERTY, "9123")
        val endpoint = ServerEndpoint.local()
        assertEquals("http://127.0.0.1:9123/", endpoint.baseUrl)
        assertEquals("http", endpoint.apiScheme)
        assertEquals("127.0.0.1", endpoint.apiHost)
    }

    @Test
    fun aMissingOrUnreadablePortFallsBackToTheDefault() {
        val expected = "http://127.0.0.1:${ServerEndpoint.DEFAULT_PORT}/"
        assertEquals(expected, ServerEndpoint.local().baseUrl)
        System.setProperty(ServerEndpoint.PORT_PROPERTY, "eighty")
        assertEquals(expected, ServerEndpoint.local().baseUrl)
    }
}

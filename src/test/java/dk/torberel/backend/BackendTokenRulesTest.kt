package dk.torberel.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The token rules the login and session jobs rest on, called over HTTP as the app calls them. */
class BackendTokenRulesTest
{
    private val backend = BackendServer.start(0, tokenLifetimeSeconds = 1)
    private val http = OkHttpClient()

    @After
    fun stop() = backend.stop()

    private fun token(vararg fields: Pair<String, String>): Pair<Int, JsonObject?>
    {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        http.newCall(Request.Builder().url(backend.baseUrl + "token").post(form).build()).execute().use {
            return it.code to (it.body?.string()?.let { s -> JsonParser.parseString(s).asJsonObject })
        }
    }

    private fun folders(token: JsonObject?): Int =
            http.newCall(Request.Builder().url(backend.baseUrl + "mail/folders")
                    .header("Authorization", "bearer " + token?.get("access_token")?.asString).build()).execute().use { it.code }

    @Test
    fun wrongPasswordIsRefusedAndATokenWorksUntilItExpiresThenRefreshesOnce()
    {
        assertEquals(400, token("grant_type" to "password", "username" to "anna@example.org", "password" to "wrong").first)
        assertEquals(400, token("grant_type" to "password", "username" to "nobody", "password" to "anna-pass1").first)
        assertEquals(401, folders(null))

        val (code, login) = token("grant_type" to "password", "username" to "anna@example.org", "password" to "anna-pass1")
        assertEquals(200, code)
        assertEquals(200, folders(login))
        Thread.sleep(1100)
        assertEquals(401, folders(login))

        val refresh = "grant_type" to "refresh_token"
        val (refreshed, renewed) = token(refresh, "refresh_token" to login!!.get("refresh_token").asString)
        assertEquals(200, refreshed)
        assertEquals(200, folders(renewed))
        assertEquals(400, token(refresh, "refresh_token" to login.get("refresh_token").asString).first)
    }
}

/*
 * Each public call turns its arguments into name/value pairs and hands them to requestToken.
 * requestToken drops pairs whose value is null, posts the rest as a form, and parses the JSON
 * reply. It throws AuthException when the status is not a success or the reply has no
 * access_token. Otherwise it returns an AccessToken and records the full reply so that
 * parseTokenJson can find it later.
 */
package dk.torberel.app.api.network

import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.domain.state.AuthClient
import dk.torberel.app.domain.state.AuthException
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Talks to the token server (POST token under the API's base URL) with the OAuth grants password,
 * refresh_token, key and ksp. Each token's full answer (with its refresh token) is kept by access
 * token for parseTokenJson.
 */
class AuthClientImpl(private val appConfig: AppConfig, private val client: OkHttpClient = OkHttpClient()) : AuthClient {

    /**
     * A concurrent map, so requests on different threads can store replies while parseTokenJson
     * reads them.
     */
    private val answers = ConcurrentHashMap<String, JSONObject>()

    /**
     * This is the password grant with stay_logged_in set to "false" and with no activation code or
     * user id, since null fields are left out.
     */
    override fun authenticate(username: String, password: String): AccessToken =
            login(username, password, false, null, false, null)

    /**
     * token is sent as activation_code and extra as user_id.
     */
    override fun login(username: String, password: String, option: Boolean, token: String?, secondOption: Boolean, extra: String?): AccessToken =
            requestToken(null, "grant_type" to "password", "username" to username, "password" to password,
                    "stay_logged_in" to option.toString(), "user_id" to extra, "activation_code" to token)

    override fun loginWithKey(username: String, key: String, option: Boolean): AccessToken =
            requestToken(null, "grant_type" to "key", "username" to username, "key" to key, "stay_logged_in" to option.toString())

    /**
     * Returns null for any token this instance has not received.
     */
    override fun parseTokenJson(token: String): JSONObject? = answers[token]

    override fun refreshToken(refreshToken: String, option: Boolean): AccessToken =
            requestToken(null, "grant_type" to "refresh_token", "refresh_token" to refreshToken, "stay_logged_in" to option.toString())

    override fun transformKspToken(kspToken: String, extra: String?, option: Boolean): AccessToken =
            requestToken(null, "grant_type" to "ksp", "ksp_token" to kspToken, "user_id" to extra, "stay_logged_in" to option.toString())

    private fun requestToken(bearer: String?, vararg fields: Pair<String, String?>): AccessToken {
        val form = FormBody.Builder()
        // For example, a login with token and extra both null sends only grant_type, username,
        // password and stay_logged_in.
        fields.forEach { (name, value) -> if (value != null) form.add(name, value) }
        // The URL is plain concatenation, so baseUrl must end with a slash or "token" gets glued
        // onto its last path segment.
        val request = Request.Builder().url(appConfig.baseUrl + "token").post(form.build())
        // The Authorization header is added only when bearer is not null.
        if (bearer != null) request.header("Authorization", "bearer $bearer")
        // execute() blocks until the reply arrives, so this cannot run on Android's main thread,
        // and use() closes the response afterwards.
        client.newCall(request.build()).execute().use { response ->
            val json = try {
                // A missing or blank body becomes "{}" and malformed JSON becomes an empty object,
                // so the check below always has an object to read.
                JSONObject(response.body?.string()?.takeIf { it.isNotBlank() } ?: "{}")
            } catch (e: JSONException) {
                JSONObject()
            }
            // A refused grant comes back as 400 with error and error_description.
            if (!response.isSuccessful || !json.has("access_token")) {
                // The message is error_description, falling back to error and then to an empty
                // string; for example, a 400 reply with error "invalid_grant" gives
                // AuthException(400, "invalid_grant"), and a 200 reply without a token still
                // throws here.
                throw AuthException(response.code, json.optString("error_description", json.optString("error")))
            }
            // token_type defaults to "bearer" when the reply leaves it out.
            val accessToken = AccessToken(json.getString("access_token"), json.optString("token_type", "bearer"))
            // A later reply carrying the same access token replaces the earlier entry.
            answers[accessToken.access_token!!] = json
            return accessToken
        }
    }
}

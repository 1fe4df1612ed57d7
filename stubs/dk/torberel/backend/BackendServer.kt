// Stands in for the app's backend, which can't be had: the REST API of api/TorberelApi.kt and
// api/StatusApi.kt, the OAuth-style token server behind AuthClient (POST token), and the URLs the
// app builds by hand (channel content links, multipart upload, attachment downloads), the sign-in
// services' pages (ID-porten) that hand the app a web token, and the payment and signing providers'
// pages (plain pages whose links go back to the app's callbacks), and the third-party web channels'
// pages (plain pages that ask the app to approve a payment through its JavaScript bridge). It serves
// http://127.0.0.1:<port>/ from in-memory state seeded from seed.json beside this file.
package dk.torberel.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.Base64
import java.util.UUID

class BackendServer private constructor(private val state: JsonObject, var tokenLifetimeSeconds: Long) {

    private class Call(val user: JsonObject?, val groups: List<String>, val query: Map<String, String>, val body: ByteArray, val contentType: String) {
        fun json(): JsonObject = JsonParser.parseString(String(body)).asJsonObject
        fun text(): String = String(body)
        fun form(): Map<String, String> = parseForm(String(body))
        fun int(i: Int) = groups[i].toInt()
    }

    private class Reply(val code: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json", val location: String? = null)

    private class Route(val method: String, val pattern: Regex, val open: Boolean, val handler: (Call) -> Reply)

    private class Token(val userId: Int, val expiresAt: Long)

    private val routes = mutableListOf<Route>()
    private val accessTokens = HashMap<String, Token>()
    private val refreshTokens = HashMap<String, Int>()
    // The sign-in pages' one-off web tokens, each for the user who signed in
    private val webTokens = HashMap<String, Int>()
    // The signing pages' one-off tokens, each for a message and the app's callback addresses
    private val signings = HashMap<String, Pair<JsonObject, Map<String, String>>>()
    // The same tokens as the tickets a payment approval (SCA) takes, each once, from the user it was issued to
    private val tickets = HashMap<String, Int>()
    private var nextId = 1000
    private lateinit var server: HttpServer

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun stop() = server.stop(0)

    /** What the server holds of a user (by user name, e-mail or ID number), for a test to read. */
    fun user(name: String): JsonObject? = synchronized(this) { findUser(name)?.deepCopy() }

    // region #### Plumbing ####
    private fun route(method: String, path: String, open: Boolean = false, handler: (Call) -> Reply) {
        routes += Route(method, Regex(path.replace("{}", "([^/]+)")), open, handler)
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            synchronized(this) { dispatch(ex) }
        } catch (e: SecurityException) {
            error(403, e.message ?: "forbidden")
        } catch (e: Exception) {
            error(400, e.toString())
        }
        ex.responseHeaders.add("Content-Type", reply.type)
        reply.location?.let { ex.responseHeaders.add("Location", it) }
        ex.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) ex.responseBody.use { it.write(reply.body) }
        ex.close()
    }

    private fun dispatch(ex: HttpExchange): Reply {
        val path = ex.requestURI.rawPath.trim('/')
        val query = parseForm(ex.requestURI.rawQuery ?: "")
        val body = ex.requestBody.readBytes()
        val candidates = routes.filter { it.pattern.matches(path) }
        val route = candidates.firstOrNull { it.method == ex.requestMethod }
                ?: return error(if (candidates.isEmpty()) 404 else 405, "no route")
        val groups = route.pattern.matchEntire(path)!!.groupValues.drop(1).map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") } // a path keeps its "+"
        var user: JsonObject? = null
        if (!route.open) {
            val auth = ex.requestHeaders.getFirst("Authorization") ?: ""
            val token = accessTokens[auth.substringAfter(' ', "")]
            if (!auth.startsWith("bearer ", true) || token == null || token.expiresAt < System.currentTimeMillis()) {
                return Reply(401, """{"error":"invalid_token"}""".toByteArray())
            }
            user = userById(token.userId)
        }
        return route.handler(Call(user, groups, query, body, ex.requestHeaders.getFirst("Content-Type") ?: ""))
    }

    private fun ok(element: JsonElement?): Reply = if (element == null || element.isJsonNull) error(404, "not found")
    else Reply(200, gson.toJson(element).toByteArray())

    private fun text(s: String, type: String = "text/plain") = Reply(200, s.toByteArray(), type)
    private fun done(code: Int = 200) = Reply(code)
    /** The app's ServerError body: code and a description with title and text. */
    private fun error(code: Int, text: String, status: Int = code) = Reply(status, gson.toJson(JsonObject().apply {
        addProperty("code", code)
        add("description", JsonObject().apply { addProperty("title", text); addProperty("text", text) })
    }).toByteArray())

    private fun oauthError(description: String) = Reply(400, gson.toJson(JsonObject().apply {
        addProperty("error", "invalid_grant"); addProperty("error_description", description)
    }).toByteArray())

    private fun arr(o: JsonObject, key: String): JsonArray = o.getAsJsonArray(key) ?: JsonArray().also { o.add(key, it) }
    private fun obj(o: JsonObject, key: String): JsonObject = o.getAsJsonObject(key) ?: JsonObject().also { o.add(key, it) }
    private fun JsonArray.objects() = map { it.asJsonObject }
    private fun JsonArray.byId(id: String) = objects().firstOrNull { it.str("id") == id }
    private fun JsonArray.removeById(id: String) = removeAll { it.asJsonObject.str("id") == id }
    private fun JsonArray.ids() = map { it.asString }
    private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
    private fun List<JsonObject>.toArray() = JsonArray().also { a -> forEach { a.add(it) } }
    private fun newId() = nextId++

    private fun users() = state.getAsJsonArray("users").objects()
    private fun userById(id: Int) = users().firstOrNull { it.get("id").asInt == id }
    private fun findUser(name: String) = users().firstOrNull { u -> listOf("username", "email", "nationalId").any { u.str(it).equals(name, true) } }

    /** The mailbox a call works on: the caller's own, or one shared with the caller (userId query). */
    private fun mailbox(c: Call): JsonObject {
        val own = c.user!!
        val wanted = c.query["userId"]?.toIntOrNull() ?: return own
        if (wanted == own.get("id").asInt) return own
        if (arr(own, "shares").objects().none { it.get("userId").asInt == wanted }) throw SecurityException("not shared")
        return userById(wanted)!!
    }

    /** The page the offset and limit ask for, newest first, with the list's total as its metadata. */
    private fun page(c: Call, list: List<JsonObject>): Reply {
        val offset = c.query["offset"]?.toInt() ?: 0
        val limit = c.query["limit"]?.toInt() ?: list.size
        val items = list.sortedByDescending { it.str("date") }.drop(offset).take(limit).map { served(mailbox(c), it) }.toArray()
        return ok(JsonObject().apply { add("data", items); add("metadata", JsonObject().apply { addProperty("total", list.size) }) })
    }

    private fun messages(u: JsonObject) = arr(u, "messages").objects()
    /** A message as the app reads it: its date as received, and its folder with name and type. */
    private fun served(u: JsonObject, m: JsonObject) = m.deepCopy().apply {
        add("received", m.get("date"))
        arr(u, "folders").byId(m.str("folderId") ?: "")?.let { f ->
            add("folder", f.deepCopy().apply { if (f.str("type") == null) addProperty("type", "FOLDER"); add("folders", JsonArray()) })
        }
    }
    private fun message(u: JsonObject, folderId: Int, id: String) =
            messages(u).firstOrNull { it.str("id") == id && it.get("folderId").asInt == folderId }
    // endregion

    // region #### Token server ####
    private fun issue(userId: Int): Reply {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = Token(userId, System.currentTimeMillis() + tokenLifetimeSeconds * 1000)
        refreshTokens[refresh] = userId
        return ok(JsonObject().apply {
            addProperty("access_token", access)
            addProperty("token_type", "bearer")
            addProperty("expires_in", tokenLifetimeSeconds)
            addProperty("refresh_token", refresh)
        })
    }

    private fun token(c: Call): Reply {
        val f = c.form()
        val user: JsonObject? = when (f["grant_type"]) {
            // the account's password, or the mobile-access password set for the app
            "password" -> findUser(f["username"] ?: "")?.takeIf { u -> f["password"] != null && f["password"] in listOf(u.str("password"), u.str("mobileAccessPassword")) }
            "refresh_token" -> refreshTokens.remove(f["refresh_token"])?.let { userById(it) }
            "key" -> findUser(f["username"] ?: "")?.takeIf { u -> arr(u, "devices").objects().any { it.str("key") == f["key"] && f["key"] != null } }
            "ksp" -> users().firstOrNull { it.str("kspToken") != null && it.str("kspToken") == f["ksp_token"] }
                    ?: webTokens.remove(f["ksp_token"])?.let { userById(it) }
            else -> return oauthError("unsupported_grant_type")
        }
        user ?: return oauthError(if (f["grant_type"] == "ksp") "User verification error" else "Invalid user credentials")
        // A user not yet activated logs in with a password only with the activation code they were sent
        user.str("activationCode")?.takeIf { f["grant_type"] == "password" }?.let { code ->
            if (f["activation_code"] == null) return oauthError("Activation code is required")
            if (f["activation_code"] != code) return oauthError("Invalid activation code")
            user.remove("activationCode")
        }
        return issue(user.get("id").asInt)
    }
    // endregion

    init {
        route("POST", "token", open = true, handler = ::token)
        route("GET", "torberel/status", open = true) { ok(state.get("status")) }
        route("GET", "resources/links", open = true) {
            ok(arr(state, "resourceLinks").deepCopy().onEach { obj(it.asJsonObject, "link").let { l -> l.addProperty("url", baseUrl + l.str("url")) } })
        }
        route("GET", "resources/{}", open = true) { c -> text("<html><body><h1>${c.groups[0]}</h1></body></html>", "text/html") }
        // The sign-in services' pages the app opens in a web view: a form for the identity number, which
        // redirects to an address carrying a one-off web token (kspwebtoken) for the token server's ksp grant.
        route("GET", "(idporten|redirect)", open = true) { c ->
            text("""<html><body><form action="${c.groups[0]}/login"><input name="nationalId"><button>Log in</button></form></body></html>""", "text/html")
        }
        // Unlike ID-porten, where the person logs in with an electronic ID before the app gets
        // anything back, this page asks for nothing but an identity number. Any number held by a
        // seeded user is enough. It redirects at once with a fresh token, which serves both as a
        // one-off web token for the ksp grant and as a ticket for a payment approval.
        route("GET", "(idporten|redirect)/login", open = true) { c ->
            val user = users().firstOrNull { it.str("nationalId") == c.query["nationalId"] } ?: return@route error(404, "unknown identity number")
            val token = UUID.randomUUID().toString().also { webTokens[it] = user.get("id").asInt; tickets[it] = user.get("id").asInt }
            Reply(302, location = "$baseUrl${c.groups[0]}/done?kspwebtoken=$token")
        }
        route("GET", "user/{}/exists", open = true) { c ->
            ok(JsonObject().apply { addProperty("exists", findUser(c.groups[0]) != null) })
        }
        route("POST", "user/{}/{}/resetpassword", open = true) { c ->
            findUser(c.groups[1])?.let { it.addProperty("passwordResetRequested", true); done() } ?: error(404, "unknown user")
        }

        // Folders
        route("GET", "mail/folders") { c -> ok(folderTree(mailbox(c), null)) }
        route("GET", "mail/folders/selected") { c -> ok(arr(mailbox(c), "folders").objects().filter { it.get("selected")?.asBoolean == true }.toArray()) }
        route("POST", "mail/folders") { c ->
            val req = c.json()
            val name = req.str("name") ?: return@route error(400, "name required")
            val parent = req.str("parentId")
            if (parent != null && arr(c.user!!, "folders").byId(parent) == null) return@route error(404, "no parent folder")
            arr(c.user!!, "folders").add(JsonObject().apply {
                addProperty("id", newId()); addProperty("name", name); addProperty("parentId", parent?.toInt())
            })
            done(201)
        }
        route("PATCH", "mail/folders/{}") { c ->
            val folder = arr(c.user!!, "folders").byId(c.groups[0]) ?: return@route error(404, "no folder")
            if (isSystemFolder(folder)) return@route error(400, "system folder")
            val req = c.json()
            req.str("name")?.let { folder.addProperty("name", it) }
            req.str("parentId")?.let {
                if (arr(c.user, "folders").byId(it) == null || it == folder.str("id")) return@route error(400, "bad parent folder")
                folder.addProperty("parentId", it.toInt())
            }
            done()
        }
        route("DELETE", "mail/folders/{}") { c ->
            val folders = arr(c.user!!, "folders")
            val folder = folders.byId(c.groups[0]) ?: return@route error(404, "no folder")
            if (isSystemFolder(folder)) return@route error(400, "system folder")
            val gone = mutableSetOf(c.groups[0])
            while (folders.objects().any { it.str("parentId") in gone && it.str("id") !in gone }) {
                folders.objects().filter { it.str("parentId") in gone }.forEach { gone += it.str("id")!! }
            }
            folders.removeAll { it.asJsonObject.str("id") in gone }
            arr(c.user, "messages").removeAll { it.asJsonObject.str("folderId") in gone }
            done()
        }

        // Messages
        route("GET", "mail/folders/{}/messages") { c -> page(c, messages(mailbox(c)).filter { it.get("folderId").asInt == c.int(0) }) }
        route("PUT", "mail/folders/{}/messages") { c -> upload(c) }
        route("GET", "mail/folders/{}/messages/{}") { c ->
            val m = message(mailbox(c), c.int(0), c.groups[1]) ?: return@route error(404, "no message")
            // A message behind a gate is answered with the gate's code until the call carries the user's
            // answer (the read receipt, or the terms accepted); a recalled one (4605) stays closed.
            m.get("gate")?.asInt?.let { gate ->
                val answer = c.query[if (gate == 4606 || gate == 4607) "receipt" else "acceptprivateterms"]
                if (gate == 4605 || answer != "true") return@route error(gate, "held back", 403)
                m.add("acceptedGate", m.remove("gate"))
            }
            if (c.query["receipt"] == "true") m.addProperty("unread", false)
            ok(served(mailbox(c), m))
        }
        route("POST", "mail/folders/{}/messages/{}") { c ->
            val u = mailbox(c)
            val m = message(u, c.int(0), c.groups[1]) ?: return@route error(404, "no message")
            val patch = c.json()
            if (patch.str("archive") == "true") {
                val archive = arr(u, "folders").objects().firstOrNull { it.str("type") == "ARCHIVE" } ?: return@route error(404, "no archive")
                patch.add("folderId", archive.get("id")); patch.remove("archive")
            }
            for ((key, value) in patch.entrySet()) {
                if (value.isJsonNull) continue
                if (key == "folderId" && arr(u, "folders").byId(value.asString) == null) return@route error(404, "no folder")
                m.add(key, if (key == "folderId") JsonPrimitive(value.asInt) else value)
            }
            done()
        }
        route("DELETE", "mail/folders/{}/messages/{}") { c ->
            val u = mailbox(c)
            val m = message(u, c.int(0), c.groups[1]) ?: return@route error(404, "no message")
            arr(u, "messages").remove(m)
            done()
        }
        route("GET", "mail/folders/{}/messages/{}/content") { c ->
            val u = mailbox(c)
            message(u, c.int(0), c.groups[1]) ?: return@route error(404, "no message")
            val file = obj(u, "files").getAsJsonObject(c.groups[1]) ?: return@route error(404, "no content")
            Reply(200, fileBytes(file), file.str("mimeType") ?: "application/octet-stream")
        }
        route("GET", "mail/folders/{}/messages/{}/payment") { c -> ok(message(mailbox(c), c.int(0), c.groups[1])?.get("payment")) }
        route("PATCH", "mail/folders/{}/messages/{}/payment") { c ->
            val payment = message(mailbox(c), c.int(0), c.groups[1])?.getAsJsonObject("payment") ?: return@route error(404, "no payment")
            payment.addProperty("notification", c.form()["notification"] == "true")
            done()
        }
        route("GET", "mail/folders/{}/messages/{}/payment/{}/content/open") { c ->
            message(mailbox(c), c.int(0), c.groups[1])?.getAsJsonObject("payment") ?: return@route error(404, "no payment")
            text("<html><body>${c.groups[2]}<a href=\"${c.query["callback_success"]}\">pay</a><a href=\"${c.query["callback_cancel"]}\">cancel</a></body></html>", "text/html")
        }
        route("GET", "mail/folders/{}/messages/{}/sign/link") { c ->
            val m = message(mailbox(c), c.int(0), c.groups[1])?.takeIf { it.has("sign") } ?: return@route error(404, "nothing to sign")
            val token = UUID.randomUUID().toString().also { signings[it] = m to c.query }
            ok(JsonObject().apply { addProperty("url", "${baseUrl}sign/$token") })
        }
        // The signing provider's page (a plain stand-in): signing records the signature and goes back to
        // the app's success address; cancelling goes back to its cancel address.
        route("GET", "sign/{}", open = true) { c ->
            val (_, callbacks) = signings[c.groups[0]] ?: return@route error(404, "no signing")
            text("<html><body><a href=\"${baseUrl}sign/${c.groups[0]}/done\">sign</a><a href=\"${callbacks["callback_cancel"]}\">cancel</a></body></html>", "text/html")
        }
        route("GET", "sign/{}/done", open = true) { c ->
            val (m, callbacks) = signings.remove(c.groups[0]) ?: return@route error(404, "no signing")
            m.add("signature", JsonObject().apply { addProperty("signedAt", Instant.now().toString()) })
            obj(m, "sign").add("status", JsonObject().apply { addProperty("title", "Signed"); addProperty("text", "Signed"); addProperty("type", 1) })
            Reply(302, location = callbacks["callback_success"])
        }
        route("GET", "mail/folders/{}/messages/{}/reply") { c -> ok(message(mailbox(c), c.int(0), c.groups[1])?.get("replyForm")) }
        route("PUT", "mail/folders/{}/messages/{}/reply") { c ->
            val m = message(mailbox(c), c.int(0), c.groups[1])?.takeIf { it.has("replyForm") } ?: return@route error(404, "no form")
            m.add("replyOutput", c.json()); m.getAsJsonObject("replyForm").addProperty("replied", true)
            done()
        }
        route("GET", "mail/messages/senders/{}") { c -> page(c, messages(mailbox(c)).filter { it.getAsJsonObject("sender")?.str("id") == c.groups[0] }) }
        route("GET", "mail/messages/unread") { c -> ok(messages(c.user!!).filter { it.get("unread")?.asBoolean == true }.map { served(c.user, it) }.toArray()) }
        route("GET", "mail/messages/highlights") { c -> ok(messages(c.user!!).filter { it.get("highlighted")?.asBoolean == true }.map { served(c.user, it) }.toArray()) }
        route("GET", "mail/messages/uploads") { c -> page(c, messages(c.user!!).filter { it.str("type") == "UPLOAD" }) }
        route("GET", "mail/messages/inbox") { c ->
            val u = mailbox(c)
            val inbox = arr(u, "folders").objects().filter { it.str("type") == "INBOX" }.map { it.str("id") }
            page(c, messages(u).filter { it.str("folderId") in inbox })
        }
        route("GET", "mail/messages/latest") { c -> page(c, messages(mailbox(c))) }
        route("GET", "mail/messages") { c ->
            val q = c.query["searchtext"] ?: ""
            page(c, messages(mailbox(c)).filter { m ->
                listOf(m.str("subject"), m.getAsJsonObject("sender")?.str("name"), m.getAsJsonObject("content")?.str("title"), m.str("note"))
                        .any { it?.contains(q, true) == true }
            })
        }
        route("GET", "mail/senders") { c ->
            val msgs = messages(mailbox(c))
            ok(arr(state, "senders").objects().mapNotNull { s ->
                val own = msgs.filter { it.getAsJsonObject("sender")?.str("id") == s.str("id") }
                if (own.isEmpty()) null else s.deepCopy().apply { addProperty("unreadMessageCount", own.count { it.get("unread")?.asBoolean == true }) }
            }.toArray())
        }
        route("GET", "mail/shares") { c -> ok(arr(c.user!!, "shares")) }
        route("GET", "mail/storage") { c ->
            val storage = obj(c.user!!, "storage").deepCopy()
            storage.addProperty("used", obj(c.user, "files").entrySet().sumOf { fileBytes(it.value.asJsonObject).size.toLong() })
            ok(storage)
        }

        // Senders, groups, segments
        route("GET", "groups/senders") { c ->
            val q = c.query["searchText"] ?: ""
            ok(arr(state, "senders").objects().filter { it.str("name")?.contains(q, true) == true }.toArray())
        }
        // a sender with the user's registration to it and to each of its groups
        route("GET", "groups/senders/{}") { c ->
            val reg = obj(c.user!!, "registrations")
            ok(arr(state, "senders").byId(c.groups[0])?.deepCopy()?.apply {
                addProperty("registered", c.groups[0] in arr(reg, "senders").ids())
                arr(this, "groups").objects().forEach { it.addProperty("registered", obj(reg, "aliases").has(it.str("id"))) }
            })
        }
        route("PUT", "groups/senders/{}") { c -> register(c, "senders", c.groups[0], true) }
        route("DELETE", "groups/senders/{}") { c -> register(c, "senders", c.groups[0], false) }
        route("PUT", "groups/senders/{}/sendergroups/{}") { c ->
            arr(state, "senders").byId(c.groups[0]) ?: return@route error(404, "no sender")
            obj(obj(c.user!!, "registrations"), "aliases").add(c.groups[1], c.json())
            done(204)
        }
        route("DELETE", "groups/senders/{}/sendergroups/{}/alias/{}") { c ->
            obj(obj(c.user!!, "registrations"), "aliases").remove(c.groups[1]) ?: return@route error(404, "no alias")
            done(204)
        }
        route("GET", "groups/registrations") { c ->
            val reg = obj(c.user!!, "registrations")
            ok(JsonObject().apply {
                add("senders", arr(reg, "senders").ids().mapNotNull { arr(state, "senders").byId(it) }.toArray())
                add("segments", arr(reg, "segments").ids().mapNotNull { arr(state, "segments").byId(it) }.toArray())
            })
        }
        route("GET", "groups/registrations/pending/collections") { c -> ok(arr(c.user!!, "pendingCollections")) }
        route("DELETE", "groups/registrations/pending/senders/{}") { c ->
            val removed = arr(c.user!!, "pendingCollections").objects().count { col -> arr(col, "senders").removeById(c.groups[0]) }
            if (removed == 0) error(404, "not pending") else done(204)
        }
        route("GET", "groups/collections") { ok(arr(state, "collections")) }
        route("GET", "groups/segments/{}") { c ->
            ok(arr(state, "segments").byId(c.groups[0])?.deepCopy()?.apply {
                val kind = if (get("isPublic").asBoolean) "public" else "private"
                addProperty("registered", c.groups[0] in arr(obj(c.user!!, "registrations"), "segments").ids())
                add("categories", arr(state, "categories").objects().filter { it.str("segment") == kind }.toArray())
            })
        }
        route("PUT", "groups/segments/type/private") { c -> c.user!!.addProperty("privateSegment", true); done() }
        route("PUT", "groups/segments/{}") { c -> register(c, "segments", c.groups[0], true) }
        route("DELETE", "groups/segments/{}") { c -> register(c, "segments", c.groups[0], false) }
        route("GET", "groups/segments/public/link") { c ->
            ok(JsonObject().apply { addProperty("url", "${baseUrl}segments/public?callback_success=${c.query["callback_success"]}") })
        }
        route("GET", "groups/segments/type/{}/categories") { c -> ok(arr(state, "categories").objects().filter { it.str("segment") == c.groups[0] }.toArray()) }
        route("GET", "groups/{}") { c -> ok(arr(state, "categories").byId(c.groups[0])) }

        // Channels
        route("GET", "channels") { c ->
            ok(arr(state, "channels").objects().map { channel(c, it) }
                    .filter { c.query["installed"] != "true" || it.get("installed").asBoolean }
                    .filter { ch -> c.query["categoryid"]?.let { it == ch.str("categoryId") } ?: true }.toArray())
        }
        route("GET", "channels/categories") { ok(arr(state, "channelCategories")) }
        route("GET", "channels/notifications") { c -> ok(arr(c.user!!, "notifications")) }
        route("DELETE", "channels/notifications/{}") { c -> if (arr(c.user!!, "notifications").removeById(c.groups[0])) done(204) else error(404, "no notification") }
        route("GET", "channels/{}") { c -> ok(arr(state, "channels").byId(c.groups[0])?.let { channel(c, it) }) }
        route("PUT", "channels/{}/install") { c ->
            arr(state, "channels").byId(c.groups[0]) ?: return@route error(404, "no channel")
            val installed = arr(c.user!!, "installedChannels")
            if (c.groups[0] !in installed.ids()) installed.add(c.groups[0])
            done()
        }
        route("PATCH", "channels/{}") { c ->
            arr(state, "channels").byId(c.groups[0]) ?: return@route error(404, "no channel")
            obj(c.user!!, "channelFlags").add(c.groups[0], c.json())
            done()
        }
        route("DELETE", "channels/{}") { c ->
            if (arr(c.user!!, "installedChannels").remove(JsonPrimitive(c.groups[0]))) done() else error(404, "not installed")
        }
        route("GET", "channels/{}/content/home") { c -> ok(arr(state, "channels").byId(c.groups[0])?.get("homeContent")) }
        route("GET", "channels/{}/content/open") { c -> channelContent(c, c.query["reference"]) }
        route("GET", "channels/{}/content/home/goto/{}") { c -> channelContent(c, c.groups[1]) }
        route("GET", "channels/{}/content/open/notification/{}") { c ->
            arr(c.user!!, "notifications").byId(c.groups[1]) ?: return@route error(404, "no notification")
            channelContent(c, c.query["reference"])
        }
        // the third-party channel's page (a plain stand-in), which asks the app to approve its payments
        route("GET", "channels/{}/page", open = true) { c ->
            val ch = arr(state, "channels").byId(c.groups[0]) ?: return@route error(404, "no channel")
            text((ch.str("content") ?: "").replace("{reference}", c.query["reference"] ?: ""), "text/html")
        }
        route("POST", "channels/{}/features/sca") { c ->
            arr(state, "channels").byId(c.groups[0]) ?: return@route error(404, "no channel")
            if (c.json().str("ticket")?.let { tickets.remove(it) } != c.user!!.get("id").asInt) return@route error(403, "no ticket of this user")
            arr(c.user, "scaTransactions").add(c.json())
            val ref = c.json().str("ref")
            ok(JsonObject().apply { addProperty("transactionId", UUID.randomUUID().toString()); addProperty("resultSuccess", true); addProperty("message", ref) })
        }

        // Storebox
        route("GET", "channels/storebox/user/profile") { c -> ok(storebox(c)?.get("profile")) }
        route("PUT", "channels/storebox/user/profile") { c -> storebox(c)?.let { it.add("profile", c.json()); done() } ?: error(404, "no account") }
        // Storebox sends a code only to an address (e-mail or phone) it has an account for
        route("POST", "channels/storebox/user/signup/link") { c ->
            val link = obj(c.user!!, "storeboxLink").apply { remove("code"); add("request", c.json()) }
            if (c.json().entrySet().none { it.value.asString in arr(state, "storeboxAccounts").ids() }) return@route error(404, "no Storebox account")
            link.addProperty("code", (100000..999999).random().toString())
            ok(JsonObject().apply { addProperty("sent", true) })
        }
        route("POST", "channels/storebox/user/signup/link/activate") { c ->
            val link = c.user!!.getAsJsonObject("storeboxLink")
            if (link == null || c.json().entrySet().none { it.value.asString == link.str("code") }) return@route error(400, "wrong code")
            obj(c.user, "storebox"); ok(JsonObject().apply { addProperty("linked", true) })
        }
        // a new Storebox account for the e-mail last asked to link (else the user's), linked to the user
        route("POST", "channels/storebox/user/signup") { c ->
            val email = c.user!!.getAsJsonObject("storeboxLink")?.getAsJsonObject("request")?.str("email") ?: c.user.str("email")
            arr(state, "storeboxAccounts").add(email)
            obj(obj(c.user, "storebox"), "profile").addProperty("email", email); done()
        }
        route("DELETE", "channels/storebox/user") { c -> c.user!!.remove("storebox") ?: return@route error(404, "no account"); done() }
        route("GET", "channels/storebox/user/cards") { c -> ok(storebox(c)?.let { arr(it, "cards") }) }
        route("GET", "channels/storebox/user/cards/card/link") { c ->
            ok(JsonObject().apply { addProperty("url", "${baseUrl}storebox/addcard?callback_success=${c.query["callback_success"]}") })
        }
        route("DELETE", "channels/storebox/user/cards/{}") { c -> if (storebox(c)?.let { arr(it, "cards").removeById(c.groups[0]) } == true) done() else error(404, "no card") }
        route("GET", "channels/storebox/receipts") { c -> ok(storebox(c)?.let { arr(it, "receipts") }) }
        route("GET", "channels/storebox/receipts/{}") { c -> ok(storebox(c)?.let { arr(it, "receipts").byId(c.groups[0]) }) }
        route("DELETE", "channels/storebox/receipts/{}") { c -> if (storebox(c)?.let { arr(it, "receipts").removeById(c.groups[0]) } == true) done() else error(404, "no receipt") }
        route("POST", "channels/storebox/receipts/{}/saveToFolder/{}") { c ->
            val receipt = storebox(c)?.let { arr(it, "receipts").byId(c.groups[0]) } ?: return@route error(404, "no receipt")
            arr(c.user!!, "folders").byId(c.groups[1]) ?: return@route error(404, "no folder")
            val id = "m${newId()}"
            obj(c.user, "files").add(id, JsonObject().apply { addProperty("mimeType", "application/json"); addProperty("text", receipt.toString()) })
            arr(c.user, "messages").add(JsonObject().apply {
                addProperty("id", id); addProperty("folderId", c.int(1)); addProperty("subject", receipt.str("merchant") ?: "Receipt")
                addProperty("unread", true); addProperty("date", Instant.now().toString())
                add("content", JsonObject().apply { addProperty("title", "receipt"); addProperty("mimeType", "application/json"); addProperty("fileExtension", "json") })
            })
            done()
        }

        // eKey
        route("GET", "channels/ekey/vault") { c -> c.user!!.str("ekeyVault")?.let { text(it) } ?: error(404, "no vault") }
        route("PUT", "channels/ekey/vault") { c -> c.user!!.addProperty("ekeyVault", c.text()); done() }
        route("POST", "channels/ekey/masterkey") { c -> c.user!!.add("ekeyMasterkey", c.json()); done() }
        route("GET", "channels/ekey/masterkey") { c -> ok(c.user!!.get("ekeyMasterkey")) }

        // User
        route("GET", "user/profile") { c -> ok(obj(c.user!!, "profile")) }
        // Sign-up: a new user from the name, ID number, password and e-mail; an address in use is refused.
        route("POST", "user/profile", open = true) { c ->
            val body = c.json()
            val email = body.getAsJsonArray("emails")?.firstOrNull()?.takeUnless { it.isJsonNull }?.asString
            if (email.isNullOrBlank() || findUser(email) != null) return@route error(409, "user exists")
            val id = newId()
            val profile = JsonObject().apply {
                addProperty("id", id); addProperty("name", body.str("name")); addProperty("identity", body.str("identity"))
                addProperty("verified", false); addProperty("primaryEmail", email)
            }
            state.getAsJsonArray("users").add(JsonObject().apply {
                addProperty("id", id); addProperty("username", email); addProperty("email", email); addProperty("password", body.str("password"))
                add("profile", profile)
                // the senders' collections wait for the new user to confirm them
                add("pendingCollections", arr(state, "collections").deepCopy())
            })
            ok(profile)
        }
        // The profile keeps the shape GET user/profile serves: the number as an object, the addresses by place.
        route("PATCH", "user/profile") { c ->
            val profile = obj(c.user!!, "profile")
            for ((k, v) in c.json().entrySet()) when (k) {
                // an unchanged number keeps its verification
                "mobilenumber" -> if ((profile.get(k) as? JsonObject)?.get("value") != v) profile.add(k, if (v.isJsonNull) v else JsonObject().apply { add("value", v) })
                "emails" -> v.asJsonArray.forEachIndexed { i, e -> if (i < 2) profile.add(listOf("primaryEmail", "secondaryEmail")[i], e) }
                else -> profile.add(k, v)
            }
            ok(profile)
        }
        route("GET", "user/mobileaccess") { c ->
            val type = if (c.user!!.str("mobileAccessPassword") != null) "Activated" else "NotActivated"
            ok(JsonObject().apply { add("status", JsonObject().apply { addProperty("type", type) }) })
        }
        route("POST", "user/mobileaccess/password") { c ->
            if (c.user!!.str("mobileAccessPassword") != null) return@route error(409, "already set")
            c.user.addProperty("mobileAccessPassword", c.form()["password"] ?: return@route error(400, "password required")); done()
        }
        route("PATCH", "user/mobileaccess/password") { c ->
            c.user!!.addProperty("mobileAccessPassword", c.form()["password"] ?: return@route error(400, "password required")); done()
        }
        route("POST", "user/mobileaccess/password/verify") { c ->
            if (c.user!!.str("mobileAccessPassword") == c.form()["password"]) done() else error(403, "wrong password")
        }
        route("POST", "user/current/mobile/{}/verify") { c ->
            c.user!!.add("pendingMobile", JsonObject().apply { addProperty("mobile", c.groups[0]); addProperty("code", (1000..9999).random().toString()) })
            done()
        }
        route("POST", "user/current/mobile/{}/verify/{}") { c ->
            val pending = c.user!!.getAsJsonObject("pendingMobile")
            if (pending?.str("mobile") != c.groups[0] || pending.str("code") != c.groups[1]) return@route error(400, "wrong code")
            obj(c.user, "profile").add("mobilenumber", JsonObject().apply { addProperty("value", c.groups[0]); addProperty("verified", true) })
            done()
        }
        route("POST", "user/current/email/{}/verify") { c -> ok(obj(c.user!!, "profile").apply { addProperty("pendingEmail", c.groups[0]) }) }
        route("GET", "user/profile/notifications") { c -> ok(obj(c.user!!, "notificationSettings")) }
        route("PUT", "user/profile/notifications") { c -> notificationSettings(c) }
        route("PUT", "user/profile/notifications/push") { c -> notificationSettings(c) }
        route("PATCH", "user/profile/notifications/push") { c -> notificationSettings(c) }
        route("PUT", "user/current/device") { c ->
            val device = c.json()
            arr(c.user!!, "devices").removeAll { it.asJsonObject.str("deviceId") == device.str("deviceId") }
            arr(c.user, "devices").add(device)
            done()
        }
        route("DELETE", "user/{}/devices/{}") { c ->
            val u = userById(c.int(0))?.takeIf { it == c.user } ?: return@route error(403, "other user")
            if (arr(u, "devices").removeAll { it.asJsonObject.str("deviceId") == c.groups[1] }) done() else error(404, "no device")
        }
        route("POST", "user/current/migrate/{}") { c ->
            val target = userById(c.int(0))?.takeIf { it != c.user } ?: return@route error(404, "no user")
            arr(target, "messages").addAll(arr(c.user!!, "messages"))
            c.user.add("messages", JsonArray()); c.user.addProperty("mergedInto", c.int(0))
            done()
        }
        route("PUT", "user/ngdp") { c -> c.user!!.add("ngdpConsent", c.json()); done() }

        // The translation SDK's app-open check and feedback (NStack stand-in)
        route("GET", "nstack/open", open = true) { c ->
            val update = obj(state, "appUpdate")
            val version = c.query["version"] ?: ""
            val kind = when {
                compareVersions(version, update.str("forceBelow") ?: "0") < 0 -> "FORCE"
                compareVersions(version, update.str("latest") ?: "0") < 0 -> "UPDATE"
                else -> "NONE"
            }
            ok(JsonObject().apply { addProperty("state", kind); addProperty("message", update.str("message")); addProperty("link", update.str("link")?.let { baseUrl + it }) })
        }
        route("POST", "nstack/feedback", open = true) { c -> arr(state, "feedback").add(c.json()); done() }

        // Campaigns
        route("GET", "campaigns") { c -> ok(arr(c.user!!, "campaigns").objects().filter { it.str("state") == "new" }.toArray()) }
        route("PUT", "campaigns/{}") { c ->
            val campaign = arr(c.user!!, "campaigns").byId(c.groups[0]) ?: return@route error(404, "no campaign")
            campaign.addProperty("state", c.query["state"]); done()
        }
    }

    // region #### Helpers of the routes ####
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d
        }
        return 0
    }

    private fun register(c: Call, kind: String, id: String, on: Boolean): Reply {
        arr(state, kind).byId(id) ?: return error(404, "unknown")
        val list = arr(obj(c.user!!, "registrations"), kind)
        list.remove(JsonPrimitive(id))
        if (on) list.add(id)
        return done(204)
    }

    private fun channel(c: Call, ch: JsonObject) = ch.deepCopy().apply {
        remove("content"); remove("homeContent")
        // each requirement names a field of the user's profile ({value, verified}, as its mobile number)
        val profile = obj(c.user!!, "profile")
        add("requirements", arr(this, "requirements").objects().map { r ->
            val field = profile.get(r.str("field"))?.takeIf { it.isJsonObject }?.asJsonObject
            JsonObject().apply {
                addProperty("name", r.str("name")); add("value", field?.get("value"))
                addProperty("verified", field?.get("verified")?.asBoolean == true)
            }
        }.toArray())
        addProperty("installed", ch.str("id") in arr(c.user!!, "installedChannels").ids())
        obj(c.user, "channelFlags").getAsJsonObject(ch.str("id"))?.entrySet()?.forEach { (k, v) -> add(k, v) }
    }

    private fun channelContent(c: Call, reference: String?): Reply {
        val ch = arr(state, "channels").byId(c.groups[0]) ?: return error(404, "no channel")
        if (ch.str("id") !in arr(c.user!!, "installedChannels").ids()) return error(403, "not installed")
        // the app opens the channel's content by the link it is given: the third party's page
        return text("${baseUrl}channels/${ch.str("id")}/page" + (reference?.let { "?reference=$it" } ?: ""))
    }

    private fun isSystemFolder(folder: JsonObject) = folder.str("type") in setOf("INBOX", "DRAFTS", "ARCHIVE", "SENT", "DELETED", "HIGHLIGHTS")

    /** The app's Folder: subfolders nested under folders, with the unread count of each. */
    private fun folderTree(u: JsonObject, parent: String?): JsonArray = arr(u, "folders").objects().filter { it.str("parentId") == parent }.map { f ->
        f.deepCopy().apply {
            // Folders the user made carry the app's FOLDER type; only system folders are stored with one.
            if (f.str("type") == null) addProperty("type", "FOLDER")
            addProperty("unreadCount", messages(u).count { it.str("folderId") == f.str("id") && it.get("unread")?.asBoolean == true })
            add("folders", folderTree(u, f.str("id")))
        }
    }.toArray()

    private fun storebox(c: Call): JsonObject? = c.user!!.getAsJsonObject("storebox")

    private fun notificationSettings(c: Call): Reply {
        val settings = obj(c.user!!, "notificationSettings")
        c.json().entrySet().forEach { (k, v) -> settings.add(k, v) }
        return ok(settings)
    }

    private fun fileBytes(file: JsonObject): ByteArray =
            file.str("base64")?.let { Base64.getDecoder().decode(it) } ?: (file.str("text") ?: "").toByteArray()

    /** The multipart PUT of an upload: each file part becomes an UPLOAD message in the folder. */
    private fun upload(c: Call): Reply {
        val u = mailbox(c)
        arr(u, "folders").byId(c.groups[0]) ?: return error(404, "no folder")
        val boundary = c.contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return error(400, "not multipart")
        val raw = String(c.body, Charsets.ISO_8859_1)
        val parts = raw.split("--$boundary").filter { it.contains("filename=") }
        if (parts.isEmpty()) return error(400, "no file")
        for (part in parts) {
            val head = part.substringBefore("\r\n\r\n")
            val data = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: "file"
            val type = Regex("Content-Type: *([^\r\n]+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1) ?: "application/octet-stream"
            val id = "m${newId()}"
            obj(u, "files").add(id, JsonObject().apply { addProperty("mimeType", type); addProperty("base64", Base64.getEncoder().encodeToString(data)) })
            arr(u, "messages").add(JsonObject().apply {
                addProperty("id", id); addProperty("folderId", c.int(0)); addProperty("subject", name)
                addProperty("type", "UPLOAD"); addProperty("unread", false); addProperty("date", Instant.now().toString())
                add("content", JsonObject().apply {
                    addProperty("title", name); addProperty("mimeType", type)
                    addProperty("fileExtension", name.substringAfterLast('.', ""))
                })
            })
        }
        return done()
    }
    // endregion

    companion object {
        private val gson = GsonBuilder().serializeNulls().create()
        val defaultSeed = File("stubs/dk/torberel/backend/seed.json")

        /** Starts the server on 127.0.0.1; port 0 takes any free port (see [port]). */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 8086, tokenLifetimeSeconds: Long = 300, seed: File = defaultSeed): BackendServer {
            val backend = BackendServer(JsonParser.parseString(seed.readText()).asJsonObject, tokenLifetimeSeconds)
            backend.server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
                createContext("/") { backend.handle(it) }
                start()
            }
            return backend
        }

        /** From a shell: port (default 8086, the app's ServerEndpoint default) and token lifetime in seconds (default 300). */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start(args.getOrNull(0)?.toInt() ?: 8086, args.getOrNull(1)?.toLong() ?: 300)
            println("Backend at ${backend.baseUrl}")
        }

        private fun parseForm(s: String): Map<String, String> = s.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }
}

/*
 * Parses fixed JSON samples with a plain Gson, checks each field under the name the app reads,
 * then serializes the result and parses it back to compare with equals. The round trip only proves
 * something because the model types compare by value: a field lost in either direction shows as
 * inequality. The last test checks MessagePatch's upload rule without any JSON.
 */
package dk.torberel.app.domain.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.domain.models.message.MessageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The REST replies as the backend sends them, parsed with Gson as the app's Retrofit converter
 * does: each field the app reads must come through under its JSON name, and survive a round trip.
 */
class ModelJsonTest
{
    private val gson = Gson()

    // The explicit type is needed for generic lists, whose element type Gson cannot learn from the
    // value alone.
    private fun <T> roundTrip(value: T, type: java.lang.reflect.Type): T = gson.fromJson(gson.toJson(value), type)

    @Test
    fun messageListKeepsTheFieldsTheListsRead()
    {
        val json = """[
            {"id":"m1","subject":"Invoice","unread":true,"type":"UPLOAD","folderId":7,"note":"pay",
             "sender":{"id":3,"name":"Utility","logo":{"url":"http://127.0.0.1/logo.png"},"unreadMessageCount":2,"isPublic":true},
             "status":{"title":"Due","text":"Pay soon","important":true,"type":2},
             "content":{"title":"invoice.pdf","fileExtension":"pdf"},
             "sign":{"status":{"title":"Sign","type":2}}},
            {"id":"m2","subject":"Hello","folder":{"id":9,"name":"Inbox","type":"INBOX"}}
        ]"""
        // The TypeToken keeps List<Message> at runtime, so the elements come back as Message
        // rather than as maps.
        val type = object : TypeToken<List<Message>>() {}.type
        val messages: List<Message> = gson.fromJson(json, type)

        val first = messages[0]
        assertEquals("m1", first.id)
        assertEquals("Invoice", first.subject)
        assertTrue(first.unread)
        assertEquals(MessageType.UPLOAD, first.type)
        // The first message gives its folder as a plain folderId.
        assertEquals(7, first.findFolderId())
        assertEquals("pay", first.note)
        assertEquals("Utility", first.sender?.name)
        assertEquals("http://127.0.0.1/logo.png", first.sender?.logo?.url)
        assertEquals(2, first.sender?.unreadMessageCount)
        assertTrue(first.sender!!.isPublic)
        assertEquals("Due", first.status?.title)
        assertTrue(first.status!!.important)
        assertEquals("invoice.pdf", first.content?.title)
        assertEquals("pdf", first.content?.fileExtension)
        // The type is read two levels down, from sign.status.
        assertEquals(2, first.sign?.status?.type)
        // A message known only by its folder object is found in that folder.
        assertEquals(9, messages[1].findFolderId())
        // A message with no "unread" key reads as false.
        assertFalse(messages[1].unread)

        assertEquals(messages, roundTrip(messages, type))
    }

    @Test
    fun folderTreeParsesAndItsParentLinksAreLeftOutOfTheJson()
    {
        val json = """{"id":1,"name":"Inbox","type":"INBOX","unreadCount":4,
            "folders":[{"id":2,"name":"Bills","unreadCount":1}]}"""
        val folder = gson.fromJson(json, Folder::class.java)

        assertEquals(1, folder.id)
        assertEquals("Inbox", folder.name)
        assertEquals(FolderType.INBOX, folder.type)
        assertEquals(4, folder.unreadCount)
        assertEquals("Bills", folder.folders.single().name)
        // A child without "type" gets null, so the folder type must be nullable.
        assertNull(folder.folders.single().type)

        // The screens link each child to its parent; the cycle must not reach the JSON or equals.
        folder.folders.single().parentFolder = folder
        val copy = roundTrip(folder, Folder::class.java)
        // Equal even though only the original's child has a parent, so equals must not compare
        // parentFolder.
        assertEquals(folder, copy)
        assertNull(copy.folders.single().parentFolder)
    }

    @Test
    fun userProfileParses()
    {
        val json = """{"id":42,"name":"Ada","identity":"0101011234","verified":true,
            "primaryEmail":"ada@example.org","avatarUri":"http://127.0.0.1/a.png"}"""
        val user = gson.fromJson(json, User::class.java)

        // The constructor order is id, name, identity, verified, primaryEmail, avatarUri, matching
        // the JSON keys.
        assertEquals(User(42, "Ada", "0101011234", true, "ada@example.org", "http://127.0.0.1/a.png"), user)
        assertEquals(user, roundTrip(user, User::class.java))
    }

    @Test
    fun uploadsOnlyTakePatchesThatLeaveTheReadStateAlone()
    {
        // A patch with only a folder or only a note may go with an upload.
        assertTrue(MessagePatch(folderId = 3).isApplicableForUppload())
        assertTrue(MessagePatch(note = "n").isApplicableForUppload())
        // Any patch that sets unread is refused, even one that sets it to false.
        assertFalse(MessagePatch(unread = false).isApplicableForUppload())
    }
}

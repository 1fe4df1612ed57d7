/*
 * Runs end-to-end checks of what a user does on an open message: writing a note, following its
 * link, paying, answering a reply form and using the action menu. Each test logs in and taps its
 * way to the message screen through open, then drives the views. It then polls the server's copy
 * of the message, read through backend.user, with await until the expected change appears or ten
 * seconds pass. Screens that an activity starts are built by hand from the intent awaitNext
 * returns. Their results are passed back with receiveResult, as choose does for the action menu's
 * overlay.
 */
package dk.torberel.app.presentation.ui.mail.message

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.google.gson.JsonObject
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.base.SheetComponentActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.main.MainTab
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivity
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormActivity
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J25-J30: what the user does with an open message: a note, its link, paying, replying, the action menu. */
@RunWith(RobolectricTestRunner::class)
class MessageActionsJobsTest : BackendTest()
{
    /** The seeded user's message of that subject, tapped in the mail list (of the mailbox shared by that name, if any), as the message screen shows it. */
    private fun open(subject: String, mailbox: String? = null): MessageEmbeddedActivity
    {
        // Waits for the screen the login form moves on to, then builds the main activity on the
        // Mail tab.
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Mail)).setup().get()
        // For a shared mailbox, tapping the top bar's parent opens a picker sheet. Picking the
        // mailbox there and handing the sheet's OK result back switches the list to that mailbox.
        // "Annual statement" is awaited first so the list has loaded before the tap.
        if (mailbox != null)
        {
            main.awaitTexts("Annual statement")
            (main.findViewById<View>(R.id.topBarId).parent as View).performClick()
            val pick = main.awaitNext()!!
            val sheet = Robolectric.buildActivity(SheetComponentActivity::class.java, pick).setup().get()
            sheet.awaitTexts(mailbox)
            sheet.window.decorView.find(mailbox)!!.performClick()
            // The sheet and the main activity are built separately, so the test delivers
            // RESULT_OK, with no data, to the main activity itself.
            shadowOf(main).receiveResult(pick, Activity.RESULT_OK, null)
        }
        main.awaitTexts(subject)
        // The tap goes through an opening screen before the message screen, so both are built in
        // turn from the intent each one starts.
        main.window.decorView.find(subject)!!.tappable()!!.performClick()
        val opening = Robolectric.buildActivity(MessageOpeningActivity::class.java, main.awaitNext()).setup().get()
        return Robolectric.buildActivity(MessageEmbeddedActivity::class.java, opening.awaitNext()).setup().get()
    }

    /** The message as the server holds it. */
    private fun serverMessage(id: String, user: String = "anna@example.org"): JsonObject =
        backend.user(user)!!.getAsJsonArray("messages").map { it.asJsonObject }.first { it.get("id").asString == id }

    /** Waits up to ten seconds for the condition. */
    private fun await(condition: () -> Boolean): Boolean
    {
        // Each round runs the main looper's queued work and sleeps 20 ms so background work can
        // post back. The condition is checked once more after the loop, so the returned value is
        // what the caller asserts.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline)
        {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return condition()
    }

    private inline fun <reified T : View> Activity.await(id: Int): T
    {
        // Waits until a view of that id exists and is shown, then looks it up again for the
        // caller.
        await { findViewById<T>(id)?.isShown == true }
        return findViewById(id)
    }

    /**
     * Collects the EditTexts under a view depth-first in child order, so first() gives the
     * earliest field in the layout tree.
     */
    private fun editTexts(view: View): List<EditText> = when (view)
    {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `a note written on a message is kept by the server`()
    {
        // The note is submitted with the keyboard's Done action, and the save reaches the server
        // asynchronously, hence the polling.
        val note = open("Tax assessment").await<EditText>(R.id.noteEt)
        note.requestFocus()
        note.setText("Call them in January")
        note.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Before the save the note may be absent or JSON null; takeUnless drops the JSON null so
        // asString is read only from a real value.
        assertTrue(await { serverMessage("m104").get("note")?.takeUnless { it.isJsonNull }?.asString == "Call them in January" })
    }

    @Test
    fun `the link button of a message opens its web page`()
    {
        val message = open("Bin collection")
        message.awaitTexts("Bin calendar")
        message.window.decorView.find("Bin calendar")!!.performClick()
        // The link button starts a VIEW intent whose data is the message's web address.
        val next = message.awaitNext()
        assertEquals(Intent.ACTION_VIEW, next?.action)
        assertEquals("https://www.example.org/bins", next?.dataString)
    }

    @Test
    fun `paying a bill shows the ways to pay and the provider's page, which returns paid, and keeps the notification asked for`()
    {
        val message = open("Annual statement")
        message.awaitTexts("Pay 120.00")
        message.window.decorView.find("Pay 120.00")!!.performClick()
        // Tapping the pay button starts a details sheet, built here from the intent it started.
        val details = Robolectric.buildActivity(SheetComponentActivity::class.java, message.awaitNext()).setup().get()
        val texts = details.awaitTexts("Card", "Betalingsservice")
        assertTrue("details show: $texts", texts.containsAll(listOf("120.00", "Card", "Betalingsservice")))
        // Toggling the notification switch must reach the server's copy of m101 before the test
        // goes on.
        details.await<SwitchCompat>(R.id.paymentNotificationSw).performClick()
        assertTrue(await { serverMessage("m101").getAsJsonObject("payment").get("notification").asBoolean })
        // Choosing Card loads the provider's page into the web view as data rather than by URL, so
        // the check reads lastLoadDataWithBaseURL.
        details.window.decorView.find("Card")!!.tappable()!!.performClick()
        val page = details.await<WebView>(R.id.paymentWv)
        assertTrue(await { shadowOf(page).lastLoadDataWithBaseURL?.data?.contains("card") == true })
        // the provider's pay link goes back to the app, which closes the details as paid
        val paid = Regex("href=\"([^\"]*)\">pay").find(shadowOf(page).lastLoadDataWithBaseURL.data)!!.groupValues[1]
        // The captured href, from the anchor whose text begins with "pay", goes to the web view's
        // client. The client must claim it by returning true, and the details must be finishing.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, paid))
        assertTrue(details.isFinishing)
    }

    @Test
    fun `a reply form is sent only once its answer fits the form, and the server keeps it`()
    {
        val message = open("Bin collection")
        message.await<EditText>(R.id.et_message_reply).performClick()
        val form = Robolectric.buildActivity(ReplyFormActivity::class.java, message.awaitNext()).setup().get()
        val submit = form.await<View>(R.id.submitBtn)
        val answer = editTexts(form.window.decorView).first()
        // Thirty characters is over the form's 20-character limit, so the limit message shows and
        // submit stays disabled.
        answer.setText("Every second Tuesday, mornings")
        assertTrue(form.awaitTexts("At most 20 characters").contains("At most 20 characters"))
        assertFalse(submit.isEnabled)
        // the form's optional number is left blank
        answer.setText("Tuesday")
        // Seven characters fit, and with the optional number blank the form becomes sendable.
        assertTrue(await { submit.isEnabled })
        submit.performClick()
        // The server's copy of m102 gains a replyOutput carrying the answer, after which the form
        // closes.
        assertTrue(await { serverMessage("m102").has("replyOutput") })
        assertTrue(serverMessage("m102").get("replyOutput").toString().contains("Tuesday"))
        assertTrue(await { form.isFinishing })
    }

    /** Picks the action from the message screen's action menu. */
    private fun MessageEmbeddedActivity.choose(action: String)
    {
        // The toolbar's first menu item starts an overlay listing the actions. The chosen action's
        // result is handed back to the message screen by hand, since the overlay is built
        // separately.
        val menu = findViewById<Toolbar>(R.id.mainTb).menu
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        val request = awaitNext()!!
        val overlay = Robolectric.buildActivity(OverlayActivity::class.java, request).setup().get()
        overlay.awaitTexts(action)
        overlay.window.decorView.find(action)!!.tappable()!!.performClick()
        shadowOf(this).receiveResult(request, shadowOf(overlay).resultCode, shadowOf(overlay).resultIntent)
    }

    @Test
    fun `in a shared mailbox an archived message lies in that mailbox's archive, where the next action finds it`()
    {
        // Opening the shared mailbox's message marks m201 read on the second user's account, which
        // the test waits for before acting.
        val message = open("Welcome", "Bo Berg")
        assertTrue(await { !serverMessage("m201", "bo@example.org").get("unread").asBoolean })
        message.choose("Archive")
        // Archive moves m201 to folder 201. Mark as unread then has to find it there, shown by
        // unread flipping back to true.
        assertTrue(await { serverMessage("m201", "bo@example.org").get("folderId").asInt == 201 })
        message.choose("Mark as unread")
        assertTrue(await { serverMessage("m201", "bo@example.org").get("unread").asBoolean })
    }

    @Test
    fun `the action menu moves, archives, then marks a message unread and shares it`()
    {
        val message = open("Annual statement")
        assertTrue(await { !serverMessage("m101").get("unread").asBoolean })
        // Move starts a folder picker. Picking Bills, tapping Done and passing the picker's result
        // back must move m101 to folder 110.
        message.choose("Move")
        val pick = message.awaitNext()!!
        val folders = Robolectric.buildActivity(NewFolderActivity::class.java, pick).setup().get()
        folders.awaitTexts("Bills")
        folders.window.decorView.find("Bills")!!.tappable()!!.performClick()
        // Runs the work queued by the selection before Done is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        folders.window.decorView.find("Done")!!.tappable()!!.performClick()
        shadowOf(message).receiveResult(pick, shadowOf(folders).resultCode, shadowOf(folders).resultIntent)
        assertTrue(await { serverMessage("m101").get("folderId").asInt == 110 })
        message.choose("Archive")
        assertTrue(await { serverMessage("m101").get("folderId").asInt == 101 })
        // the archived message is now the archive's: the next action goes there
        message.choose("Mark as unread")
        assertTrue(await { serverMessage("m101").get("unread").asBoolean })
        message.choose("Share")
        // Share starts a chooser; the intent it wraps carries the message's text as asserted
        // below.
        val shared = message.awaitNext()?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals("North Bank: Annual statement", shared?.getStringExtra(Intent.EXTRA_TEXT))
    }
}

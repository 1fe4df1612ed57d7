/*
 * Covers opening messages from the mail list and what the message screen then offers: its
 * contents, messages behind a gate or recalled, attachments in the full-screen viewer, sharing the
 * document, printing a missing PDF and signing. openMessage scrolls a list to a subject and taps
 * it, producing the opening screen. The tests build the message screen from the intent that screen
 * starts, then check its views and, through serverMessage, the server's copy of the message.
 * awaitTrue polls the main looper for up to ten seconds. views walks the whole view tree to find
 * widgets by type.
 */
package dk.torberel.app.presentation.ui.mail.message

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintDocumentAdapter
import android.view.View
import android.webkit.WebView
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentFullScreenViewerActivity
import dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfPrintAdapter
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivity
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import dk.torberel.app.presentation.ui.mail.message.screens.sign.SignActivity
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J23/J24/J28: a message tapped in the mail list opens through its gates and shows its contents; printing and signing it. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest : BackendTest()
{

    /** The seeded user's "Tax assessment", tapped in the mail list, as the message screen shows it. */
    private fun openTaxAssessment(): MessageEmbeddedActivity
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Mail)).setup().get()
        main.awaitTexts("Tax assessment")
        // no gate on this message: the opening hands it on to the message screen
        return Robolectric.buildActivity(MessageEmbeddedActivity::class.java, main.openMessage("Tax assessment").awaitNext()).setup().get()
    }

    /** The message of that subject, scrolled to in the activity's list as a user swipes and tapped, as its opening screen shows it. */
    private fun Activity.openMessage(subject: String): MessageOpeningActivity
    {
        // Scrolls one position at a time, giving the looper 50 ms to lay out each step, until the
        // subject is on screen or every position has been tried. The check comes before each
        // scroll, so a subject already visible is tapped at once.
        val list = views<RecyclerView>(window.decorView).first()
        for (i in 0 until list.adapter!!.itemCount)
        {
            if (window.decorView.find(subject) != null) break
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // The !! fails the test if the subject never appeared.
        window.decorView.find(subject)!!.tappable()!!.performClick()
        return Robolectric.buildActivity(MessageOpeningActivity::class.java, awaitNext()).setup().get()
    }

    /**
     * Reads the message of that id from the first user's stored messages; first throws if no
     * message has that id.
     */
    private fun serverMessage(id: String) = backend.user("anna@example.org")!!.getAsJsonArray("messages").map { it.asJsonObject }.first { it.get("id").asString == id }

    @Test
    fun `a message tapped in the mail list opens with its sender, subject, date, folder and attachment`()
    {
        // Every expected text is awaited and then checked as a set, so a failure message lists
        // what the screen did show.
        val texts = openTaxAssessment().awaitTexts("Tax Agency", "Tax assessment", "December 12, 2026", "Inbox", "Assessment.pdf")
        assertTrue("message shows: $texts", texts.containsAll(listOf("Tax Agency", "Tax assessment", "December 12, 2026", "Inbox", "Assessment.pdf")))
    }

    @Test
    fun `a message behind a gate opens once the user answers the gate, which the server keeps, and a recalled one only closes`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Mail)).setup().get()
        main.awaitTexts("Annual statement", "Bills")
        // The Inbox shortcut opens a separate mail list, where the gated messages are tapped.
        main.findViewById<View>(R.id.folderShortcutsLl).find("Inbox")!!.performClick()
        val inbox = Robolectric.buildActivity(MailListActivity::class.java, main.awaitNext()).setup().get()
        inbox.awaitTexts("Tax assessment")
        // Each id's message sits behind a gate. Each must open after Open message is tapped and
        // leave acceptedGate on the server's copy.
        val gates = mapOf("m2401" to "Greetings from a neighbour", "m2402" to "Public notice", "m2403" to "Protected letter",
            "m2404" to "Held back invoice", "m2406" to "Receipt requested")
        for ((id, subject) in gates)
        {
            val opening = inbox.openMessage(subject)
            opening.awaitTexts("Open message")
            // Only some gates show a risk box; where find returns null the click is skipped.
            opening.window.decorView.find("I understand the risk")?.performClick() // the quarantine's risk box
            opening.window.decorView.find("Open message")!!.performClick()
            val message = Robolectric.buildActivity(MessageEmbeddedActivity::class.java, opening.awaitNext()).setup().get()
            assertTrue(message.awaitTexts(subject).contains(subject))
            assertTrue("$id: ${serverMessage(id)}", serverMessage(id).has("acceptedGate"))
        }
        // A recalled message offers only its notice and Close, which finishes the opening screen.
        val recalled = inbox.openMessage("Recalled letter")
        recalled.awaitTexts("The sender has recalled this message.")
        recalled.window.decorView.find("Close")!!.performClick()
        assertTrue(awaitTrue { recalled.isFinishing })
    }

    /** The file of that name, tapped in the message's row (its attachments, or its document), as the viewer shows it. */
    private fun MessageEmbeddedActivity.view(file: String, row: Int = R.id.attachmentsLl): AttachmentFullScreenViewerActivity
    {
        // The row defaults to the attachments; passing documentRow taps the message's document
        // instead.
        awaitTexts(file)
        findViewById<View>(row).find(file)!!.tappable()!!.performClick()
        val viewer = Robolectric.buildActivity(AttachmentFullScreenViewerActivity::class.java, awaitNext()).setup().get()
        // Twenty rounds of idling plus 20 ms sleeps give the viewer time to load before the caller
        // inspects it.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return viewer
    }

    @Test
    fun `a PDF, an HTML and an image attachment open in the viewer from their rows, and Share hands over the document viewed`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val home = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Home)).setup().get()
        home.awaitTexts("Tax assessment")
        // The Home tab's latest header opens a list of recent mail, from which all three messages
        // are reached.
        home.findViewById<View>(R.id.homeLatestHeader).performClick()
        val latest = Robolectric.buildActivity(MailListActivity::class.java, home.awaitNext()).setup().get()
        latest.awaitTexts("Garden photo")
        fun open(subject: String) = Robolectric.buildActivity(MessageEmbeddedActivity::class.java, latest.openMessage(subject).awaitNext()).setup().get()
        val pdf = open("Tax assessment").view("Assessment.pdf")
        // The PDF renders into the PDFView, which then holds one child.
        assertEquals(1, views<PDFView>(pdf.window.decorView).single().childCount)
        val html = open("Bin collection").view("Schedule.html")
        // The HTML file is loaded into a web view by a URL ending in its file name.
        assertTrue(shadowOf(views<WebView>(html.window.decorView).single()).lastLoadedUrl.endsWith("Schedule.html"))
        val image = open("Garden photo").view("Photo.png")
        assertTrue(awaitTrue { views<ImageView>(image.window.decorView).any { it.id == R.id.imageIv && it.drawable != null } })
        // Share, from the menu of the viewer of the message's document: the chooser gets the file, which the app's file provider serves
        val document = open("Tax assessment").view("Assessment.pdf", R.id.documentRow)
        val menu = document.findViewById<Toolbar>(R.id.mainTb).menu
        // The viewer's share action is the last item of its toolbar menu and starts an overlay.
        // Tapping Share there and returning the overlay's result starts a chooser.
        menu.performIdentifierAction(menu.getItem(menu.size() - 1).itemId, 0)
        val request = document.awaitNext()!!
        val overlay = Robolectric.buildActivity(OverlayActivity::class.java, request).setup().get()
        overlay.awaitTexts("Share")
        overlay.window.decorView.find("Share")!!.tappable()!!.performClick()
        shadowOf(document).receiveResult(request, shadowOf(overlay).resultCode, shadowOf(overlay).resultIntent)
        val shared = document.awaitNext()?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        // The FileProvider is created by hand from its manifest entry, found by package name plus
        // ".fileprovider", so that the shared content URI can be queried here.
        Robolectric.buildContentProvider(FileProvider::class.java).create(context.packageManager.resolveContentProvider("${context.packageName}.fileprovider", 0))
        // With no projection, FileProvider answers with the display name and size, in columns 0
        // and 1.
        context.contentResolver.query(shared!!.data!!, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals(listOf("Assessment.pdf", 593L), listOf(it.getString(0), it.getLong(1)))
        }
    }

    @Test
    fun `a PDF that can no longer be read fails its print job`()
    {
        var failure: CharSequence? = null
        val destination = ParcelFileDescriptor.open(File.createTempFile("print", ".pdf"), ParcelFileDescriptor.MODE_WRITE_ONLY)
        // Points the adapter at a file in the cache that is never created; the failure callback's
        // message must name that file.
        PdfPrintAdapter(File(context.cacheDir, "gone.pdf").path).onWrite(arrayOf(PageRange.ALL_PAGES), destination, null,
            object : PrintDocumentAdapter.WriteResultCallback() { override fun onWriteFailed(error: CharSequence?) { failure = error } })
        assertTrue("failure: $failure", failure.toString().contains("gone.pdf"))
    }

    @Test
    fun `a message is signed on the signing page the server gives, which closes the screen with the server holding the signature`()
    {
        val message = openTaxAssessment()
        message.awaitTexts("Sign")
        // Sign must be enabled before signing and disabled once the signing result has come back.
        val button = message.window.decorView.find("Sign")!!
        assertTrue(button.isEnabled)
        button.tappable()!!.performClick()
        val request = message.awaitNext()!!
        val sign = Robolectric.buildActivity(SignActivity::class.java, request).setup().get()
        val page = views<WebView>(sign.window.decorView).single()
        // The signing page's URL comes from the server; the wait ends once the web view has been
        // asked to load it.
        assertTrue(awaitTrue { shadowOf(page).lastLoadedUrl != null })
        // the page, as the web view loads it: its sign link records the signature and sends the web view back to the app
        val signLink = Regex("href=\"([^\"]*)\">sign").find(URL(shadowOf(page).lastLoadedUrl).readText())!!.groupValues[1]
        // Requesting the sign link records the signature. Redirects are not followed, so the
        // Location header holds the address that sends the web view back to the app, and it goes
        // to the web view's client.
        val back = (URL(signLink).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.getHeaderField("Location")
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, back)
        assertTrue(sign.isFinishing)
        assertTrue(serverMessage("m104").has("signature"))
        // back on the message, which no longer offers signing
        shadowOf(message).receiveResult(request, shadowOf(sign).resultCode, shadowOf(sign).resultIntent)
        assertFalse(button.isEnabled)
    }

    /** Waits up to ten seconds for the condition. */
    private fun awaitTrue(condition: () -> Boolean): Boolean
    {
        // Each round idles the main looper and sleeps 20 ms; the condition is checked once more at
        // the end, and that value is returned.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline)
        {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return condition()
    }

    /**
     * Keeps the views of type T found by allViews, in tree order.
     */
    private inline fun <reified T : View> views(view: View): List<T> = allViews(view).filterIsInstance<T>()

    /**
     * Pre-order walk: the view itself first, then each child's subtree in child order.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}

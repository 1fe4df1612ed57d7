package dk.torberel.app.presentation.ui.mail

import android.app.Activity
import android.content.Intent
import android.view.View
import dk.torberel.app.presentation.base.SheetComponentActivity
import org.robolectric.Shadows.shadowOf
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import no.torberel.activities.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J21: the mail list of one folder or one sender. */
@RunWith(RobolectricTestRunner::class)
class MailListJobsTest : BackendTest()
{
    @Test
    fun `the latest messages open from home as a mail list`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Home)).setup().get()
        main.awaitTexts("Tax assessment")
        main.findViewById<android.view.View>(R.id.homeLatestHeader).performClick()
        val list = Robolectric.buildActivity(MailListActivity::class.java, main.awaitNext()).setup().get()
        val texts = list.awaitTexts("Tax assessment", "Garden photo")
        assertTrue("list shows: $texts", texts.containsAll(listOf("Tax assessment", "Garden photo")))
    }

    @Test
    fun `a sender's mail list shows only that sender's messages`()
    {
        savedSession("anna@example.org", "anna-pass1")
        val sender = Sender(id = 2, name = "North Bank")
        val list = Robolectric.buildActivity(MailListActivity::class.java, Intent(context, MailListActivity::class.java).putExtra("sender", sender)).setup().get()
        val texts = list.awaitTexts("Annual statement")
        assertTrue("list shows: $texts", texts.contains("Annual statement") && !texts.contains("Tax assessment"))
    }

    @Test
    fun `a mailbox shared with the user is picked from the mail tab's title and its mail shown`()
    {
        logInThroughTheForm("anna@example.org", "anna-pass1").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Mail)).setup().get()
        main.awaitTexts("Annual statement")
        (main.findViewById<View>(R.id.topBarId).parent as View).performClick()
        val pick = main.awaitNext()!!
        val sheet = Robolectric.buildActivity(SheetComponentActivity::class.java, pick).setup().get()
        sheet.awaitTexts("Bo Berg")
        sheet.window.decorView.find("Bo Berg")!!.performClick()
        assertTrue(sheet.isFinishing)
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, null)
        val texts = main.awaitTexts("Welcome")
        assertTrue("mail shows: $texts", texts.contains("Welcome") && !texts.contains("Annual statement"))
    }
}

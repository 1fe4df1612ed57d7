/*
 * Logs one user in through the form, builds the campaign screen from the intent that log-in
 * starts, and acts on the campaign shown. dan() reads that user's record out of the backend's
 * private state by reflection. campaign and campaignState look up one campaign inside that record.
 * The JSON objects returned are the backend's own, not copies, so a test can change the record
 * before logging in. Each test ends on the main screen and then checks what the backend recorded.
 */
package dk.torberel.app.presentation.ui.campaign

import com.google.gson.JsonObject
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.campaign.screens.CampaignActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J48: a campaign the backend holds for the user is shown after log-in, and answering it is recorded. */
@RunWith(RobolectricTestRunner::class)
class CampaignJobsTest : BackendTest()
{
    private fun dan(): JsonObject
    {
        // Reflection reads the private field, and the cast to JsonObject fails if the field holds
        // anything else.
        val state = backend.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(backend) as JsonObject
        // first throws NoSuchElementException when no user in the state has that e-mail.
        return state.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("email").asString == "dan@example.org" }
    }

    private fun campaign(id: String): JsonObject = dan().getAsJsonArray("campaigns").map { it.asJsonObject }.first { it.get("id").asString == id }

    private fun campaignState(id: String): String? = campaign(id).get("state").asString

    @Test
    fun `a campaign is shown after log-in and its button records it and goes on to the main screen`()
    {
        // Log-in must lead to the campaign screen rather than straight to the main screen.
        val next = logInThroughTheForm("dan@example.org", "dan-pass4").awaitNext()
        assertEquals(CampaignActivity::class.java.name, next?.component?.className)
        val campaign = Robolectric.buildActivity(CampaignActivity::class.java, next).setup().get()
        val texts = campaign.awaitTexts("Read more")
        assertTrue("campaign shows: $texts", texts.contains("Read more"))

        campaign.findViewById<android.view.View>(R.id.registerBtn).performClick()
        assertEquals(MainActivity::class.java.name, campaign.awaitNext()?.component?.className)
        assertEquals("102", campaignState("cmp1"))
    }

    @Test
    fun `a consent campaign skipped records the refusal and the skip and goes on to the main screen`()
    {
        // Writes into the backend's live record before log-in, giving cmp1 the state the first
        // test's button records. The screen is then expected to show Give consent and Skip, and
        // the checks below look at cmp2 instead.
        campaign("cmp1").addProperty("state", "102")
        val campaign = Robolectric.buildActivity(CampaignActivity::class.java, logInThroughTheForm("dan@example.org", "dan-pass4").awaitNext()).setup().get()
        val texts = campaign.awaitTexts("Give consent", "Skip")
        assertTrue("campaign shows: $texts", texts.containsAll(listOf("Give consent", "Skip")))

        campaign.window.decorView.find("Skip")!!.performClick()
        assertEquals(MainActivity::class.java.name, campaign.awaitNext()?.component?.className)
        assertEquals("101", campaignState("cmp2"))
        // single() requires the consent object to hold exactly one entry, and that entry's value
        // must be false.
        assertEquals(false, dan().getAsJsonObject("ngdpConsent").entrySet().single().value.asBoolean)
    }
}

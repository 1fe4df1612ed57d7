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
    private fun campaignState(email: String, id: String): String?
    {
        val state = backend.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(backend) as JsonObject
        val user = state.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("email").asString == email }
        return user.getAsJsonArray("campaigns").map { it.asJsonObject }.first { it.get("id").asString == id }.get("state").asString
    }

    @Test
    fun `a campaign is shown after log-in and its button records it and goes on to the main screen`()
    {
        val next = logInThroughTheForm("bo@example.org", "bo-pass2").awaitNext()
        assertEquals(CampaignActivity::class.java.name, next?.component?.className)
        val campaign = Robolectric.buildActivity(CampaignActivity::class.java, next).setup().get()
        val texts = campaign.awaitTexts("Read more")
        assertTrue("campaign shows: $texts", texts.contains("Read more"))

        campaign.findViewById<android.view.View>(R.id.registerBtn).performClick()
        assertEquals(MainActivity::class.java.name, campaign.awaitNext()?.component?.className)
        assertEquals("102", campaignState("bo@example.org", "cmp1"))
    }
}

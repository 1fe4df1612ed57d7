package dk.torberel.app.domain.models

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import dk.torberel.app.domain.models.campaign.Campaign
import dk.torberel.app.domain.models.campaign.CampaignType
import dk.torberel.app.domain.models.notification.NotificationSettings
import dk.torberel.app.domain.models.notification.UpdateNotificationRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NotificationModelJsonTest {

    private val gson = Gson()

    @Test
    fun notificationSettingsReadEachChannelFromItsJsonName() {
        val settings = gson.fromJson(
            """{"userNotify":true,"userReceipt":false,"userPush":true}""",
            NotificationSettings::class.java
        )
        assertTrue(settings.emailEnabled)
        assertFalse(settings.smsEnabled)
        assertTrue(settings.pushEnabled)

        val sent = JsonParser.parseString(gson.toJson(UpdateNotificationRequest(settings.emailEnabled, settings.smsEnabled))).asJsonObject
        assertEquals(setOf("userNotify", "userReceipt"), sent.keySet())
        assertFalse(sent["userReceipt"].asBoolean)
    }

    @Test
    fun aCampaignTypeIsParsedFromItsNameAndAnUnknownOneIsLeftEmpty() {
        val type = object : TypeToken<List<Campaign>>() {}.type
        val campaigns: List<Campaign> = gson.fromJson(
            """[{"id":"1","type":"WHATEVER"},{"id":"2","type":"FREE_POST","reference":"r"}]""",
            type
        )
        assertNull(campaigns[0].type)
        assertEquals(CampaignType.FREE_POST, campaigns.first { it.type != null }.type)
    }
}

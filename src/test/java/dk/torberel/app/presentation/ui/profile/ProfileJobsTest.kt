/*
 * End-to-end tests of the signed-in user's profile on BackendTest's backend: logging out, the
 * marketing consent, the Security screen, the notification switches, and the About and Help links.
 * Each test opens the profile through openProfile, moves on by tapping texts, and checks either
 * the server's record of the user or app state read from the DI component. Asynchronous results
 * are awaited with eventually, which runs the main looper for up to ten seconds. Screens started
 * as new activities are built from the intent returned by awaitNext.
 */
package dk.torberel.app.presentation.ui.profile

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import dk.torberel.app.App
import dk.torberel.app.di.AppComponent2
import dk.torberel.app.domain.models.login.UserSettings
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.PrefManager
import dk.torberel.app.domain.state.UserSettingsManager
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.base.SheetComponentActivity
import dk.torberel.app.presentation.ui.profile.components.main.ProfileMainFragment
import dk.torberel.app.presentation.ui.profile.screens.ProfileActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import kotlinx.coroutines.runBlocking
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import javax.inject.Provider

/** J40, J42, J43, J45: the profile of a signed-in user, its settings screens and its links. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : BackendTest()
{
    /** Waits up to ten seconds, running the screens' work, until the condition holds. */
    private fun eventually(condition: () -> Boolean): Boolean
    {
        // Between checks it runs the main looper and sleeps 20 ms, stopping as soon as the
        // condition holds.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Checks once more, so the result reflects the state after the final looper run even when
        // the deadline passed.
        return condition()
    }

    /** One of the app's own singletons, as its graph holds it. */
    private inline fun <reified T> graph(field: String): T
    {
        // The field is a Provider on the component, read by reflection. A wrong name throws
        // NoSuchFieldException, and a wrong T fails the reified cast.
        val app: App = ApplicationProvider.getApplicationContext()
        return (AppComponent2::class.java.getDeclaredField(field).apply { isAccessible = true }.get(app.getAppComponent()) as Provider<*>).get() as T
    }

    @Test
    fun `the profile shows the user, and logging out ends the session and opens the start`()
    {
        val profile = openProfile()
        val texts = profile.awaitTexts("Anna Berg", "My info", "Notifications", "Security", "Help", "About the app", "Log out")
        assertTrue("profile shows: $texts", texts.containsAll(listOf("Anna Berg", "My info", "Notifications", "Security", "Help", "About the app")))
        profile.tap("Log out")
        assertEquals(StartActivity::class.java.name, profile.awaitNext()?.component?.className)
        // Logging out is expected to clear the login token from the app's state, not only to open
        // the start screen.
        assertNull(graph<AppStateManager>("appStateManagerProvider").state.loginState?.token)
    }

    @Test
    fun `the marketing consent the profile sends is held by the server`()
    {
        val profile = openProfile()
        (profile.supportFragmentManager.fragments.first { it is ProfileMainFragment } as ProfileMainFragment).presenter.setEmailEnabled(true)
        // The server must end up with ngdpConsent.register set to true for the user.
        assertTrue(eventually { backend.user("anna@example.org")?.get("ngdpConsent")?.asJsonObject?.get("register")?.asBoolean == true })
    }

    @Test
    fun `on a second visit to Security, stay logged in is switched off, and fingerprint log-in in use by another user is turned off for all`()
    {
        // The settings manager is provided through the field named contactRepository.
        val settings = graph<UserSettingsManager>("contactRepository")
        // Gives user 99, someone other than the signed-in user, fingerprint log-in, so the
        // Security screen is expected to report fingerprint as in use by another user.
        settings.putSettings(99, UserSettings(99).apply { hasFingerprint = true })
        val profile = openProfile()
        val state = graph<AppStateManager>("appStateManagerProvider").state
        // Set before the visit so the switch is expected to show as checked. It is changed on the
        // live state object the app reads.
        state.currentSettings!!.stayLoggedIn = true
        // a first visit to Security, and back: the second visit works as well
        profile.tap("Security")
        profile.awaitTexts("Stay logged in")
        // Going back and reopening Security through its row checks that a second visit still binds
        // the switches.
        profile.onBackPressed()
        profile.findViewById<View>(R.id.securityRow).performClick()
        profile.awaitTexts("Stay logged in", "Biometric login")
        val stay = profile.findViewById<SwitchCompat>(R.id.stayLoggedInSwitch)
        assertTrue(eventually { stay.isChecked })
        // The click is expected to update the state at once, since it is checked without polling.
        stay.performClick()
        assertEquals(false, state.currentSettings?.stayLoggedIn)

        profile.findViewById<SwitchCompat>(R.id.biometricSwitch).performClick()
        // Switching biometrics on is expected to start a sheet, built here from the intent the
        // profile started.
        val sheet = Robolectric.buildActivity(SheetComponentActivity::class.java, profile.awaitNext()).setup().get()
        sheet.awaitTexts("fingerprint is in use")
        sheet.tap("Confirm")
        assertTrue(eventually { sheet.isFinishing })
        // After confirming, no user may be left with fingerprint log-in, and the sheet must finish
        // with RESULT_OK.
        assertNull(settings.findFingerprintUserId())
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).resultCode)
    }

    @Test
    fun `the notification switches change the user's settings on the server`()
    {
        val profile = openProfile()
        // The device registered for push messages before (the push service's id, kept by the app).
        graph<PrefManager>("preferencesManagerProvider").putString("firebaseregistrationid", "device-1")
        profile.tap("Notifications")
        profile.awaitTexts("E-mail", "SMS", "Push")
        assertTrue(eventually { profile.findViewById<SwitchCompat>(R.id.notificationSettingsEmail).isChecked })
        profile.findViewById<SwitchCompat>(R.id.notificationSettingsSms).performClick()
        profile.findViewById<SwitchCompat>(R.id.notificationsSettingsPush).performClick()
        // The settings are then read back through api after a new logIn. SMS must be on and push
        // off.
        logIn("anna@example.org", "anna-pass1")
        assertTrue(eventually { runBlocking { api.getNotificationSettings().body() }?.let { it.smsEnabled && !it.pushEnabled } == true })
    }

    @Test
    fun `turning the last notification off tells the user that all are off`()
    {
        // Bo is expected to have only e-mail notifications on, so switching e-mail off turns the
        // last one off.
        val profile = openProfile("bo@example.org", "bo-pass2", "Bo Berg")
        profile.tap("Notifications")
        profile.awaitTexts("E-mail", "SMS", "Push")
        val email = profile.findViewById<SwitchCompat>(R.id.notificationSettingsEmail)
        assertTrue(eventually { email.isChecked })
        email.performClick()
        assertTrue(eventually { ShadowDialog.getLatestDialog()?.let { visibleTexts(it.window!!.decorView).contains("All notifications are off") } == true })
    }

    @Test
    fun `about shows the privacy policy and the terms, and help opens the support page`()
    {
        val profile = openProfile()
        profile.tap("About the app")
        profile.awaitTexts("Privacy policy", "Terms of use")
        profile.tap("Privacy policy")
        // The privacy policy must load in the webView under the backend's base URL. The terms use
        // a different view, justShowWv.
        assertTrue(eventually { profile.findViewById<WebView?>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } == backend.baseUrl + "resources/privacypolicy" })
        profile.onBackPressed()
        profile.tap("Terms of use")
        assertTrue(eventually { profile.findViewById<WebView?>(R.id.justShowWv)?.let { shadowOf(it).lastLoadedUrl } == backend.baseUrl + "resources/terms" })

        val support = Intent(Intent.ACTION_VIEW, Uri.parse(backend.baseUrl + "resources/support"))
        // Registers a browser for the support URL, so that Robolectric can resolve the ACTION_VIEW
        // intent that Help starts.
        shadowOf(context.packageManager).addResolveInfoForIntent(support, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        // A fresh ProfileActivity built with its default intent, rather than the one left on the
        // About screen.
        val again = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        again.awaitTexts("Help")
        again.tap("Help")
        again.awaitTexts("Support", "Feedback")
        again.tap("Support")
        assertEquals(support.data, again.awaitNext()?.data)
    }
}

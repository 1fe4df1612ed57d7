package dk.torberel.app.presentation.ui.login

import android.os.Looper
import android.view.View
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.base.SheetComponentActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J16: the unverified user verifies their identity with the provider (ID-porten) from the mail
 * overview, saying yes to the merge; the profile the provider verified is then merged into theirs.
 * The test plays the provider's page as WebLoginJobsTest does; the user's own session stays.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationJobsTest : BackendTest()
{
    @Test
    fun `the unverified user verifies with the provider and the verified profile is merged into theirs`()
    {
        logInThroughTheForm("bo@example.org", "bo-pass2").awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Mail)).setup().get()
        main.awaitTexts(Translation.home.messagesUnverifiedButton)
        main.window.decorView.find(Translation.home.messagesUnverifiedButton)!!.tappable()!!.performClick()
        val verification = Robolectric.buildActivity(SheetComponentActivity::class.java, main.awaitNext()).setup().get()
        val merge = Robolectric.buildActivity(SheetComponentActivity::class.java, verification.awaitNext()).setup().get()
        merge.findViewById<View>(ViewIds.yesBtn).performClick()

        signOnProviderPage(verification.findViewById(ViewIds.webView), "0101901234")

        val deadline = System.currentTimeMillis() + 10_000
        while (!verification.isFinishing && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(verification.isFinishing)
        assertEquals(2, backend.user("anna@example.org")?.get("mergedInto")?.asInt)
        // the user's own session stays
        appStateManager.state.loginState?.token = appState().state.loginState?.token
        assertEquals("02028056789", runBlocking { api.getUserProfile() }.body()?.identity)
    }
}

package dk.torberel.app.presentation.ui.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import no.torberel.activities.R
import org.junit.Assert.assertEquals
import java.time.Duration
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J15: a new user signs up from the log-in screen with name, e-mail and password and accepts the terms. */
@RunWith(RobolectricTestRunner::class)
class SignUpJobsTest : BackendTest()
{
    private fun StartActivity.awaitView(id: Int): View?
    {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && findViewById<View>(id)?.isShown != true)
        {
            // the steps move on after a pause the clock must pass
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return findViewById(id)
    }

    /** The launcher's log-in screen, its sign-up tapped and the name and e-mail step filled and sent. */
    private fun signUp(name: String, email: String): StartActivity
    {
        val start = Robolectric.buildActivity(StartActivity::class.java,
            Intent(context, StartActivity::class.java).putExtra("noboot", true)).setup().get()
        start.awaitView(R.id.loginSignUpBtn)!!.performClick()
        (start.awaitView(R.id.nameEt)!! as EditText).setText(name)
        start.findViewById<EditText>(R.id.emailEt).setText(email)
        start.findViewById<View>(R.id.continueBtn).performClick()
        return start
    }

    @Test
    fun `a new user signs up with name, e-mail and password, accepts the terms and goes on to the senders waiting for them`()
    {
        val start = signUp("Carl Dahl", "carl@example.org")
        (start.awaitView(R.id.passwordEt)!! as EditText).setText("carl-pass3")
        start.findViewById<EditText>(R.id.repeatPasswordEt).setText("carl-pass3")
        start.findViewById<View>(R.id.continueBtn).performClick()
        (start.awaitView(R.id.justShowAcceptCb)!! as CheckBox).isChecked = true
        start.findViewById<View>(R.id.justShowContinueBtn).performClick()
        // the completed step goes on to the senders waiting for the new user
        assertEquals(listOf("Continue"), start.awaitTexts("Continue"))
        assertEquals("Carl Dahl", backend.user("carl@example.org")?.getAsJsonObject("profile")?.get("name")?.asString)
        start.window.decorView.find("Continue")!!.performClick()
        assertEquals(PendingActivity::class.java.name, start.awaitNext()?.component?.className)
    }

    @Test
    fun `an e-mail address already in use is refused before the password step`()
    {
        val start = signUp("Anna Berg", "anna@example.org")
        // the form's own answer: the address is in use, log in instead
        assertEquals(Translation.signup.dialogEmailExistsMsg, awaitDialogMessage())
        assertNull(start.findViewById<View>(R.id.passwordEt))
    }
}

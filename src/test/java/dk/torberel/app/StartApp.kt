package dk.torberel.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The start command (README): the app under Robolectric from its launcher, with the backend
 * replacement running; the visible texts of each screen it opens go to target/start/ and to the
 * output. It opens the start screen, then, with the seeded user signed in (a saved session), the
 * main screen the launcher hands on to. Surefire's default run leaves it out (its name).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : BackendTest()
{
    private fun settle(seconds: Int = 3)
    {
        repeat(seconds * 50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun record(name: String, activity: Activity)
    {
        val lines = visibleTexts(activity.window.decorView)
        File("target/start").mkdirs()
        File("target/start/$name.txt").writeText(lines.joinToString("\n") + "\n")
        println("== $name (${activity.javaClass.simpleName})\n" + lines.joinToString("\n"))
    }

    @Test
    fun start()
    {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        settle()
        record("1-start", start)

        savedSession("anna@example.org", "anna-pass1")
        val again = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        settle()
        val next: Intent = shadowOf(again).nextStartedActivity ?: return record("2-start-again", again)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        record("2-main", main)
    }
}

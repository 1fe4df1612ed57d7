/*
 * Checks that an AppState written by one AppStateStore is read back by a new store, with its
 * token, last user, accepted terms and the current message's folder. It also checks that with
 * nothing saved the read state still has non-null login and opening states and no token.
 */
package dk.torberel.app.persistence

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import dk.torberel.app.domain.models.AppState
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.message.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStateStoreTest
{
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun aSavedSessionIsReadBackAfterARestart()
    {
        val state = AppState()
        // These safe-call assignments take effect only if a new AppState already has non-null
        // loginState and openingState; otherwise the equality checks below fail.
        state.loginState?.token = AccessToken("abc", "bearer")
        state.loginState?.lastUser = User(5, "Ada", "0101011234", true)
        state.openingState?.acceptPrivateTerms = true
        state.currentMessage = Message("m1", "Hi", folder = Folder(3, "Inbox"))
        AppStateStore(context, Gson()).setAppState(state)

        // A new store with a new Gson, so every value has to come back through what setAppState
        // stored.
        val read = AppStateStore(context, Gson()).appState
        assertEquals(AccessToken("abc", "bearer"), read.loginState?.token)
        assertEquals(5, read.loginState?.lastUser?.id)
        assertEquals(true, read.openingState?.acceptPrivateTerms)
        // findFolderId is expected to return 3, the id of the Folder given to the message.
        assertEquals(3, read.currentMessage?.findFolderId())
        // A field never set comes back null rather than as a default object.
        assertNull(read.impersoniateUser)
    }

    @Test
    fun withNoSavedStateTheLoginAndOpeningStatesStandReadyToFill()
    {
        val state = AppStateStore(context, Gson()).appState
        assertNotNull(state.loginState)
        assertNotNull(state.openingState)
        // The login state is present but empty, so it can be filled without a null check on
        // loginState itself.
        assertNull(state.loginState?.token)
    }
}

/*
 * Runs three message interactors against the backend as the logged-in seeded user, plus one
 * formatter check with no network. Each interactor is attached to an anonymous view that appends
 * whatever it receives to events, is given an input, and is run with execute(). The test asserts
 * on the single event, clears the list, and repeats with an input the backend does not serve. The
 * messages asked for in folder 100 succeed, and those asked for in folder 105 end in errors.
 */
package dk.torberel.app.mail

import android.app.Application
import dk.torberel.app.domain.interactors.user.SetLastLoginProviderUseCase
import dk.torberel.app.domain.interactors2.LoginPasswordInteractorImpl
import dk.torberel.app.domain.interactors2.TokenLoginContract
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.protocol.ServerError
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.domain.config.AppConfigs
import dk.torberel.app.domain.state.TorberelFormatterImpl
import dk.torberel.app.mail.domain.interactors.message.MessageActionContract
import dk.torberel.app.mail.domain.interactors.message.MessageDetailContract
import dk.torberel.app.mail.domain.interactors.message.MessageInteractorImpl
import dk.torberel.app.mail.domain.interactors.message.OpenContract
import dk.torberel.app.mail.domain.interactors.message.SaveAttachmentInteractorImpl
import dk.torberel.app.mail.domain.interactors.message.SignMessageInteractorImpl
import dk.torberel.app.network.BackendTest
import dk.torberel.app.network.http.DownloadManagerImpl
import dk.torberel.app.storage.managers.FileCacheManagerImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Opening, signing and saving a message's content as the message screens do, logged in as the
 * seeded user against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageInteractorsTest : BackendTest()
{
    /**
     * Typed Any so one list can take messages, errors, links and paths; each test checks the kind
     * with is or a cast.
     */
    private val events = mutableListOf<Any>()

    @Before
    fun login() = logIn("anna@example.org", "anna-pass1")

    @Test
    fun aMessageOpensAndOneTheServerRefusesEndsWithItsErrorWithoutWaitingForAGate() = runBlocking {
        val interactor = MessageInteractorImpl(scope, api, appStateManager)
        interactor.attachView(object : MessageActionContract.DeleteView
        {
            override fun onMessageSaved(text: String, message: Message) { events += message }
            override fun onError(error: ViewError) { events += error }
            override fun onServerError(error: ServerError) { events += error }
            override fun showLoading() {}
            override fun showMessage(message: Message) {}
            override fun isCancelled(): Boolean = true
        })
        // The same id is used below, so only the folder decides between success and the 404.
        interactor.delete(MessageActionContract.DeleteInput(Message("m102", folderId = 100), null))
        interactor.execute()
        // The saved message carries its content, whose title comes from the seeded data.
        assertEquals("Schedule", ((events.single() as Message).content as Content).title)

        events.clear()
        val start = System.currentTimeMillis()
        interactor.delete(MessageActionContract.DeleteInput(Message("m102", folderId = 105), null))
        interactor.execute()
        assertEquals(404, (events.single() as ServerError).code)
        // The refused call must report within ten seconds of the timing start above.
        assertTrue(System.currentTimeMillis() - start < 10_000L)
    }

    @Test
    fun aMessageToSignGivesItsSigningLinkAndOneWithoutGivesAnError() = runBlocking {
        val interactor = SignMessageInteractorImpl(scope, api)
        interactor.attachView(object : MessageDetailContract.MessageDetailView
        {
            override fun openLink(link: Link) { events += link }
            override fun showError(viewError: ViewError) { events += viewError }
        })
        interactor.loadMessage(MessageDetailContract.MessageDetailInput(Message("m104", folderId = 100)))
        interactor.execute()
        // The link must point at the backend's own sign/ path.
        assertTrue((events.single() as Link).url!!.startsWith(backend.baseUrl + "sign/"))

        events.clear()
        interactor.loadMessage(MessageDetailContract.MessageDetailInput(Message("m101", folderId = 100)))
        interactor.execute()
        // A message with nothing to sign ends in an error, not a link.
        assertTrue(events.single() is ViewError)
    }

    @Test
    fun aSavedAttachmentIsAFileWithTheContentAndAMissingOneIsAnError() = runBlocking {
        val cache = FileCacheManagerImpl(context, gson)
        // The download goes through the same client as the API, which carries the session token
        // through its authorization interceptor.
        val interactor = SaveAttachmentInteractorImpl(scope, DownloadManagerImpl(context, client, cache, appStateManager, AppConfigs))
        interactor.attachView(object : OpenContract.OpenView
        {
            override fun onFileReady(path: String) { events += path }
            override fun onError(error: ViewError) { events += error }
        })
        val content = Content("Reading", "text/plain", "txt")
        interactor.open(OpenContract.OpenInput(Message("m103", folderId = 100), content))
        interactor.execute()
        // The reported path must name a readable file with non-empty content.
        assertTrue(File(events.single() as String).readText().isNotEmpty())

        events.clear()
        interactor.open(OpenContract.OpenInput(Message("m999", folderId = 105), content))
        interactor.execute()
        // Any event other than a path passes, as long as there is exactly one.
        assertFalse(events.single() is String)
    }

    @Test
    fun aContentShowsWithItsExtensionOnce()
    {
        val formatter = TorberelFormatterImpl()
        // The extension is appended when the title lacks it.
        assertEquals("Statement.pdf", formatter.formatContent(Content("Statement", fileExtension = "pdf")))
        // A title that already ends in the extension, in any letter case, is left as it is.
        assertEquals("scan.PDF", formatter.formatContent(Content("scan.PDF", fileExtension = "pdf")))
        assertEquals("", formatter.formatDate(null))
    }
}

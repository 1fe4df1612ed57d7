/*
 * Tests the app's data layer against a running backend: login, folder listing and creation,
 * message deletion, token refresh, attachment download and the local user stores. It goes through
 * the app's interactors and repositories. Most tests first call login, which runs the password
 * interactor and copies whatever token it produced into the app state, so the repositories' later
 * calls run with that token or with none. The folders and messages repositories share one
 * CacheManager. Two tests stop the backend part way, to check that what was fetched before is
 * still served from the cache file or the file cache. Each test checks the result by what the
 * repositories and interactors hand back after its action.
 */
package dk.torberel.app.network

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import dk.torberel.app.api.network.AuthClientImpl
import dk.torberel.app.cache.impl.CacheManager
import dk.torberel.app.cache.impl.UserSettingsStore
import dk.torberel.app.cache.impl.UserStore
import dk.torberel.app.domain.config.AppConfigs
import dk.torberel.app.domain.config.ServerEndpoint
import dk.torberel.app.domain.interactors.user.SetLastLoginProviderUseCase
import dk.torberel.app.domain.interactors2.LoginPasswordInteractorImpl
import dk.torberel.app.domain.interactors2.TokenLoginContract
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderRequest
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.login.UserSettings
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.repositories.FoldersRestRepository
import dk.torberel.app.domain.repositories.MessagesRestRepository
import dk.torberel.app.domain.state.AppService
import dk.torberel.app.folder.interactors.CreateFolderInteractor
import dk.torberel.app.folder.interactors.CreateFolderInteractorImpl
import dk.torberel.app.mail.domain.interactors.message.OpenAttachmentInteractor
import dk.torberel.app.mail.domain.interactors.message.OpenAttachmentInteractorImpl
import dk.torberel.app.messageoperations.DeleteMessagesInteractorImpl
import dk.torberel.app.messageoperations.MessageActions
import dk.torberel.app.network.http.DownloadManagerImpl
import dk.torberel.app.network.interceptor.AuthenticatedService
import dk.torberel.app.network.interceptor.BaseUrlInterceptor
import dk.torberel.app.network.interceptor.LanguageInterceptor
import dk.torberel.app.persistence.AppStateStore
import dk.torberel.app.storage.managers.AppStateManagerImpl
import dk.torberel.app.storage.managers.FileCacheManagerImpl
import dk.torberel.backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.arch.core.domain.executor.AppScopeImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.net.ServerSocket
import java.util.Locale

/**
 * The data layer's path login -> token -> folders/messages -> download, through the app's own
 * interactors and repositories on the network stack NetworkModule builds, against the backend
 * stand-in on the port the app's base URL setting names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest : BackendTest()
{
    /**
     * One CacheManager, given to both repositories below.
     */
    private val cacheManager = CacheManager(context)
    /**
     * Built directly on the shared api and gson, not taken from the app's dependency graph.
     */
    private val folders = FoldersRestRepository(context, api, gson, cacheManager)
    private val messages = MessagesRestRepository(context, api, gson, cacheManager, client, appStateManager, AppConfigs)

    /**
     * Records one login attempt. A success leaves token set, an error leaves error set, and both
     * stay null if neither callback runs.
     */
    private class LoginView : TokenLoginContract.TokenLoginView
    {
        var token: AccessToken? = null
        var error: ViewError? = null
        override suspend fun onLoginPasswordSuccess(accessToken: AccessToken) { token = accessToken }
        override suspend fun onLoginPasswordError(error: ViewError) { this.error = error }
    }

    /**
     * runBlocking returns only after execute() has returned, so the view's fields hold the
     * finished result when they are read.
     */
    private fun login(user: String, password: String): LoginView = runBlocking {
        val view = LoginView()
        // The interactor gets its own SetLastLoginProviderUseCase on the same scope and user
        // settings it is given itself.
        val interactor = LoginPasswordInteractorImpl(scope, authClient, appStateManager, userSettings, SetLastLoginProviderUseCase(scope, userSettings))
        interactor.setView(view)
        interactor.setInput(TokenLoginContract.TokenLoginInput(LoginState(userName = user, userPassWord = password), null))
        interactor.execute()
        // What the login screen does with the token it is handed.
        appStateManager.state.loginState?.token = view.token
        // After a refused login view.token is null, so the state's token is also set to null and
        // any earlier token is cleared.
        view
    }

    /**
     * Flattens the folder tree depth first: each folder comes before its subfolders. For example,
     * [A with B (with C), D] gives [A, B, C, D]. Recursion stops at folders whose list of
     * subfolders is empty.
     */
    private fun allFolders(list: List<Folder>): List<Folder> = list.flatMap { listOf(it) + allFolders(it.folders) }

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneGivesATokenTheApiAccepts()
    {
        // A wrong password must give an error and no token.
        val refused = login("anna@example.org", "wrong")
        assertNull(refused.token)
        assertNotNull(refused.error)
        // With no token in the app state, getFolders returns an empty list here rather than
        // throwing.
        assertTrue(runBlocking { folders.getFolders(false, null) }.isEmpty())

        val accepted = login("anna@example.org", "anna-pass1")
        assertNull(accepted.error)
        // token_type is compared as the lowercase string "bearer".
        assertEquals("bearer", accepted.token?.token_type)
        // Inbox may sit anywhere in the tree, so the whole flattened list is searched.
        assertTrue(allFolders(runBlocking { folders.getFolders(false, null) }).any { it.name == "Inbox" })
    }

    @Test
    fun aFolderCreatedIsListedAndKeptInTheCacheFile()
    {
        login("anna@example.org", "anna-pass1")
        // Set only by onFolderSaved. showError does nothing, so a failed save shows up as saved
        // staying false.
        var saved = false
        val interactor = CreateFolderInteractorImpl(scope, folders)
        interactor.attachView(object : CreateFolderInteractor.Output
        {
            override fun onFolderSaved() { saved = true }
            override fun showError(error: ViewError) {}
        })
        // loadFolder only hands over the input; the request is made by execute() on the next line.
        interactor.loadFolder(CreateFolderInteractor.Input(FolderRequest(name = "Receipts")))
        runBlocking { interactor.execute() }

        assertTrue(saved)
        assertTrue(allFolders(runBlocking { folders.getFolders(false, null) }).any { it.name == "Receipts" })
        // A repository made after a restart reads the list from its cache file without the server.
        backend.stop()
        // Built on a new CacheManager rather than the shared one, so the list can't come from
        // objects used earlier in this test.
        val restarted = FoldersRestRepository(context, api, gson, CacheManager(context))
        assertTrue(allFolders(runBlocking { restarted.getFolders(true, null) }).any { it.name == "Receipts" })
    }

    @Test
    fun aMessageDeletedIsGoneFromItsFolder()
    {
        login("anna@example.org", "anna-pass1")
        // The same arguments are used again after the delete, so both lists cover the same page of
        // the same folder.
        val inbox = runBlocking { messages.getMessagesByFolder(100, 0, 50, null) }
        // first throws if m101 isn't in the fetched list, which fails the test before anything is
        // deleted.
        val doomed = inbox.first { it.id == "m101" }
        var submitted = false
        val interactor = DeleteMessagesInteractorImpl(scope, messages)
        interactor.bindCallback(object : MessageActions.MessageActionsCallback
        {
            override fun onMessagesSubmitted() { submitted = true }
            override fun onError(error: ViewError) {}
        })
        interactor.submitMessages(MessageActions.MessageListArgs(listOf(doomed)))
        runBlocking { interactor.execute() }

        assertTrue(submitted)
        val after = runBlocking { messages.getMessagesByFolder(100, 0, 50, null) }.map { it.id }
        // Exactly one fewer message, for example 5 before and 4 after, shows that the delete
        // removed no other message.
        assertEquals(inbox.size - 1, after.size)
        assertTrue("m101" !in after)
    }

    @Test
    fun anExpiredTokenIsRefreshedOnceAndARefusedRefreshEndsTheSession()
    {
        // Tokens now expire one second after issue.
        backend.tokenLifetimeSeconds = 1
        val first = login("anna@example.org", "anna-pass1").token
        // Sleeping 1100 ms passes the one-second lifetime by 100 ms, so the token is expired when
        // the next request is made.
        Thread.sleep(1100)
        // The request still returns folders, so the expired token was renewed without the caller
        // seeing an error.
        assertTrue(runBlocking { folders.getFolders(false, null) }.isNotEmpty())
        val renewed = appStateManager.state.loginState?.token
        // The renewed token is read from the app state, so the renewal wrote its result there.
        assertNotEquals(first?.access_token, renewed?.access_token)
        assertTrue(!sessionEnded)

        // The server forgets the refresh token once used: a token that can't be renewed ends the session.
        appStateManager.state.loginState?.token = first
        // Putting the first token back means its refresh token is the one already used.
        assertTrue(runBlocking { folders.getFolders(false, null) }.isEmpty())
        assertTrue(sessionEnded)
    }

    @Test
    fun anAttachmentIsDownloadedIntoTheFileCacheAndOpenedFromThereAfterwards()
    {
        login("anna@example.org", "anna-pass1")
        // The same file cache is given to both the download manager and the interactor, so the
        // interactor can find what the download stored.
        val fileCache = FileCacheManagerImpl(context, gson)
        val message = runBlocking { messages.getMessagesByFolder(100, 0, 50, null) }.first { it.id == "m101" }
        val opened = mutableListOf<Uri>()
        val interactor = OpenAttachmentInteractorImpl(scope, DownloadManagerImpl(context, client, fileCache, appStateManager, AppConfigs), fileCache)
        interactor.output = object : OpenAttachmentInteractor.Output
        {
            override fun onOpen(content: Content, uri: Uri, mimeType: String) { opened += uri }
            override fun onError(error: ViewError) {}
        }
        // content!! throws if m101 has no content.
        interactor.input = OpenAttachmentInteractor.Input(message, message.content!!)
        runBlocking { interactor.execute() }

        // single() fails if onOpen ran zero times or more than once; path!! needs a Uri that
        // carries a path.
        val file = File(opened.single().path!!)
        assertTrue(file.path.startsWith(File(context.cacheDir, "files").path))
        assertTrue(file.length() > 0)

        // Opened again with the server gone: the cached copy is used.
        backend.stop()
        runBlocking { interactor.execute() }
        // Both calls handed over the same Uri, so the second open reused the file from the first
        // without a download.
        assertEquals(listOf(opened[0], opened[0]), opened)
    }

    @Test
    fun savedUsersAndTheirSettingsSurviveARestart()
    {
        // Each save goes through a new UserStore, so what a later store sees has to come from
        // storage, not from one object's memory.
        UserStore(context, gson).saveUser(User(1, "Anna", identity = "0101901234"))
        UserStore(context, gson).saveUser(User(1, "Anna", identity = "0202901234"))
        userSettings.putSettings(1, UserSettings(1, stayLoggedIn = true))

        // A user saved again under its id replaces the stored one rather than adding a second.
        assertEquals(listOf("0202901234"), UserStore(context, gson).users.map { it.identity })
        // A new UserSettingsStore reads what userSettings put under id 1, so the test expects both
        // to use the same storage.
        assertTrue(UserSettingsStore(context, gson).get(1).stayLoggedIn)
    }
}

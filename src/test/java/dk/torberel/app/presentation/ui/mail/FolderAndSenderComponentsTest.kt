/*
 * Logs in through the password interactor before each test and then drives three components
 * directly, without their screens. Each component gets a presenter or interactor built on real
 * repositories and the inherited API client. The folder and sender presenters report to one
 * recording view. That view turns each call into a short string and raises a done flag when
 * loading ends. The `until` helper pumps the main looper until that flag is set, and the test then
 * compares the recorded strings in order.
 */
package dk.torberel.app.presentation.ui.mail

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import dk.torberel.app.cache.impl.CacheManager
import dk.torberel.app.domain.interactors.storebox.GetStoreboxReceiptsInteractorImpl
import dk.torberel.app.domain.interactors.user.SetLastLoginProviderUseCase
import dk.torberel.app.domain.interactors2.LoginPasswordInteractorImpl
import dk.torberel.app.domain.interactors2.TokenLoginContract
import dk.torberel.app.domain.models.channel.storebox.StoreboxReceiptItem
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.domain.repositories.FoldersRestRepository
import dk.torberel.app.domain.repositories.SenderCategoriesRestRepository
import dk.torberel.app.domain.repositories.SendersRestRepository
import dk.torberel.app.domain.sender.SenderInteractorImpl
import dk.torberel.app.domain.storebox.StoreboxReceiptsInteractor
import dk.torberel.app.folder.interactors.GetFoldersInteractor
import dk.torberel.app.mail.domain.interactors.folder.FolderTreeInteractorImpl
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselComponentPresenterImpl
import dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselView
import dk.torberel.app.presentation.ui.mail.folder.components.FolderComponentView
import dk.torberel.app.presentation.ui.mail.folder.components.FoldersComponentPresenterImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The folder list (J21), the sender carousel (J31) and the Storebox receipt list (J38) as their
 * screens drive them, logged in as the seeded user against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FolderAndSenderComponentsTest : BackendTest()
{
    /**
     * Records what the folder and sender presenters show as one ordered list of strings, so a
     * single assertEquals checks both content and call order. It serves both presenters because it
     * implements both view interfaces.
     */
    class View(private val mode: FolderMode) : LifecycleOwner, FolderComponentView, SenderCarouselView
    {
        // Created already RESUMED, so anything observing through this owner treats the view as
        // active from the first call. No lifecycle events need to be driven.
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        val shown = mutableListOf<String>()
        // Raised when refreshing or shimmer ends. The folder presenter ends through setRefreshing,
        // which is not recorded, and the carousel ends through the shimmer, which is recorded.
        var done = false
        override fun getLifecycle(): Lifecycle = registry
        override fun setUser(user: User) { shown += "user ${user.name}" }
        override fun setRefreshing(refreshing: Boolean) { done = !refreshing }
        override fun setProgressVisible(visible: Boolean) {}
        override fun setSystemFolders(folders: List<Folder>) { shown += "system " + folders.joinToString { it.name } }
        // Each top-level folder is written with its subfolders appended as "/name", so a folder
        // Bills holding Paid becomes "Bills/Paid". Deeper levels are not written.
        override fun setUserFolders(folders: List<Folder>) { shown += "user folders " + folders.joinToString { it.name + it.folders.joinToString("") { "/" + it.name } } }
        override fun getFolderMode(): FolderMode = mode
        override fun isOverrideUser(): Boolean = false
        override fun setShimmerVisible(show: Boolean) { shown += "shimmer $show"; done = !show }
        override fun showSenders(senders: List<Sender>) { shown += "senders ${senders.isNotEmpty()}" }
        // Only the show flag is recorded. The verified argument is dropped.
        override fun updateVerificationState(show: Boolean, verified: Boolean) { shown += "verify $show" }
    }

    /**
     * JUnit runs this before every test, so each test starts with a token and a current user
     * already in the app state.
     */
    @Before
    fun login() = runBlocking {
        // Filled by the success callback. The error callback does nothing, so a refused login
        // leaves this null.
        var token: AccessToken? = null
        val interactor = LoginPasswordInteractorImpl(scope, authClient, appStateManager, userSettings, SetLastLoginProviderUseCase(scope, userSettings))
        interactor.setView(object : TokenLoginContract.TokenLoginView
        {
            override suspend fun onLoginPasswordSuccess(accessToken: AccessToken) { token = accessToken }
            override suspend fun onLoginPasswordError(error: ViewError) {}
        })
        interactor.setInput(TokenLoginContract.TokenLoginInput(LoginState(userName = "anna@example.org", userPassWord = "anna-pass1"), null))
        interactor.execute()
        appStateManager.state.loginState?.token = token
        // The current user is set by hand with verified = true. The carousel test's expected
        // "verify false" depends on that flag.
        appStateManager.state.currentUser = User(id = 1, name = "Anna Berg", verified = true)
    }

    /**
     * Alternates idling the main looper with 10 ms sleeps for up to 10 s of wall time. It returns
     * silently when time runs out, leaving the caller's assertion to report what was recorded.
     */
    private fun until(done: () -> Boolean)
    {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end)
        {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun showFolders(mode: FolderMode): View
    {
        // A new repository and cache manager are made on every call, so the NORMAL and SELECT runs
        // in one test share no presenter or view.
        val repository = FoldersRestRepository(context, api, gson, CacheManager(context))
        val presenter = FoldersComponentPresenterImpl(appStateManager, FolderTreeInteractorImpl(repository), GetFoldersInteractor(repository))
        return View(mode).also { presenter.onViewCreated(it); until { it.done } }
    }

    @Test
    fun systemFoldersAndTheTreeAreListedApartAndPickingPutsTheInboxFirst()
    {
        // NORMAL mode lists system folders on their own line before the user's tree. SELECT mode
        // drops that line and puts Inbox at the head of the user folders.
        assertEquals(listOf("user Anna Berg", "system Inbox, Archive, Sent, Deleted, Highlights", "user folders Bills/Paid"), showFolders(FolderMode.NORMAL).shown)
        assertEquals(listOf("user Anna Berg", "user folders Inbox, Bills/Paid"), showFolders(FolderMode.SELECT).shown)
    }

    @Test
    fun theCarouselShowsTheSendersOfAVerifiedUser()
    {
        val interactor = SenderInteractorImpl(scope, SendersRestRepository(context, api, gson, CacheManager(context)),
                SenderCategoriesRestRepository(context, api, gson, CacheManager(context)))
        val view = View(FolderMode.NORMAL)
        SenderCarouselComponentPresenterImpl(appStateManager, interactor).onViewCreated(view)
        until { view.done }
        // The expected order is: verification hidden, shimmer on, shimmer off, then a non-empty
        // sender list.
        assertEquals(listOf("verify false", "shimmer true", "shimmer false", "senders true"), view.shown)
    }

    @Test
    fun theStoreboxReceiptsAreListed()
    {
        val receipts = mutableListOf<StoreboxReceiptItem>()
        val interactor = GetStoreboxReceiptsInteractorImpl(scope, api)
        interactor.setListener(object : StoreboxReceiptsInteractor.StoreboxReceiptsListener
        {
            override fun onReceipts(list: List<StoreboxReceiptItem>) { receipts += list }
            override fun onError(error: ViewError) {}
        })
        // execute is awaited in runBlocking, so the listener has run before the count is checked.
        // The assertion expects exactly one receipt for the seeded user.
        runBlocking { interactor.execute() }
        assertEquals(1, receipts.size)
    }
}

/*
 * Runs channel, notification, receipt and e-key vault interactors end to end against the test
 * backend. Errors from any callback are gathered in one list whose size or content the tests
 * check. Before each test a password login runs through LoginPasswordInteractorImpl, and the token
 * it reports is written into the app state's login state. Each test wires an interactor's output
 * or listener, gives it input, runs execute inside runBlocking and checks what the callbacks saw.
 * Server state is often read back through a second interactor or the channels repository.
 */
package dk.torberel.app.domain

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import dk.torberel.app.api.network.AuthClientImpl
import dk.torberel.app.cache.impl.CacheManager
import dk.torberel.app.cache.impl.UserSettingsStore
import dk.torberel.app.domain.channel.DeleteInteractor
import dk.torberel.app.domain.channel.DeleteNotificationInteractorImpl
import dk.torberel.app.domain.channel.InstallChannelInteractorImpl
import dk.torberel.app.domain.channel.ItemRemoveInteractor
import dk.torberel.app.domain.channel.NotificationInteractor
import dk.torberel.app.domain.channel.UninstallChannelInteractorImpl
import dk.torberel.app.domain.config.AppConfigs
import dk.torberel.app.network.BackendTest
import dk.torberel.app.domain.ekey.GetEKeyVaultInteractorImpl
import dk.torberel.app.domain.ekey.SetEKeyVaultInteractorImpl
import dk.torberel.app.domain.ekey.SignatureTimeContract
import dk.torberel.app.domain.ekey.VaultSignatureContract
import dk.torberel.app.domain.config.ServerEndpoint
import dk.torberel.app.domain.interactors.GetNotificationsInteractorImpl
import dk.torberel.app.domain.interactors.OverviewInteractor
import dk.torberel.app.domain.interactors.user.SetLastLoginProviderUseCase
import dk.torberel.app.domain.interactors2.LoginPasswordInteractorImpl
import dk.torberel.app.domain.interactors2.TokenLoginContract
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.domain.models.notification.NotificationOverviewItem
import dk.torberel.app.domain.repositories.ChannelsRestRepository
import dk.torberel.app.domain.state.AppService
import dk.torberel.app.domain.storebox.ChannelActivationInteractor
import dk.torberel.app.domain.storebox.ConfirmStoreboxInteractorImpl
import dk.torberel.app.domain.storebox.DeleteStoreboxReceiptInteractorImpl
import dk.torberel.app.domain.storebox.ReceiptArchiveInteractor
import dk.torberel.app.network.NetworkModule
import dk.torberel.app.network.interceptor.AuthenticatedService
import dk.torberel.app.network.interceptor.BaseUrlInterceptor
import dk.torberel.app.network.interceptor.LanguageInterceptor
import dk.torberel.app.persistence.AppStateStore
import dk.torberel.app.storage.managers.AppStateManagerImpl
import dk.torberel.backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.arch.core.domain.executor.AppScopeImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket
import java.util.Locale

/**
 * Channel, notification and storebox interactors through the app's network stack and repositories,
 * logged in as the seeded user against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelInteractorsTest : BackendTest()
{
    private val errors = mutableListOf<ViewError>()

    @Before
    fun login() = runBlocking {
        // The success callback is the only way the token comes out; on the error path it stays
        // null, and null is what gets stored below.
        var token: AccessToken? = null
        // The last-login use case is built on the same scope and user settings as the login
        // interactor itself.
        val interactor = LoginPasswordInteractorImpl(scope, authClient, appStateManager, userSettings, SetLastLoginProviderUseCase(scope, userSettings))
        interactor.setView(object : TokenLoginContract.TokenLoginView
        {
            override suspend fun onLoginPasswordSuccess(accessToken: AccessToken) { token = accessToken }
            override suspend fun onLoginPasswordError(error: ViewError) {}
        })
        interactor.setInput(TokenLoginContract.TokenLoginInput(LoginState(userName = "anna@example.org", userPassWord = "anna-pass1"), null))
        interactor.execute()
        // The safe call skips the assignment when the state has no login state yet.
        appStateManager.state.loginState?.token = token
    }

    /**
     * Builds a new repository with its own CacheManager on every call and returns only the channel
     * ids.
     */
    private fun installedIds(): List<Int> =
            runBlocking { ChannelsRestRepository(context, api, gson, CacheManager(context)).getAllChannels(false) }.map { it.id }

    @Test
    fun aChannelUninstalledLeavesTheInstalledListAndComesBackWhenInstalled()
    {
        // Counts onRemoved calls, so a second success would show as 2 rather than hide behind a
        // flag.
        var removed = 0
        val uninstall = UninstallChannelInteractorImpl(scope, api)
        uninstall.setOutput(object : ItemRemoveInteractor.Output
        {
            override fun onRemoved() { removed++ }
            override fun onError(viewError: ViewError) { errors += viewError }
        })
        uninstall.remove(ItemRemoveInteractor.Input(5))
        runBlocking { uninstall.execute() }
        assertEquals(1, removed)
        assertFalse(5 in installedIds())

        // Uninstalling what is no longer installed is refused.
        runBlocking { uninstall.execute() }
        // The repeated run must report through onError, not onRemoved: removed stays at 1 and
        // exactly one error is recorded.
        assertEquals(1, removed)
        assertEquals(1, errors.size)

        var installed = false
        val install = InstallChannelInteractorImpl(scope, api)
        install.setOutput(object : DeleteInteractor.Output
        {
            override fun onDeleted() { installed = true }
            override fun onError(viewError: ViewError) { errors += viewError }
        })
        // The install interactor takes its channel id through delete and reports success through
        // onDeleted, which is what sets installed.
        install.delete(DeleteInteractor.Input(5))
        runBlocking { install.execute() }
        assertTrue(installed)
        // A fresh read confirms that the reinstall reached the server, not just the callback.
        assertTrue(5 in installedIds())
    }

    @Test
    fun aDismissedNotificationLeavesTheOverview()
    {
        var overview: List<NotificationOverviewItem> = emptyList()
        val list = GetNotificationsInteractorImpl(scope, api)
        list.loadOverview(object : OverviewInteractor.OverviewCallback
        {
            // The callback replaces overview on each load, so the second execute below overwrites
            // the first result.
            override fun onOverviewLoaded(data: List<NotificationOverviewItem>) { overview = data }
            override fun onError(error: ViewError) { errors += error }
        })
        runBlocking { list.execute() }
        // The overview the tests start from holds exactly one notification, id n1.
        assertEquals(listOf("n1"), overview.map { it.id })

        // Left null until onDismissed runs, so a callback that never fires fails the assertion as
        // null rather than as false.
        var dismissed: Boolean? = null
        val dismiss = DeleteNotificationInteractorImpl(scope, api)
        dismiss.output = object : NotificationInteractor.Output
        {
            override fun onDismissed(done: Boolean) { dismissed = done }
            override fun onError(viewError: ViewError) { errors += viewError }
        }
        dismiss.dismiss(NotificationInteractor.Input("n1"))
        runBlocking { dismiss.execute() }
        assertEquals(true, dismissed)
        // Running the same list interactor again fetches anew; an empty result shows that n1 was
        // removed on the server, and the error list must still be empty.
        runBlocking { list.execute() }
        assertTrue(overview.isEmpty())
        assertTrue(errors.isEmpty())
    }

    @Test
    fun aDeletedReceiptIsRefusedTheSecondTimeWithTheServersTextAndAWrongCodeLinksNothing()
    {
        var deleted = 0
        val delete = DeleteStoreboxReceiptInteractorImpl(scope, api)
        delete.setListener(object : ReceiptArchiveInteractor.ReceiptArchiveListener
        {
            override fun onSuccess() { deleted++ }
            override fun onError(error: ViewError) { errors += error }
        })
        // The one-argument execute is called outside runBlocking, so it cannot suspend; it hands
        // over receipt id r1, and the two suspending runs below act on it.
        delete.execute(ReceiptArchiveInteractor.ReceiptArchiveInput("r1"))
        runBlocking { delete.execute() }
        runBlocking { delete.execute() }
        assertEquals(1, deleted)
        // Two runs give one success and one error carrying the server's text "no receipt";
        // single() also fails if more than one error was recorded.
        assertEquals("no receipt", errors.single().message)

        // A list rather than a flag, so both the number of activation reports and their values are
        // checked.
        val activated = mutableListOf<Boolean>()
        val confirm = ConfirmStoreboxInteractorImpl(scope, api)
        confirm.setListener(object : ChannelActivationInteractor.ActivationListener
        {
            override fun onActivated(activated2: Boolean) { activated += activated2 }
            override fun onError(error: ViewError) { errors += error }
        })
        confirm.execute(ChannelActivationInteractor.ActivationInput("anna@example.org", "000000"))
        runBlocking { confirm.execute() }
        // With this confirmation code the listener must record exactly one onActivated call, with
        // false.
        assertEquals(listOf(false), activated)
    }

    @Test
    fun anEkeyVaultStoredIsTheOneReadBack()
    {
        var signed = false
        val set = SetEKeyVaultInteractorImpl(scope, api)
        set.attachView(object : VaultSignatureContract.VaultSignatureView
        {
            override fun showError(viewError: ViewError) { errors += viewError }
            override fun onVaultSigned() { signed = true }
            override fun showRetryCount(retryCount: Int) {}
        })
        // The input carries the vault text, a time string, a signature string and 0 as its last
        // value; only onVaultSigned sets signed.
        set.submitSignature(VaultSignatureContract.VaultSignatureInput("vault-v2", "20261216010000", "c2ln", 0))
        runBlocking { set.execute() }
        assertTrue(signed)

        val read = mutableListOf<String>()
        val get = GetEKeyVaultInteractorImpl(scope, api)
        get.attachView(object : SignatureTimeContract.SignatureTimeView
        {
            override fun onSignatureTime(signatureTime: String) { read += signatureTime }
            override fun onSignatureTimeFailed() {}
            override fun showError(viewError: ViewError) { errors += viewError }
            override fun showRetryCount(retryCount: Int) {}
        })
        // Verifying with the same time and signature strings must hand back the vault text stored
        // above, exactly once. onSignatureTimeFailed is left empty, so a failure shows only as an
        // empty read list.
        get.verify(SignatureTimeContract.SignatureTimeInput("20261216010000", "c2ln", 0))
        runBlocking { get.execute() }
        assertEquals(listOf("vault-v2"), read)
        assertTrue(errors.isEmpty())
    }
}

/*
 * Drives the senders interactor and the Storebox receipt interactor through the REST API built by
 * the base class. Each interactor gets a listener that records what it reports. Each test hands an
 * input, runs the suspending execute() under runBlocking, and reads the recorded lists right
 * after. The assertions therefore rely on the callbacks having fired before execute() returns.
 * Both tests write to errors, and JUnit makes a new test instance for each test, so the list
 * starts empty every time.
 */
package dk.torberel.app.domain

import android.app.Application
import dk.torberel.app.cache.impl.CacheManager
import dk.torberel.app.domain.interactors.storebox.GetStoreboxReceiptInteractorImpl
import dk.torberel.app.domain.interactors2.LoginPasswordInteractorImpl
import dk.torberel.app.domain.interactors2.TokenLoginContract
import dk.torberel.app.domain.interactors.user.SetLastLoginProviderUseCase
import dk.torberel.app.domain.models.channel.storebox.StoreboxReceipt
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.domain.repositories.SenderCategoriesRestRepository
import dk.torberel.app.domain.repositories.SendersRestRepository
import dk.torberel.app.domain.sender.SenderInteractor
import dk.torberel.app.domain.sender.SenderInteractorImpl
import dk.torberel.app.domain.storebox.StoreboxReceiptView
import dk.torberel.app.network.BackendTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The senders interactor and the Storebox receipt interactor as their presenters call them,
 * logged in as the seeded user against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SenderAndReceiptInteractorsTest : BackendTest()
{
    private val errors = mutableListOf<ViewError>()

    /**
     * Runs before each test, so every request carries the seeded user's token that logIn stores in
     * appStateManager, which the client's authorization interceptor reads.
     */
    @Before
    fun login() = logIn("anna@example.org", "anna-pass1")

    @Test
    fun theUsersSendersOrThoseMatchingTheNameAreListed()
    {
        val loaded = mutableListOf<List<Sender>>()
        // Each repository gets its own CacheManager over the same context.
        val interactor = SenderInteractorImpl(scope, SendersRestRepository(context, api, gson, CacheManager(context)),
                SenderCategoriesRestRepository(context, api, gson, CacheManager(context)))
        interactor.setListener(object : SenderInteractor.SenderListListener
        {
            override fun onSendersLoaded(senders: List<Sender>) { loaded += senders }
            override fun onError(error: ViewError) { errors += error }
        })
        // The second argument is the name filter as the assertions read it: an empty string lists
        // all the user's senders, and "bank" narrows the list to one.
        interactor.execute(SenderInteractor.SenderInput(true, "", null, 0L))
        // Each run appends one list, so loaded[0] belongs to the empty filter and loaded[1] to
        // "bank".
        runBlocking { interactor.execute() }
        interactor.execute(SenderInteractor.SenderInput(true, "bank", null, 0L))
        runBlocking { interactor.execute() }

        // Checked first, so a failed request shows up as an error rather than as an out-of-range
        // index below.
        assertTrue(errors.isEmpty())
        assertTrue(loaded[0].isNotEmpty())
        assertEquals(listOf("North Bank"), loaded[1].map { it.name })
    }

    @Test
    fun aReceiptIsLoadedByIdAndAnUnknownIdIsAnError()
    {
        val receipts = mutableListOf<StoreboxReceipt>()
        val interactor = GetStoreboxReceiptInteractorImpl(scope, api)
        interactor.setCallback(object : StoreboxReceiptView.ReceiptCallback
        {
            override fun onReceiptLoaded(details: StoreboxReceipt) { receipts += details }
            override fun onError(error: ViewError) { errors += error }
        })
        // "r1" is a receipt the backend knows and "r9" is not; the same interactor is reused with
        // the new input.
        interactor.setInput(StoreboxReceiptView.ReceiptInput("r1"))
        runBlocking { interactor.execute() }
        interactor.setInput(StoreboxReceiptView.ReceiptInput("r9"))
        runBlocking { interactor.execute() }

        assertEquals(1, receipts.size)
        // single() also demands that the known id produced no error.
        assertEquals("not found", errors.single().message)
    }
}

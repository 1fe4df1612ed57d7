/*
 * Exercises the Storebox connect presenter and the sender group interactor directly against the
 * backend, without building screens. View records each presenter callback as a word in shown, so a
 * test can assert the order of results. until polls the main looper until that list reaches a
 * given size. The Storebox test reads the code the backend generated for the user, sends a
 * different code first and then the right one, and checks the backend's record after each. The
 * sender test runs execute after every load call and collects the callbacks as strings.
 */
package dk.torberel.app.presentation.ui.channels

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.google.gson.JsonObject
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.SenderGroup
import dk.torberel.app.domain.storebox.ConfirmStoreboxInteractorImpl
import dk.torberel.app.domain.storebox.CreateStoreboxInteractorImpl
import dk.torberel.app.domain.storebox.LinkStoreboxInteractorImpl
import dk.torberel.app.network.BackendTest
import dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxPresenter
import dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxView
import dk.torberel.app.domain.config.AppConfigs
import dk.torberel.app.senders.interactors.register.SenderGroupContract
import dk.torberel.app.senders.interactors.register.SenderGroupInteractorImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J38 connecting a Storebox account (e-mail and phone, then the code sent) and J33 registering for a
 * sender or a sender's group, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreboxAndSenderGroupTest : BackendTest()
{
    /**
     * A fake view whose lifecycle is set to RESUMED from the start, so lifecycle-aware observers
     * treat it as active.
     */
    class View : ConnectStoreboxView
    {
        val shown = mutableListOf<String>()
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
        override fun setLoading(isLoading: Boolean) {}
        // Recorded as "code": the test expects it after the credentials are sent and before any
        // code is entered.
        override fun showProgress() { shown += "code" }
        override fun showForm() { shown += "form" }
        override fun showSuccess() { shown += "success" }
        override fun showFailure() { shown += "failure" }
        override fun finish() { shown += "finish" }
        // Every error collapses to the single word "error", so the test sees only that one
        // occurred.
        override fun showError(error: ViewError) { shown += "error" }
        override fun showToast(text: String, fromRes: Boolean) {}
    }

    /**
     * Polls for up to ten seconds, idling the main looper and sleeping 10 ms between checks. It
     * returns quietly on timeout, leaving the following assertion to fail.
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

    // the backend's record of a user (what a text message or the server would show)
    private fun backendUser(email: String): JsonObject
    {
        val state = backend.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(backend) as JsonObject
        return state.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("email").asString == email }
    }

    @Test
    fun aStoreboxAccountIsConnectedOnlyWithTheCodeSent()
    {
        logIn("bo@example.org", "bo-pass2")
        // The presenter gets its three interactors, each built on the test's scope and api.
        val presenter = ConnectStoreboxPresenter(LinkStoreboxInteractorImpl(scope, api), ConfirmStoreboxInteractorImpl(scope, api), CreateStoreboxInteractorImpl(scope, api))
        val view = View()
        presenter.onViewCreated(view)
        presenter.showIntro()
        // Called with an e-mail and a phone number; afterwards the view must have recorded form,
        // then code.
        presenter.showCredentialsError("bo@example.org", "12345678")
        until { view.shown.size == 2 }
        assertEquals(listOf("form", "code"), view.shown)

        val code = backendUser("bo@example.org").getAsJsonObject("storeboxLink").get("code").asString
        // Picks a code sure to differ from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        presenter.showMessage(if (code == "000000") "111111" else "000000")
        until { view.shown.size == 3 }
        // The wrong code, recorded as failure, must leave the user without a storebox entry.
        assertTrue(backendUser("bo@example.org").get("storebox") == null)
        presenter.showMessage(code)
        until { view.shown.size == 4 }
        assertEquals(listOf("form", "code", "failure", "success"), view.shown)
        assertTrue(backendUser("bo@example.org").get("storebox") != null)
    }

    @Test
    fun aSenderAndAGroupAreRegisteredAndAnUnknownSenderIsRefused()
    {
        logIn("bo@example.org", "bo-pass2")
        val events = mutableListOf<String>()
        val interactor = SenderGroupInteractorImpl(scope, api, AppConfigs)
        interactor.subscribeSenderGroup(object : SenderGroupContract.SenderGroupCallback
        {
            override fun onSenderGroupFinished() { events += "group" }
            override fun onSenderGroupLoaded(senderServiceId: String) { events += "loaded" }
            override fun onSenderGroupSegmentsChanged(isSubscribed: Boolean, segmentId: Long) { events += "sender $segmentId $isSubscribed" }
            override fun onSenderGroupError(error: ViewError) { events += "error" }
        })
        // Each load sets the input and the execute after it runs that input. The four runs are
        // sender 2, group 21 under sender 2, group 21 under sender 99, and sender 99. They match
        // the four expected events in order.
        interactor.loadSender(SenderGroupContract.InputSender(2))
        // runBlocking makes each execute finish before the next load, which keeps the events in
        // that order.
        runBlocking { interactor.execute() }
        interactor.loadSenderGroup(SenderGroupContract.InputSenderGroup(2, SenderGroup(21)))
        runBlocking { interactor.execute() }
        interactor.loadSenderGroup(SenderGroupContract.InputSenderGroup(99, SenderGroup(21)))
        runBlocking { interactor.execute() }
        interactor.loadSender(SenderGroupContract.InputSender(99))
        runBlocking { interactor.execute() }

        // Sender 99 is reported as not subscribed rather than as an error, while the group under
        // sender 99 gives an error.
        assertEquals(listOf("sender 2 true", "group", "error", "sender 99 false"), events)
        val registrations = backendUser("bo@example.org").getAsJsonObject("registrations")
        assertTrue(registrations.getAsJsonArray("senders").any { it.asString == "2" })
        // Group 21 must appear as a key under aliases in the user's registrations.
        assertTrue(registrations.getAsJsonObject("aliases").has("21"))
    }
}

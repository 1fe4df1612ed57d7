/*
 * Tests four message-screen presenters under Robolectric, each wired to hand-written fakes of its
 * interactors and to a Recorder whose proxy view logs every call as a string. Each test drives a
 * presenter through its public entry points and calls idle() so that work posted to the main
 * looper has run. It then compares the recorded call strings, or the fakes' captured inputs, with
 * what the presenter is expected to emit. The shared appState fake hands out one AppState whose
 * current message is message, so the presenters read that message's id and folder. The test can
 * also inspect any state a presenter writes into it.
 */
package dk.torberel.app.presentation.ui.mail.message

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.AppState
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.mail.domain.interactors.message.OpenContract
import dk.torberel.app.mail.domain.interactors.message.UploadContract
import dk.torberel.app.mail.domain.interactors.message.payment.FlagContract
import dk.torberel.app.mail.domain.interactors.message.payment.FormFieldContract
import dk.torberel.app.messageoperations.MessageActions
import dk.torberel.app.messageoperations.MessageUpdateActions
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentItemView
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponentPresenter
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentComponentPresenter
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentComponentView
import dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.OpeningReceiptComponentPresenter
import dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.OpeningReceiptDisplay
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedPresenter
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedView
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import lib.arch.core.domain.executor.AppScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Robolectric runner provides a main Looper and working Android classes, and the plain
 * Application class replaces the manifest's own application class for these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessagePresentersTest
{
    /** A resumed view of the given contract that records the calls it gets, by name. */
    class Recorder<V>(type: Class<V>) : LifecycleOwner
    {
        // The registry starts out RESUMED, so a presenter that looks at or observes the view's
        // lifecycle sees an active view and delivers its calls at once.
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        // Each entry is the method name, followed by its arguments joined by commas in parentheses
        // when it has any, e.g. "setLoading(false)", or just "showNoPayment" for a call without
        // arguments.
        val calls = mutableListOf<String>()
        override fun getLifecycle(): Lifecycle = registry

        // The dynamic proxy implements the interface V at runtime. getLifecycle is answered with
        // the registry, and every other call is recorded and returns null. A view method with a
        // primitive return type would therefore fail when its null result is unboxed.
        @Suppress("UNCHECKED_CAST")
        val view: V = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name == "getLifecycle") registry
            else
            {
                // args is null for a call without arguments, hence the Elvis. Arguments are
                // rendered through toString, which is why the assertions embed Content and
                // ViewError values in their expected strings.
                calls += method.name + (args?.joinToString(",", "(", ")") ?: "")
                null
            }
        } as V
    }

    // The id "m1" and folder 100 reappear in the FlagInput that the payment test expects the
    // presenter to submit.
    private val message = Message(id = "m1", subject = "Bill", folderId = 100)

    // stateFlow emits the single state once, while clearState and save do nothing. getState always
    // returns the same instance, so whatever a presenter changes on it is visible to the test
    // afterwards.
    private val appState = object : AppStateManager
    {
        private val state = AppState(currentMessage = message)
        override fun stateFlow() = flowOf(state)
        override fun clearState() {}
        override fun save() = Unit
        override fun getState() = state
    }

    // Runs every task queued on Robolectric's paused main looper. Without it, posted presenter
    // work and view callbacks would not yet have happened when the assertions run.
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aFailedDeleteIsRunAgainByTheRetryAndThenClosesTheMessage()
    {
        // The first execute reports an error and every later one reports success. runs counts the
        // executions so the test can see that the delete was attempted again.
        val delete = object : MessageActions
        {
            // Set by bindCallback. execute must not run before binding, or reading the lateinit
            // field throws.
            lateinit var callback: MessageActions.MessageActionsCallback
            var runs = 0
            override fun bindCallback(callback: MessageActions.MessageActionsCallback) { this.callback = callback }
            override fun submitMessages(args: MessageActions.MessageListArgs) {}
            override suspend fun execute()
            {
                runs++
                if (runs == 1) callback.onError(ViewError()) else callback.onMessagesSubmitted()
            }
        }
        val update = object : MessageUpdateActions
        {
            override fun attachCallback(callback: MessageUpdateActions.UpdateCallback) {}
            override fun updateMessages(request: MessageUpdateActions.MessagePatchRequest) {}
            override suspend fun execute() {}
        }
        // An AppConfig whose every method returns null, enough for a presenter that only reads
        // object or nullable values from it.
        val config = Proxy.newProxyInstance(AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)) { _, _, _ -> null } as AppConfig
        val recorder = Recorder(MessageEmbeddedView::class.java)
        // The recorder's view is handed in first, then the no-argument onViewCreated is called.
        // After idle, the last recorded call is expected to be showNoPayment.
        val presenter = MessageEmbeddedPresenter(config, appState, delete, update)
        presenter.onViewCreated(recorder.view)
        presenter.onViewCreated()
        idle()
        // The message has no payment, so its button is taken away.
        assertEquals("showNoPayment", recorder.calls.last())

        // The first delete run fails, so the last three view calls are expected to be showLoading,
        // hideLoading and showError, in that order.
        presenter.onDeleteClicked()
        idle()
        assertEquals(listOf("showLoading", "hideLoading", "showError"), recorder.calls.takeLast(3))

        // onResume is expected to run the failed delete again. The second execute succeeds, so
        // runs reaches 2 and the view's last call is expected to be showDeleteDialog.
        presenter.onResume()
        idle()
        assertEquals(2, delete.runs)
        assertEquals("showDeleteDialog", recorder.calls.last())
    }

    @Test
    fun anAttachmentTheAppCanShowOpensInItsViewerAnyOtherInAnotherApp()
    {
        // execute answers onUploaded with the attachment, a path of "/files/" plus its title, and
        // its mime type. The mime type must be non-null or the !! throws. For the title "photo"
        // the path is "/files/photo".
        val open = object : UploadContract
        {
            lateinit var output: UploadContract.UploadView
            lateinit var input: UploadContract.UploadInput
            override fun attachView(uploadView: UploadContract.UploadView) { output = uploadView }
            override fun upload(input: UploadContract.UploadInput) { this.input = input }
            override suspend fun execute() = output.onUploaded(input.attachment, "/files/" + input.attachment.title, input.attachment.mimeType!!)
        }
        // Does nothing, so any result in this test comes through the upload fake.
        val download = object : OpenContract
        {
            override fun attachView(view: OpenContract.OpenView) {}
            override fun open(input: OpenContract.OpenInput) {}
            override suspend fun execute() {}
        }
        val recorder = Recorder(AttachmentItemView::class.java)
        val presenter = AttachmentsComponentPresenter(appState, open, download)
        presenter.onViewCreated(recorder.view)
        // With the image/png type the attachment is expected to go to the app's preview. With
        // application/zip it is expected to be handed on for another app, with its title and path.
        val image = Content("photo", "image/png", "png")
        val archive = Content("archive", "application/zip", "zip")

        presenter.onAttachmentClicked(image)
        idle()
        assertEquals("showPreview($image,/files/photo,image/png)", recorder.calls.last())

        presenter.onAttachmentClicked(archive)
        idle()
        assertEquals("showAttachment($archive,archive,/files/archive)", recorder.calls.last())
    }

    @Test
    fun aNotificationChangeTheServerRefusesIsTurnedBack()
    {
        // While refuse is true, execute reports an error. Otherwise it echoes the requested isOn
        // back through showFlagState.
        val flag = object : FlagContract
        {
            lateinit var output: FlagContract.FlagView
            lateinit var input: FlagContract.FlagInput
            var refuse = true
            override fun attachView(view: FlagContract.FlagView) { output = view }
            override fun submitFlag(input: FlagContract.FlagInput) { this.input = input }
            override suspend fun execute() = if (refuse) output.showError(ViewError()) else output.showFlagState(input.isOn)
        }
        val link = object : FormFieldContract
        {
            override fun attachView(view: FormFieldContract.FormFieldView) {}
            override fun submitField(input: FormFieldContract.FormFieldInput) {}
            override suspend fun execute() {}
        }
        val recorder = Recorder(PaymentComponentView::class.java)
        // The constructor takes the form-field interactor before the flag interactor.
        val presenter = PaymentComponentPresenter(appState, link, flag)
        presenter.onViewCreated(recorder.view)

        // Expected to submit FlagInput(100, "m1", true), taken from the shared message. Because
        // the fake refuses, the view is expected to get setLoading(false), then
        // showNotification(false) to turn the switch back, then the error, and nothing else.
        presenter.setLoading(true)
        idle()
        assertEquals(listOf("setLoading(false)", "showNotification(false)", "showError(${ViewError()})"), recorder.calls)
        assertEquals(FlagContract.FlagInput(100, "m1", true), flag.input)

        // With refuse off, the same request is accepted and echoed back, so the last call is
        // expected to be showNotification(true).
        flag.refuse = false
        presenter.setLoading(true)
        idle()
        assertEquals("showNotification(true)", recorder.calls.last())
    }

    @Test
    fun theReadReceiptGateOpensAndSendsTheReceiptOnlyWhenAccepted()
    {
        val signals = mutableListOf<String>()
        // signal records each name. await returns true at once, so no wait in the presenter blocks
        // the test.
        val scope = object : AppScope
        {
            override fun signal(name: String) { signals += name }
            override fun await(name: String, timeoutMs: Long) = true
        }
        val recorder = Recorder(OpeningReceiptDisplay::class.java)
        val presenter = OpeningReceiptComponentPresenter(appState, scope)
        presenter.onViewCreated(recorder.view)
        // The same instance the presenter writes to, since getState always returns one object.
        // openingState must already be non-null in a default AppState, or the !! throws.
        val opening = appState.state.openingState!!

        // When declined, both opening flags are expected to stay false and the view to get no
        // calls.
        presenter.showReceipt(false, false)
        idle()
        assertEquals(listOf(false, false), listOf(opening.shouldProceedWithOpening, opening.sendReceipt))
        assertEquals(emptyList<String>(), recorder.calls)

        // When accepted, both flags become true and setLoading(true) is expected to be the only
        // view call. Across the two showReceipt calls, exactly two messageOpenDone signals are
        // expected.
        presenter.showReceipt(true, true)
        idle()
        assertEquals(listOf(true, true), listOf(opening.shouldProceedWithOpening, opening.sendReceipt))
        assertEquals(listOf("setLoading(true)"), recorder.calls)
        assertEquals(listOf("messageOpenDone", "messageOpenDone"), signals)
    }
}

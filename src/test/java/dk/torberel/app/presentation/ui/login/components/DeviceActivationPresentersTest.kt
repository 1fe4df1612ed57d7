/*
 * Unit tests for the activation code presenter and the device activation presenter. Each presenter
 * is built over hand-written fakes of its interactors, and a Screen records what the presenter
 * shows, in order. Every stub call returns one shared AppState, and save and clearState do
 * nothing, so the tests read the presenter's writes straight from that object. Each presenter call
 * is followed by idle() before anything is asserted.
 */
package dk.torberel.app.presentation.ui.login.components

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.interactors2.LoginContract
import dk.torberel.app.domain.models.AppState
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.keychain.interactors.mobileaccess.DeleteKeyView
import dk.torberel.app.keychain.interactors.mobileaccess.ResetUserView
import dk.torberel.app.keychain.interactors.mobileaccess.RsaKeyView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Device activation (J10): the activation code and the device's RSA key.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceActivationPresentersTest
{
    // The one AppState behind the stub; the second test sets lastUser through it and reads
    // currentUser back from it.
    private val saved = AppState()
    private val appState = object : AppStateManager
    {
        override fun stateFlow(): Flow<AppState> = flowOf(saved)
        override fun clearState() = Unit
        override fun save() = Unit
        override fun getState(): AppState = saved
    }

    /** A screen at RESUMED that writes down what it is told. */
    open class Screen : LifecycleOwner
    {
        // The registry starts at RESUMED so that lifecycle-aware presenter code treats the screen
        // as active.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        val shown = mutableListOf<String>()
        override fun getLifecycle(): Lifecycle = registry
        // Records "error:" plus the message, so "error:refused" in the second test is the fake RSA
        // interactor's ViewError passed through.
        fun showError(error: ViewError) { shown += "error:${error.message}" }
        fun showToast(text: String, fromRes: Boolean) { shown += "toast:$text" }
    }

    // The activation code presenter reads no setting
    private val unusedConfig = java.lang.reflect.Proxy.newProxyInstance(AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)) { _, _, _ -> null } as AppConfig

    // Runs every task queued on the main looper, which is where the presenters' results reach the
    // screen.
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anEmptyCodeIsRefusedWithoutALogInAndAGivenCodeLogsInWithIt()
    {
        // Counts execute calls on the fake login, so the blank-code case can show that no log-in
        // was made.
        var logins = 0
        var view: LoginContract.LoginView? = null
        var input: LoginContract.LoginInput? = null
        // Keeps the view and input the presenter hands over; execute reports completion to that
        // view at once.
        val login = object : LoginContract
        {
            override fun setView(v: LoginContract.LoginView) { view = v }
            override fun setInput(i: LoginContract.LoginInput) { input = i }
            override suspend fun execute()
            {
                logins++
                view?.onLoginCompleted()
            }
        }
        val screen = object : Screen(), ActivationCodeComponentView
        {
            override fun setLoading(loading: Boolean) = Unit
            override fun showCodeError() { shown += "code error" }
            override fun showActivated() { shown += "activated" }
        }
        val presenter = ActivationCodeComponentPresenter(unusedConfig, appState, login)
        presenter.onViewCreated(screen)

        // A code of only whitespace gets showCodeError and no execute, seen as logins staying at
        // 0.
        presenter.activate("  ")
        idle()
        assertEquals(listOf("code error"), screen.shown)
        assertEquals(0, logins)

        // The later check finds "123456" in the login input, so the presenter trims the code
        // before handing it to the login.
        presenter.activate(" 123456 ")
        idle()
        assertEquals(listOf("code error", "activated"), screen.shown)
        assertEquals("123456", input?.loginState?.activationCode)
    }

    @Test
    fun aKeyTheBackendRefusesIsDeletedAndAnAcceptedOneLeadsToThePin()
    {
        // Switches the fake RSA interactor from refusing to accepting between the two
        // showActivation rounds.
        var refuse = true
        var deleted = 0
        var sentKey: String? = null
        // Keeps the user id from its input and answers with "public-key-of-" plus that id, so
        // sentKey shows which user's key went on to activation.
        val reset = object : ResetUserView
        {
            var out: ResetUserView.ResetUserListener? = null
            var userId: String? = null
            override fun setListener(l: ResetUserView.ResetUserListener) { out = l }
            override fun resetUser(input: ResetUserView.ResetUserInput) { userId = input.userId }
            override suspend fun execute() { out?.onReset("public-key-of-$userId") }
        }
        val activate = object : RsaKeyView
        {
            var out: RsaKeyView.RsaKeyListener? = null
            var key: String? = null
            override fun setListener(l: RsaKeyView.RsaKeyListener) { out = l }
            override fun loadKey(input: RsaKeyView.KeyInput) { key = input.key }
            override suspend fun execute()
            {
                sentKey = key
                // When refusing, the error carries the key back along with the message "refused";
                // otherwise onSuccess is called.
                if (refuse) out?.onError(ViewError(message = "refused"), key) else out?.onSuccess()
            }
        }
        val delete = object : DeleteKeyView
        {
            var out: DeleteKeyView.DeleteKeyListener? = null
            override fun setListener(l: DeleteKeyView.DeleteKeyListener) { out = l }
            override suspend fun execute()
            {
                deleted++
                out?.onSuccess()
            }
        }
        val screen = object : Screen(), DeviceActivationPresenterView
        {
            override fun showError() = Unit
            override fun setLoading(loading: Boolean) = Unit
            override fun showPinEntry() { shown += "pin" }
            override fun dismiss() { shown += "dismissed" }
        }
        // Trace: last user id 7 goes to resetUser, comes back as "public-key-of-7", then goes to
        // loadKey and ends up in sentKey.
        saved.loginState?.lastUser = dk.torberel.app.domain.models.login.User(id = 7)
        val presenter = DeviceActivationComponentPresenter(appState, reset, activate, delete)
        presenter.onViewCreated(screen)

        // First round, refused: the key is deleted once and only the error is shown.
        presenter.showActivation()
        idle()
        assertEquals("public-key-of-7", sentKey)
        assertEquals(1, deleted)
        assertEquals(listOf("error:refused"), screen.shown)

        // Second round, accepted: the count of deleted keys stays at 1 and the PIN entry is shown.
        refuse = false
        presenter.showActivation()
        idle()
        assertEquals(1, deleted)
        assertEquals(listOf("error:refused", "pin"), screen.shown)

        // Closing after the activation keeps the key
        presenter.onClose()
        idle()
        assertEquals(1, deleted)
        assertEquals("dismissed", screen.shown.last())
        assertNull(saved.currentUser)
    }
}

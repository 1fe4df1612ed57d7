/*
 * Drives the my-info presenter against hand-written fakes under Robolectric, with no network. The
 * profile fake reports a verified user who has no e-mail. The update fake records each user it is
 * given, or reports an error once refuse is set. The device-save fake records each user it stores,
 * and the fake screen logs what it is told to show into a list. The single test must call
 * onViewCreated before load and save, and it idles the main looper after each call so that posted
 * work runs before the asserts.
 */
package dk.torberel.app.presentation.ui.profile.components.myinfo

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.AppState
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.profile.interactors.GetUserProfileInteractor
import dk.torberel.app.profile.interactors.MyInfoService
import dk.torberel.app.profile.interactors.UserProfileContract
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * My info (J41): the profile fetched, edited and sent, then saved on the device; a refusal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyInfoComponentPresenterTest
{
    // Shares one AppState instance between stateFlow and getState, so the test can read
    // currentUser from the very object the presenter updates after a save.
    private val appState = object : AppStateManager
    {
        val saved = AppState()
        override fun stateFlow() = flowOf(saved)
        override fun clearState() = Unit
        override fun save() = Unit
        override fun getState() = saved
    }

    // Reports through whichever listener was set last, and execute does nothing if no listener is
    // set. The fetched user has id 3, is verified and has no e-mail.
    private val profile = object : GetUserProfileInteractor
    {
        var out: GetUserProfileInteractor.UserProfileListener? = null
        override fun setListener(listener: GetUserProfileInteractor.UserProfileListener?) { out = listener }
        override suspend fun execute() { out?.onGetUser(User(id = 3, name = "Ann Berg", verified = true)) }
    }

    private var refuse = false
    private val sent = mutableListOf<User>()
    // While refuse is false, execute records the input's user in sent and reports success; once it
    // is true, execute reports a ViewError and records nothing. setInput must come before execute,
    // because given is read with !!.
    private val update = object : UserProfileContract
    {
        var out: UserProfileContract.UserProfileOutput? = null
        var given: UserProfileContract.UserProfileInput? = null
        override fun setInput(i: UserProfileContract.UserProfileInput) { given = i }
        override fun setOutput(o: UserProfileContract.UserProfileOutput) { out = o }
        override suspend fun execute()
        {
            if (refuse) out?.onError(ViewError(message = "refused")) else { sent += given!!.user; out?.onSuccess() }
        }
    }

    private val savedOnDevice = mutableListOf<User>()
    // Stores the input's user in savedOnDevice and reports it with 1; a null input or a null user
    // stores nothing and reports nothing.
    private val saveUser = object : MyInfoService
    {
        var out: MyInfoService.Output? = null
        var given: MyInfoService.Input? = null
        override fun setInput(input: MyInfoService.Input?) { given = input }
        override fun setOutput(output: MyInfoService.Output?) { out = output }
        override suspend fun execute() { given?.user?.let { savedOnDevice += it; out?.onSaved(it, 1) } }
    }

    // A dynamic proxy whose handler answers every AppConfig call with null.
    private val unusedConfig = java.lang.reflect.Proxy.newProxyInstance(AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)) { _, _, _ -> null } as AppConfig

    // Starts in RESUMED, so the presenter's lifecycle-bound work runs at once. Only the name, the
    // save results, the e-mail dialog and errors are logged in shown.
    private val screen = object : MyInfoView
    {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        val shown = mutableListOf<String>()
        var emailField = ""
        override fun getLifecycle(): Lifecycle = registry
        override fun setProgressVisible(visible: Boolean) = Unit
        override fun setSaveEnabled(enabled: Boolean) = Unit
        override fun showName(name: String, isEditable: Boolean) { shown += "name $name editable=$isEditable" }
        override fun showEmail(email: String) { emailField = email }
        override fun showPhone(phone: String, isEditable: Boolean) = Unit
        override fun showAddress(address: String) = Unit
        override fun showSaveError() { shown += "save error" }
        override fun showSavedMessage() { shown += "saved" }
        override fun setEditable(editable: Boolean) = Unit
        override fun setLoading(visible: Boolean) = Unit
        override fun showEmailDialog(email: String, required: Boolean, verified: Boolean) { shown += "email required=$required" }
        override fun getPhone() = "12345678"
        override fun getEmail() = emailField
        // Differs from the fetched name; the expected user below keeps the fetched one, so the
        // name typed here does not reach what is sent.
        override fun getName() = "Someone Else"
        override fun getAddress() = ""
        override fun isEmailVerified() = false
        override fun showError(error: ViewError) { shown += "error ${error.message}" }
        override fun showToast(text: String, fromRes: Boolean) = Unit
    }

    // Runs every task queued on the paused main looper.
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theProfileIsFetchedAndTheEditSentThenSavedOnTheDeviceAndARefusalShown()
    {
        MyInfoState.flag = true
        val presenter = MyInfoComponentPresenter(appState, saveUser, update, profile, unusedConfig)
        presenter.onViewCreated(screen)

        presenter.load()
        idle()
        // A name verified through an eID is not editable; a missing e-mail is asked for
        assertEquals(listOf("name Ann Berg editable=false", "email required=true"), screen.shown)

        // Stands for the e-mail the user types after the dialog, since getEmail returns this
        // field.
        screen.emailField = "ann@example.org"
        presenter.save(true)
        idle()
        // Id, name and verified come from the fetch; e-mail and phone come from the screen's
        // getters.
        val expected = User(id = 3, name = "Ann Berg", verified = true, primaryEmail = "ann@example.org", mobilenumber = User.MobileNumber("12345678"))
        assertEquals(listOf(expected), sent)
        assertEquals(listOf(expected), savedOnDevice)
        assertEquals(expected, appState.saved.currentUser)
        assertEquals("saved", screen.shown.last())

        // With the update refused, the second save must show the save error and leave the device
        // store at its single entry from the first save.
        refuse = true
        presenter.save(true)
        idle()
        assertEquals("save error", screen.shown.last())
        assertEquals(1, savedOnDevice.size)
    }
}

/*
 * Tests SignupComponentPresenter by making a fresh presenter for each sign-up step, all over one
 * AppStateManager stub. What one step writes into the shared AppState is therefore what the next
 * step reads. The fakes record what reached them in the test's fields: addresses checked, users
 * created with passwords, the log-in name and password, resets and consent runs. Screen plays the
 * name-and-e-mail and terms screens and records switch, checkbox and error calls. Every step is
 * followed by idle() before anything is asserted.
 */
package dk.torberel.app.presentation.ui.login.components

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import dk.torberel.app.domain.interactors.ConsentInteractor
import dk.torberel.app.domain.interactors2.LoginContract
import dk.torberel.app.domain.interactors2.SessionContract
import dk.torberel.app.domain.models.AppState
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.email.EmailContract
import dk.torberel.app.keychain.interactors.user.CreateUserContract
import dk.torberel.app.keychain.interactors.user.EmailCheckContract
import dk.torberel.app.presentation.base.BaseViewController
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sign-up (J15) across its three screens, each with its own presenter over the shared app state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignupComponentPresenterTest
{
    // saved sits on the stub object, so the tests read appState.saved directly; JUnit makes a new
    // instance, and so a new AppState, for each test.
    private val appState = object : AppStateManager
    {
        val saved = AppState()
        override fun stateFlow() = flowOf(saved)
        override fun clearState() = Unit
        override fun save() = Unit
        override fun getState() = saved
    }

    // The only address the fake e-mail check refuses.
    private val taken = setOf("taken@example.org")
    // One pair per execute of the fake CreateUser: the user given and its password.
    private val created = mutableListOf<Pair<User, String>>()
    private var loggedInAs: String? = null
    private var resets = 0
    private var pushRegistrations = 0

    private fun presenter(): SignupComponentPresenter
    {
        val email = object : EmailContract
        {
            var out: EmailContract.EmailView? = null
            var address: String? = null
            override fun setView(v: EmailContract.EmailView) { out = v }
            override fun checkEmail(input: EmailContract.EmailInput) { address = input.email }
            override suspend fun execute()
            {
                // A taken address gets an error titled dialogEmailExistsTitle; a free one gets
                // setLoading(false). The first test expects these to show as exists=true and
                // exists=false.
                if (address in taken) out?.showError(ViewError(Translation.signup.dialogEmailExistsTitle)) else out?.setLoading(false)
            }
        }
        val createUser = object : CreateUserContract
        {
            var out: CreateUserContract.CreateUserView? = null
            var given: CreateUserContract.CreateUserInput? = null
            override fun setInput(i: CreateUserContract.CreateUserInput) { given = i }
            override fun setView(v: CreateUserContract.CreateUserView) { out = v }
            override suspend fun execute()
            {
                val input = given!!
                created += input.user to input.password
                // Answers with the user given id 11, which the first test then finds as the
                // current user.
                out?.showUser(input.user.copy(id = 11))
            }
        }
        val login = object : LoginContract
        {
            var out: LoginContract.LoginView? = null
            var given: LoginContract.LoginInput? = null
            override fun setView(v: LoginContract.LoginView) { out = v }
            override fun setInput(i: LoginContract.LoginInput) { given = i }
            override suspend fun execute()
            {
                // Records "userName/userPassWord" from the login state, so the first test can
                // check that the sign-up e-mail and password were used to log in.
                loggedInAs = "${given?.loginState?.userName}/${given?.loginState?.userPassWord}"
                out?.onLoginCompleted()
            }
        }
        val session = object : SessionContract
        {
            var out: SessionContract.SessionView? = null
            override fun setView(v: SessionContract.SessionView) { out = v }
            override suspend fun execute() { out?.onCompleted() }
        }
        val consent = object : ConsentInteractor
        {
            override fun setCallback(callback: ConsentInteractor.ConsentCallback) = Unit
            // Counts consent runs; the full sign-up expects exactly one.
            override suspend fun execute() { pushRegistrations++ }
        }
        val unusedCheck = object : EmailCheckContract
        {
            override fun setView(v: EmailCheckContract.EmailCheckView) = Unit
            override suspend fun execute() = Unit
        }
        val viewController = object : BaseViewController
        {
            override fun setVerificationFlag(value: Boolean) = Unit
            override fun setMyInfoFlag(value: Boolean) = Unit
            override fun getVerificationFlag() = false
            override fun setChannelControlFlag(value: Boolean) = Unit
            // Counts resetAll calls; one completed sign-up expects exactly one.
            override fun resetAll() { resets++ }
        }
        return SignupComponentPresenter(viewController, appState, createUser, login, email, unusedCheck, consent, session)
    }

    /** The name and e-mail screen, and the terms screen. */
    class Screen : MobileAccessErrorView, MobileAccessCheckboxView
    {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        val shown = mutableListOf<String>()
        override fun getLifecycle(): Lifecycle = registry
        override fun setLoading(loading: Boolean) = Unit
        // The name-and-e-mail step reports whether the address exists through this switch state.
        override fun setSwitchChecked(checked: Boolean) { shown += "exists=$checked" }
        override fun showError3(viewError: ViewError) = Unit
        override fun setCheckboxChecked(checked: Boolean) { shown += "done=$checked" }
        // Records "error " plus the message, so a ViewError with a null message shows as "error
        // null".
        override fun showError(error: ViewError) { shown += "error ${error.message}" }
        override fun showToast(text: String, fromRes: Boolean) = Unit
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aTakenAddressIsRefusedAndAFreeOneLeadsThroughPasswordAndTermsToALoggedInUser()
    {
        val nameMail = Screen()
        // For a taken address only exists=true is recorded.
        presenter().apply { onViewCreated(nameMail) }.showPasswordError("taken@example.org", "Ann Berg")
        idle()
        assertEquals(listOf("exists=true"), nameMail.shown)

        // The same Screen is reused, so only its newest entry is checked.
        presenter().apply { onViewCreated(nameMail) }.showPasswordError("ann@example.org", "Ann Berg")
        idle()
        assertEquals("exists=false", nameMail.shown.last())

        // No view is attached; the password reaches the terms step only through the shared state,
        // as the created pair below shows.
        presenter().showWeakPassword("secret123")

        val terms = Screen()
        // The terms step creates the user from the saved name and e-mail plus "secret123", logs in
        // with them, resets the flags, runs consent once and checks the box.
        presenter().apply { onViewCreated(terms) }.showPasswordForm()
        idle()
        assertEquals(listOf(User(name = "Ann Berg", primaryEmail = "ann@example.org") to "secret123"), created)
        assertEquals("ann@example.org/secret123", loggedInAs)
        assertEquals(listOf("done=true"), terms.shown)
        assertEquals(1, resets)
        assertEquals(1, pushRegistrations)
        assertEquals(11, appState.saved.currentUser?.id)
        // The password is not kept once logged in
        assertNull(appState.saved.loginState?.userPassWord)
    }

    // A current user is put in the state without the password step, so the terms step has no
    // password to create a user with.
    @Test
    fun acceptingTheTermsWithoutAPasswordCreatesNoUser()
    {
        val terms = Screen()
        appState.saved.currentUser = User(name = "Ann Berg", primaryEmail = "ann@example.org")
        presenter().apply { onViewCreated(terms) }.showPasswordForm()
        idle()
        assertEquals(emptyList<Pair<User, String>>(), created)
        assertEquals(listOf("error null"), terms.shown)
    }
}

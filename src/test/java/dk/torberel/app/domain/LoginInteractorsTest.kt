/*
 * Exercises the login flow, the saved-user selection and the sign-up e-mail check against the test
 * backend, building each interactor by hand on the shared scope, API client and app state. A login
 * helper wires AuthFlowPresenter with fresh folder and message repositories and reports whether
 * onLoginCompleted ran. Every error callback in the file feeds one list, so size assertions count
 * errors across a whole test. A successful login fills the app state's token, current user and
 * last user, and saves the user in the UserStore that the selection interactor later reads.
 */
package dk.torberel.app.domain

import android.app.Application
import dk.torberel.app.cache.impl.CacheManager
import dk.torberel.app.cache.impl.UserStore
import dk.torberel.app.domain.config.AppConfigs
import dk.torberel.app.domain.interactors2.AuthFlowPresenter
import dk.torberel.app.domain.interactors2.LoginContract
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.repositories.FoldersRestRepository
import dk.torberel.app.domain.repositories.MessagesRestRepository
import dk.torberel.app.domain.repositories.SignupRestRepository
import dk.torberel.app.keychain.interactors.user.EmailCheckContract
import dk.torberel.app.keychain.interactors.user.EmailCheckContractImpl
import dk.torberel.app.keychain.interactors.user.SelectUserContract
import dk.torberel.app.keychain.interactors.user.SelectUserContractImpl
import dk.torberel.app.network.BackendTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The log-in (J3), the saved-user pick (J9) and the sign-up's e-mail check (J15) against the
 * backend stand-in, called the way their presenters call them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginInteractorsTest : BackendTest()
{
    private val users = UserStore(context, gson)
    private val errors = mutableListOf<ViewError>()

    /**
     * Builds a new AuthFlowPresenter on each call, sharing the UserStore, the app state and the
     * error list, so whatever an earlier call left there is what a later call sees.
     */
    private fun login(userName: String, password: String): Boolean
    {
        var completed = false
        val cache = CacheManager(context)
        val interactor = AuthFlowPresenter(scope, api, appStateManager, users, userSettings, authClient, cache,
                FoldersRestRepository(context, api, gson, cache),
                MessagesRestRepository(context, api, gson, cache, client, appStateManager, AppConfigs))
        interactor.setView(object : LoginContract.LoginView
        {
            override fun onLoginStarted() {}
            override fun onLoginCompleted() { completed = true }
            // Fatal and ordinary errors land in the same list, so the tests count them together.
            override fun showFatalError(error: ViewError) { errors += error }
            override fun showError(error: ViewError) { errors += error }
        })
        interactor.setInput(LoginContract.LoginInput(LoginState(userName = userName, userPassWord = password), null))
        runBlocking { interactor.execute() }
        return completed
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneMakesTheProfileTheCurrentAndLastUser()
    {
        // A wrong password adds one error and leaves no current user; the right password
        // afterwards adds none, so the count stays at 1.
        assertEquals(false, login("anna@example.org", "wrong"))
        assertEquals(1, errors.size)
        assertNull(appStateManager.state.currentUser)

        assertTrue(login("anna@example.org", "anna-pass1"))
        assertEquals(1, errors.size)
        assertTrue(appStateManager.state.loginState?.token?.access_token != null)
        assertEquals("Anna Berg", appStateManager.state.currentUser?.name)
        // After login the seeded user, id 1, is both the last user in the login state and the only
        // user saved in the store.
        assertEquals(1, appStateManager.state.loginState?.lastUser?.id)
        assertEquals(listOf(1), users.users.map { it.id })
    }

    @Test
    fun aPickedUserIsHandedBackAsStoredAndOneNoLongerSavedIsAnError()
    {
        assertTrue(login("anna@example.org", "anna-pass1"))
        val shown = mutableListOf<User>()
        val select = SelectUserContractImpl(scope, users)
        select.setView(object : SelectUserContract.SelectUserView
        {
            override fun showUser(user: User) { shown += user }
            override fun showError(error: ViewError) { errors += error }
        })
        // Only the id is given; the user that is shown must carry the stored primary e-mail, which
        // this input does not set.
        select.submit(SelectUserContract.SelectUserInput(User(id = 1)))
        runBlocking { select.execute() }
        assertEquals(listOf("anna@example.org"), shown.map { it.primaryEmail })

        // Id 2 was never saved: nothing more is shown, and exactly one error is recorded.
        select.submit(SelectUserContract.SelectUserInput(User(id = 2)))
        runBlocking { select.execute() }
        assertEquals(1, shown.size)
        assertEquals(1, errors.size)
    }

    @Test
    fun theSignupsAddressIsRefusedWhenTakenAndEndsTheLoadingWhenFree()
    {
        val loading = mutableListOf<Boolean>()
        // The check reads the address from the app state's current user, so the test changes that
        // user between runs instead of passing input.
        val check = EmailCheckContractImpl(scope, SignupRestRepository(api), appStateManager)
        check.setView(object : EmailCheckContract.EmailCheckView
        {
            override fun setLoading(isLoading: Boolean) { loading += isLoading }
            override fun showError(error: ViewError) { errors += error }
        })
        appStateManager.state.currentUser = User(name = "Bo", primaryEmail = "bo@example.org")
        runBlocking { check.execute() }
        // A taken address turns loading on and never off, with one error; a free one turns it on
        // and then off, with no new error. Across both runs the list therefore reads true, true,
        // false.
        assertEquals(listOf(true), loading)
        assertEquals(1, errors.size)

        appStateManager.state.currentUser = User(name = "Cy", primaryEmail = "cy@example.org")
        runBlocking { check.execute() }
        assertEquals(listOf(true, true, false), loading)
        assertEquals(1, errors.size)
    }
}

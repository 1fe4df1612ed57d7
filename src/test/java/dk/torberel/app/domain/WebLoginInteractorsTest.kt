/*
 * Chains the three web log-in interactors in the order the presenter runs them. The transform
 * turns a provider web token into an access token, the verification step reports the profile's
 * identity number and then success, and the check merges that profile into the current user. The
 * steps share state only through appStateManager: the transformed token becomes the session token,
 * and currentUser names the user to merge into. Each interactor reports to an anonymous view that
 * appends to errors or steps.
 */
package dk.torberel.app.domain

import android.app.Application
import dk.torberel.app.domain.interactors2.LoginStateContract
import dk.torberel.app.domain.interactors2.LoginStateContractImpl
import dk.torberel.app.domain.interactors2.VerificationCheckContract
import dk.torberel.app.domain.interactors2.VerificationCheckContractImpl
import dk.torberel.app.domain.interactors2.VerificationStateContract
import dk.torberel.app.domain.interactors2.VerificationStateContractImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.login.VerificationState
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
 * The web log-in steps as WebLoginPresenter runs them against the backend stand-in: the provider's
 * web token is transformed, the profile it belongs to is verified, and merged into the logged-in
 * user when asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebLoginInteractorsTest : BackendTest()
{
    /**
     * Counted across every step of a test, so a size of 1 means only the last, refused step
     * failed.
     */
    private val errors = mutableListOf<ViewError>()
    /**
     * Set only by a successful transform; it stays null when the backend refuses the token.
     */
    private var token: AccessToken? = null

    private fun transform(webToken: String) = runBlocking {
        // A fresh interactor for each call, working through the auth client rather than the REST
        // API.
        val transform = LoginStateContractImpl(scope, authClient)
        transform.setView(object : LoginStateContract.LoginStateView
        {
            override fun showError(error: ViewError) { errors += error }
            override fun onAccessToken(accessToken: AccessToken) { token = accessToken }
        })
        transform.setInput(LoginStateContract.LoginStateInput(LoginState(token = AccessToken(webToken, "kspwebtoken"))))
        transform.execute()
    }

    @Test
    fun aProviderTokenVerifiesItsProfileWhichIsMergedIntoTheLoggedInUserWhenAsked()
    {
        transform("ksp-anna")
        // Safe call: if the state holds no loginState, the token is not stored.
        appStateManager.state.loginState?.token = token
        // The user the profile is merged into; the refusal below shows that the verified profile
        // is user 1.
        appStateManager.state.currentUser = User(id = 2)

        val steps = mutableListOf<String>()
        val verify = VerificationStateContractImpl(scope, api)
        verify.setView(object : VerificationStateContract.VerificationStateView
        {
            override fun onCodeSent(cpr: String) { steps += cpr }
            override fun onSuccess() { steps += "verified" }
            override fun showError(error: ViewError) { errors += error }
        })
        runBlocking { verify.execute() }
        // The identity number must be reported before success.
        assertEquals(listOf("0101901234", "verified"), steps)

        val check = VerificationCheckContractImpl(scope, api, appStateManager)
        check.setView(object : VerificationCheckContract.VerificationCheckView
        {
            override fun onVerificationSucceeded() { steps += "done" }
            override fun showError(error: ViewError) { errors += error }
        })
        // The same check instance runs again below and keeps this input.
        check.setInput(VerificationCheckContract.VerificationCheckInput(VerificationState(shouldMergeProfiles = true)))
        runBlocking { check.execute() }
        assertEquals("done", steps.last())
        // The verified profile's mail now stands in the logged-in user's.
        assertTrue(runBlocking { api.getLatest() }.body()!!.isEmpty())

        // Merging into the profile itself is refused.
        appStateManager.state.currentUser = User(id = 1)
        runBlocking { check.execute() }
        assertEquals(1, errors.size)
    }

    @Test
    fun anUnknownWebTokenIsRefused()
    {
        // The backend does not know this token, so no access token comes back.
        transform("ksp-nobody")
        assertNull(token)
        assertEquals(1, errors.size)
    }
}

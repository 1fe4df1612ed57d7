/*
 * Checks which steps WebLoginPresenter takes after a web token, depending on the AppState it is
 * given. Every fake interactor and the flag controller append to the shared events list. The
 * provider view records leaving and closing there too, so the list gives the calls in order. run
 * builds a fresh presenter over a stub state manager, passes "web" to loginWithWebToken, drains
 * the main looper and returns a copy of the events.
 */
package dk.torberel.app.presentation.ui.login.components.providers

import android.app.Application
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.interactors2.LoginStateContract
import dk.torberel.app.domain.interactors2.VerificationCheckContract
import dk.torberel.app.domain.interactors2.VerificationStateContract
import dk.torberel.app.domain.models.AppState
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.login.VerificationState
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.UserSettingsManager
import dk.torberel.app.presentation.base.BaseViewController
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebLoginPresenterTest
{
    private val events = mutableListOf<String>()

    // Builds a dynamic proxy of interface T whose every method returns null; it is used for
    // UserSettingsManager and AppConfig. A method with a primitive return type would throw on the
    // null.
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private inner class Transform : LoginStateContract {
        var out: LoginStateContract.LoginStateView? = null
        override fun setView(view: LoginStateContract.LoginStateView) { out = view }
        /**
         * Records the access token in the login state it is given, so "transform web" shows the
         * presenter put the web token there.
         */
        override fun setInput(input: LoginStateContract.LoginStateInput) { events += "transform ${input.loginState?.token?.access_token}" }
        /**
         * Answers with the token "access" of type "bearer".
         */
        override suspend fun execute() { out?.onAccessToken(AccessToken("access", "bearer")) }
    }

    private inner class Verify : VerificationStateContract {
        var out: VerificationStateContract.VerificationStateView? = null
        override fun setView(view: VerificationStateContract.VerificationStateView) { out = view }
        override fun setInput(input: VerificationStateContract.VerificationStateInput) { events += "verify" }
        override suspend fun execute() { out?.onSuccess() }
    }

    private inner class Merge : VerificationCheckContract {
        var out: VerificationCheckContract.VerificationCheckView? = null
        override fun setView(view: VerificationCheckContract.VerificationCheckView) { out = view }
        override fun setInput(input: VerificationCheckContract.VerificationCheckInput) { events += "merge" }
        override suspend fun execute() { out?.onVerificationSucceeded() }
    }

    private inner class Flags : BaseViewController {
        /**
         * Records the value, so "verified true" shows the presenter set the verification flag on.
         */
        override fun setVerificationFlag(value: Boolean) { events += "verified $value" }
        override fun setMyInfoFlag(value: Boolean) {}
        override fun getVerificationFlag() = false
        override fun setChannelControlFlag(value: Boolean) {}
        override fun resetAll() {}
    }

    private inner class Provider : LoginProviderView {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
        override fun showError(error: ViewError) {}
        override fun showToast(text: String, fromRes: Boolean) {}
        /**
         * Leaving through the back press is recorded as "left", which is distinct from "closed".
         */
        override fun handleBackPress() { events += "left" }
        override fun loadIdPortenPage(user: User) {}
        override fun onWebTokenReceived(kspwebtoken: String) {}
        override fun onLoginRequested() {}
        override fun onPageStarted(view: WebView, url: String) {}
        override fun shouldOverrideUrl(view: WebView, url: String) = false
        override fun close() { events += "closed" }
        override fun returnTicket(ticket: String) {}
        override fun getCachedView(id: Int): View? = null
    }

    // The list is cleared first, so each call returns only its own run's events.
    private fun run(state: AppState): List<String> {
        events.clear()
        val appState = object : AppStateManager {
            override fun stateFlow(): Flow<AppState> = emptyFlow()
            override fun clearState() {}
            override fun save() {}
            override fun getState(): AppState = state
        }
        // Every dependency is built new for each run, so no state carries over between the three
        // cases.
        val presenter = WebLoginPresenter(Flags(), appState, Transform(), Verify(), Merge(), unused<UserSettingsManager>(), unused<AppConfig>())
        presenter.onViewCreated(Provider())
        presenter.loginWithWebToken("web")
        shadowOf(Looper.getMainLooper()).idle()
        return events.toList()
    }

    @Test
    fun aWebTokenLogsInWhenLoggedOutAndVerifiesMergingWhenAskedWhenLoggedIn()
    {
        // Logged out, with no current user: the token is turned into a session and the view is
        // left, with no verify step.
        assertEquals(listOf("transform web", "left"), run(AppState()))
        // Logged in without the merge flag: verify, flag set, closed, with no merge.
        assertEquals(listOf("transform web", "verify", "verified true", "closed"), run(AppState(currentUser = User(id = 1))))
        // With shouldMergeProfiles set, the merge runs between verify and setting the flag.
        assertEquals(listOf("transform web", "verify", "merge", "verified true", "closed"),
            run(AppState(currentUser = User(id = 1), verificationState = VerificationState(shouldMergeProfiles = true))))
    }
}

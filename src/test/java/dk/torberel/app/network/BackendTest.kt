package dk.torberel.app.network

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.webkit.WebView
import android.widget.EditText
import dk.torberel.app.ViewIds
import okhttp3.OkHttpClient
import okhttp3.Request
import dk.torberel.app.presentation.ui.login.screens.PopupLoginActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import androidx.appcompat.widget.Toolbar
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import dk.torberel.app.presentation.ui.profile.screens.ProfileActivity
import no.torberel.activities.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dk.torberel.app.App
import dk.torberel.app.di.AppComponent2
import dk.torberel.app.domain.state.AppStateManager
import javax.inject.Provider
import androidx.test.core.app.ApplicationProvider
import dk.torberel.app.api.network.AuthClientImpl
import dk.torberel.app.cache.impl.UserSettingsStore
import dk.torberel.app.domain.config.AppConfigs
import dk.torberel.app.domain.config.ServerEndpoint
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.state.AppService
import dk.torberel.app.network.interceptor.AuthenticatedService
import dk.torberel.app.network.interceptor.BaseUrlInterceptor
import dk.torberel.app.network.interceptor.LanguageInterceptor
import dk.torberel.app.persistence.AppStateStore
import dk.torberel.app.storage.managers.AppStateManagerImpl
import dk.torberel.backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lib.arch.core.domain.executor.AppScopeImpl
import dk.torberel.app.domain.interactors.user.SetLastLoginProviderUseCase
import dk.torberel.app.domain.interactors2.LoginPasswordInteractorImpl
import dk.torberel.app.domain.interactors2.TokenLoginContract
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.domain.models.login.LoginState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import dk.torberel.app.presentation.base.ViewErrorController
import java.net.ServerSocket
import java.util.Locale

/**
 * The app's network stack as NetworkModule builds it, against the backend stand-in on the port the
 * app's base URL setting names; the tests that talk to the backend extend it.
 */
abstract class BackendTest
{
    companion object
    {
        // AppConfigs reads the port setting once per class loader, so every test uses one port.
        val port: Int = System.getProperty(ServerEndpoint.PORT_PROPERTY)?.toInt()
                ?: ServerSocket(0).use { it.localPort }.also { System.setProperty(ServerEndpoint.PORT_PROPERTY, it.toString()) }
    }

    protected val backend = BackendServer.start(port)
    protected val context: Application = ApplicationProvider.getApplicationContext()
    protected val module = NetworkModule()
    protected val gson = module.createSerializer()
    protected val scope = AppScopeImpl(CoroutineScope(Dispatchers.Unconfined))
    protected val appStateManager = AppStateManagerImpl(AppStateStore(context, gson))
    protected val userSettings = UserSettingsStore(context, gson)
    protected val authClient = AuthClientImpl(AppConfigs)
    protected var sessionEnded = false
    protected val navigator = object : AppService
    {
        override fun openEmbeddedMessage() {}
        override fun openMailList(folder: Folder) {}
        override fun openStart() { sessionEnded = true }
        override fun openPermissionRequest() {}
        override fun openMessage() {}
    }
    protected val client = module.createOkHttpClient(module.createAuthorizationInterceptor(appStateManager),
            AuthenticatedService(appStateManager, userSettings, navigator, authClient), gson, context,
            BaseUrlInterceptor(AppConfigs), LanguageInterceptor(Locale("da", "DK")),
            module.createSecondClient(context, module.createClient(context)), AppConfigs)
    protected val api = module.createTorberelApi(module.createRetrofit(client, module.createResult(gson), module.createSettingsValue(AppConfigs)))

    /** Logs the seeded user in through the app's own password log-in and keeps the token as the session. */
    protected fun logIn(user: String, password: String) = runBlocking {
        var token: AccessToken? = null
        val interactor = LoginPasswordInteractorImpl(scope, authClient, appStateManager, userSettings, SetLastLoginProviderUseCase(scope, userSettings))
        interactor.setView(object : TokenLoginContract.TokenLoginView
        {
            override suspend fun onLoginPasswordSuccess(accessToken: AccessToken) { token = accessToken }
            override suspend fun onLoginPasswordError(error: ViewError) {}
        })
        interactor.setInput(TokenLoginContract.TokenLoginInput(LoginState(userName = user, userPassWord = password), null))
        interactor.execute()
        appStateManager.state.loginState?.token = token
    }

    /** The texts a user sees below the view, in screen order. */
    protected fun visibleTexts(view: View): List<String> = when
    {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text view below this view that shows the text. */
    protected fun View.find(text: String): TextView? = when (this)
    {
        is TextView -> takeIf { it.text?.toString() == text }
        is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(text) }.firstOrNull()
        else -> null
    }

    /** The nearest view around this one that takes a tap. */
    protected fun View.tappable(): View? = if (hasOnClickListeners()) this else (parent as? View)?.tappable()

    /** Waits up to ten seconds for the activity to show all the texts, and gives what it shows. */
    protected fun Activity.awaitTexts(vararg wanted: String): List<String>
    {
        val deadline = System.currentTimeMillis() + 10_000
        var texts = visibleTexts(window.decorView)
        while (System.currentTimeMillis() < deadline && !texts.containsAll(wanted.toList()))
        {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            texts = visibleTexts(window.decorView)
        }
        return texts
    }

    /** Waits up to ten seconds for an error dialog, and gives the message it shows. */
    protected fun awaitDialogMessage(): String?
    {
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline)
        {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** The app's own state (its session), as its graph holds it. */
    protected fun appState(): AppStateManager
    {
        val app: App = ApplicationProvider.getApplicationContext()
        val state = AppComponent2::class.java.getDeclaredField("appStateManagerProvider").apply { isAccessible = true }
            .get(app.getAppComponent()) as Provider<*>
        return state.get() as AppStateManager
    }

    /** Signs the seeded user in and gives the app's own session the token, as a saved session does. */
    protected fun savedSession(user: String, password: String)
    {
        logIn(user, password)
        appState().state.loginState?.token = appStateManager.state.loginState?.token
    }

    /** J3's way in: the launcher's log-in form filled and sent. */
    protected fun logInThroughTheForm(identity: String, password: String): StartActivity
    {
        val start = Robolectric.buildActivity(StartActivity::class.java,
            Intent(context, StartActivity::class.java).putExtra("noboot", true)).setup().get()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        start.findViewById<EditText>(R.id.loginIdentityEt).setText(identity)
        start.findViewById<EditText>(R.id.loginPasswordEt).setText(password)
        start.findViewById<Button>(R.id.loginBtn).performClick()
        return start
    }

    /**
     * The user on the eID provider's page in the web view, as the web view and they would do it:
     * the page's form sent with the identity number, the address it goes on to offered to the web
     * view's client (which tells whether the app took it).
     */
    protected fun signOnProviderPage(webView: WebView, nationalId: String): Boolean
    {
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val form = browser.newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).build()).execute().body!!.string()
        val action = Regex("action=\"([^\"]+)\"").find(form)!!.groupValues[1]
        val sent = browser.newCall(Request.Builder().url(backend.baseUrl + action + "?nationalId=" + nationalId).build()).execute()
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, sent.header("Location"))
    }

    /** The launcher's "Log in with ID-porten" tapped: the provider's page in its web view. */
    protected fun openProvider(): StartActivity
    {
        val start = Robolectric.buildActivity(StartActivity::class.java,
            Intent(context, StartActivity::class.java).putExtra("noboot", true)).setup().get()
        start.awaitTexts("Log in with ID-porten")
        start.window.decorView.find("Log in with ID-porten")!!.tappable()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return start
    }

    /** J6's way in: the provider's page opened from the launcher and answered with the identity number. */
    protected fun logInWithProvider(nationalId: String): StartActivity =
        openProvider().also { signOnProviderPage(it.findViewById(ViewIds.webView), nationalId) }

    /** The pop-up log-in the intent opens, answered on the provider's page it shows; it has closed (or ten seconds passed). */
    protected fun answerPopup(intent: Intent, nationalId: String): PopupLoginActivity
    {
        val popup = Robolectric.buildActivity(PopupLoginActivity::class.java, intent).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
        signOnProviderPage(popup.findViewById(ViewIds.webView), nationalId)
        val deadline = System.currentTimeMillis() + 10_000
        while (!popup.isFinishing && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return popup
    }

    /** The profile of a seeded user, opened after logging in through the form, from the main screen's toolbar. */
    protected fun openProfile(user: String = "anna@example.org", password: String = "anna-pass1", name: String = "Anna Berg"): ProfileActivity
    {
        logInThroughTheForm(user, password).awaitNext()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context, MainTab.Home)).setup().get()
        main.findViewById<Toolbar>(R.id.mainTb).menu.performIdentifierAction(R.id.actionProfile, 0)
        return Robolectric.buildActivity(ProfileActivity::class.java, main.awaitNext()).setup().get().also { it.awaitTexts(name, "Security") }
    }

    /** A tap on the text the activity shows. */
    protected fun Activity.tap(text: String) = window.decorView.find(text)!!.tappable()!!.performClick()

    /** The next screen the activity starts, once it starts one (null after ten seconds). */
    protected fun Activity.awaitNext(): Intent?
    {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline)
        {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(this).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The app shows one error dialog at a time (its own flag): one a test left open must not hold back the next test's. */
    @Before
    fun noErrorDialogShown() = ViewErrorController::class.java.getDeclaredField("dialogShown").apply { isAccessible = true }.setBoolean(null, false)

    @After
    fun stopBackend() { runCatching { backend.stop() } }
}

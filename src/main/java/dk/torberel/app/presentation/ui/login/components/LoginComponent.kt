package dk.torberel.app.presentation.ui.login.components

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.config.Account
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.config.AppConfigs
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.login.UserSettings
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.injection.NameMailComponentFragment
import no.torberel.activities.R

/**
 * The log-in entry of the start screen: the logo (shared with the splash), the users saved on this
 * device, the log-in form ([LoginFragment]) and the way to sign up ([NameMailComponentFragment]),
 * which opens at once when the component is started with [goToSignUpKey] set.
 */
class LoginComponent : BaseFragment(R.layout.fragment_login_component), SignupPresenterView {

    lateinit var appConfig: AppConfig

    lateinit var formatter: TorberelFormatter

    /** The sign-up presenter; named view by its injector (SignupFieldInjector). */
    @JvmField
    var view: SignupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(ViewIds.logoIv).setImageResource(AppConfigs.logoProvider.logoResId())
        view.findViewById<Button>(R.id.loginSignUpBtn).apply {
            text = Translation.signup.title
            setOnClickListener { openSignUp() }
        }
        if (childFragmentManager.findFragmentById(R.id.loginComponentFl) == null) showPasswordScreen()
        // The country's login providers, one button each: the provider's screen opens over the log-in
        val providers = view.findViewById<LinearLayout>(R.id.loginProvidersLl)
        appConfig.loginProviders.forEach { provider ->
            (layoutInflater.inflate(R.layout.viewholder_login_option, providers, false) as Button).also { providers.addView(it) }.apply {
                text = Translation.logoncredentials.logonWithProvider.replace("[provider]", provider.name)
                setOnClickListener { requireBaseActivity()?.replaceFragment(R.id.containerFl, provider.fragmentClass?.newInstance() as Fragment?, true) }
            }
        }
        this.view?.attachView(this)

        // Taken once: back from the sign-up comes to the log-in, not to the sign-up again
        if (arguments?.getBoolean(GO_TO_SIGN_UP) == true) {
            arguments?.remove(GO_TO_SIGN_UP)
            openSignUp()
        }
    }

    private fun openSignUp() {
        this.view?.showSignupForm()
        replaceFragment(R.id.containerFl, NameMailComponentFragment(), true)
    }

    private val form: LoginFragment?
        get() = childFragmentManager.findFragmentById(R.id.loginComponentFl) as? LoginFragment

    /** The log-in form with ID number or e-mail and password, empty. */
    override fun showPasswordScreen() {
        childFragmentManager.beginTransaction().replace(R.id.loginComponentFl, LoginFragment()).commit()
    }

    override fun setLoading(loading: Boolean) {
        getView()?.findViewById<View>(R.id.loginComponentPb)?.isVisible = loading
    }

    /** The users saved on this device, one button each: a tap logs in as that user. */
    override fun showUserList(userList: List<kotlin.Pair<User, UserSettings>>) {
        setLoading(false)
        val users = getView()?.findViewById<LinearLayout>(R.id.loginUsersLl) ?: return
        users.removeAllViews()
        userList.forEach { (user, _) ->
            val button = layoutInflater.inflate(R.layout.viewholder_login_option, users, false) as Button
            button.text = user.name.ifBlank { user.identity ?: "" }
            button.setOnClickListener { this.view?.showExistingUser(user) }
            users.addView(button)
        }
        users.isVisible = userList.isNotEmpty()
    }

    /** The account last used on this device: log-in to it with its password. */
    override fun showAccount(account: Account) {
        setLoading(false)
        replaceFragment(R.id.containerFl, AccountLoginFragment(), true)
    }

    /** The form filled with the user's identity. */
    override fun showUser(user: User) {
        setLoading(false)
        form?.showUserSettings(null, user, null, null)
    }

    override fun showError(error: ViewError) {
        setLoading(false)
        super.showError(error)
    }

    companion object {
        private const val GO_TO_SIGN_UP = "goToSignUp"

        /** The argument (a boolean) that opens the sign-up instead of the log-in. */
        fun goToSignUpKey() = GO_TO_SIGN_UP
    }
}

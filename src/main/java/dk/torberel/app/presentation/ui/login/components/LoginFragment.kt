package dk.torberel.app.presentation.ui.login.components

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.config.Account
import dk.torberel.app.domain.models.campaign.Campaign
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.login.UserSettings
import dk.torberel.app.domain.state.PrefManager
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import dk.torberel.app.presentation.ui.campaign.screens.CampaignActivity
import no.torberel.activities.R

/**
 * Log-in with ID number or e-mail and password: shows the form ([LoginPasswordFragment]) and
 * follows the presenter to sign-up, the fingerprint offer, a campaign or the end of the log-in.
 * Arguments: the chosen login provider, "reauth" and "ekeyLogin" ([newInstance]).
 */
class LoginFragment : BaseFragment(), LoginView {

    lateinit var appConfig: AppConfig

    lateinit var formatter: TorberelFormatter

    lateinit var prefManager: PrefManager

    /** The log-in presenter; named view by its injector (CodeFragmentInjector). */
    @JvmField
    var view: ForgotPasswordView? = null

    // The provider asked for has been opened over this log-in
    private var providerShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        providerShown = savedInstanceState?.getBoolean(STATE_PROVIDER_SHOWN, false) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_PROVIDER_SHOWN, providerShown)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.onViewCreated(this)
        val provider = appConfig.loginProviders.firstOrNull { it.name.equals(arguments?.getString(ARG_PROVIDER_ID), true) }?.fragmentClass
        when {
            // The provider asked for (the pop-up's) opens as its button does; when it is left, so is this log-in
            provider != null && providerShown -> parentFragmentManager.popBackStack()
            provider != null -> {
                providerShown = true
                requireBaseActivity()?.replaceFragment(R.id.containerFl, provider.newInstance() as Fragment, true)
            }
            savedInstanceState == null -> showForm(null)
        }
    }

    private fun showForm(identity: String?) {
        val form = LoginPasswordFragment().apply {
            arguments = bundleOf(LoginPasswordFragment.ARG_IDENTITY to identity, ARG_REAUTH to (this@LoginFragment.arguments?.getBoolean(ARG_REAUTH) ?: false))
        }
        childFragmentManager.beginTransaction().replace(R.id.loginFormFl, form).commit()
    }

    /** From the form: the typed identity is kept, and the account screen with its reset by mail opens. */
    fun onForgotPassword(identity: String) {
        this.view?.hideKeyboard()
        this.view?.showResetForm(identity, false, false)
        show(AccountLoginFragment())
    }

    private fun show(fragment: Fragment) {
        baseActivity?.supportFragmentManager?.beginTransaction()?.replace(R.id.containerFl, fragment)?.addToBackStack(null)?.commit()
    }

    override fun showLoginScreen() {
        showForm(null)
    }

    override fun showLogin() {
        showForm(null)
    }

    override fun showRegistration() {
        show(NewUserFragment())
    }

    override fun showLoginInfo(info: LoginInfo) {
        show(EnableFingerprintFragment().apply { arguments = EnableFingerprintFragment.createArguments(info) })
    }

    override fun onCancel() {
        if (arguments?.getBoolean("closeLoginOnBack", true) == false) {
            parentFragmentManager.popBackStack()
        } else {
            finishActivity(Activity.RESULT_CANCELED)
        }
    }

    /** Signed in: the hosting screen goes on. */
    /** The log-in is done: from the launcher on to the main screen, else back to the screen that asked. */
    override fun showWelcome() {
        (activity as? StartActivity)?.continueLoginFlow() ?: finishActivity(Activity.RESULT_OK)
    }

    override fun showActivationCode() {
        show(ActivationCodeComponentFragment())
    }

    override fun showCampaign(campaign: Campaign) {
        startActivity(CampaignActivity.createIntent(requireContext(), campaign))
    }

    override fun setLoading(loading: Boolean) {
        getView()?.findViewById<ProgressBar>(R.id.loginPb)?.isVisible = loading
    }

    /** The saved user of this device: the form is filled with their identity. */
    override fun showUserSettings(localAccount: Account?, user: User?, userSettings: UserSettings?, localAccounts: List<Account>?) {
        showForm(user?.identity)
    }

    override fun showError7(viewError: ViewError) {
        setLoading(false)
        showError(viewError)
    }

    companion object {
        const val ARG_PROVIDER_ID = "selectedLoginProviderId"
        const val ARG_REAUTH = "reauth"
        const val ARG_EKEY_LOGIN = "ekeyLogin"
        private const val STATE_PROVIDER_SHOWN = "providerShown"

        fun newInstance(selectedLoginProviderId: String, reauth: Boolean = false, ekeyLogin: Boolean = false) = LoginFragment().apply {
            arguments = bundleOf(ARG_PROVIDER_ID to selectedLoginProviderId, ARG_REAUTH to reauth, ARG_EKEY_LOGIN to ekeyLogin)
        }
    }
}

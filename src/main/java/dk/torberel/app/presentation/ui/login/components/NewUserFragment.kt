/*
 * Shows the entry screen that lists the login options: email, plus one or two providers taken from
 * AppConfig.loginProviders. onViewCreated injects dependencies and then fills the texts from
 * Translation templates. Each button replaces the content of containerFl with the chosen login
 * fragment.
 */
package dk.torberel.app.presentation.ui.login.components

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import dk.torberel.app.databinding.FragmentNewUserBinding
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.viewbinding.viewBinding
import dk.torberel.app.util.putBooleanArgument
import no.torberel.activities.R
import javax.inject.Inject

class NewUserFragment : BaseFragment(R.layout.fragment_new_user) {

    @Inject
    lateinit var appConfig: AppConfig

    private val fragmentViewBiding by viewBinding(FragmentNewUserBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before bindProviderButtons, because appConfig is lateinit and
        // reading it earlier would throw.
        getAppComponent().inject(this)
        fragmentViewBiding.loginProviderEmail.text = Translation.logoncredentials.loginWithEmail
        setupToolbar()

        bindProviderButtons()

    }

    private fun bindProviderButtons() {
        // first() throws on an empty list, so at least one provider is required. The second
        // provider is optional through getOrNull.
        val loginProviderA = appConfig.loginProviders.first()
        val loginProviderB = appConfig.loginProviders.getOrNull(1)

        fragmentViewBiding.apply {
            // The "[idtype]" placeholder is swapped for the provider name, so a provider named X
            // fills the subtitle with X.
            detailTv.text = Translation.logoncredentials.topSubtitle.replace("[idtype]", loginProviderA.name)

            loginProviderPrimary.text = Translation.logoncredentials.logonWithProvider.replace("[provider]", loginProviderA.name)

            loginProviderEmail.setOnClickListener {
                requireBaseActivity()?.replaceFragment(R.id.containerFl, LoginFragment())
            }

            loginProviderPrimary.setOnClickListener {
                // The provider's fragment is created through its no-argument constructor. Only
                // this primary path sets closeLoginOnBack to false. When fragmentClass is null, a
                // null fragment is passed on to replaceFragment.
                val fragment = (loginProviderA.fragmentClass?.newInstance() as Fragment?)?.also { fragment ->
                    putBooleanArgument(fragment, "closeLoginOnBack", false)
                }
                requireBaseActivity()?.replaceFragment(R.id.containerFl, fragment)
            }

            if(loginProviderB != null){
                loginProviderSecondary.isVisible = true
                loginProviderSecondary.text = Translation.logoncredentials.logonWithProvider.replace("[provider]", loginProviderB.name)
                loginProviderSecondary.setOnClickListener {
                    // Unlike the primary button, no closeLoginOnBack argument is set on this
                    // fragment.
                    val fragment = loginProviderB.fragmentClass?.newInstance() as Fragment?
                    requireBaseActivity()?.replaceFragment(R.id.containerFl, fragment)
                }

            } else {
                // The button is hidden explicitly so the screen shows a single provider when only
                // one is configured.
                loginProviderSecondary.isVisible = false
            }
        }
    }

    private fun setupToolbar() {
        fragmentViewBiding.include4.signUpTb.setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
        fragmentViewBiding.include4.signUpTb.title = Translation.logoncredentials.title
        fragmentViewBiding.include4.signUpTb.setNavigationOnClickListener { baseActivity?.onBackPressed() }
        // context is null only when the fragment is detached, and in that case the toolbar keeps
        // its default background.
        context?.let {
            fragmentViewBiding.include4.signUpTb.setBackgroundColor(ContextCompat.getColor(it, R.color.backgroundColor))
        }
    }
}

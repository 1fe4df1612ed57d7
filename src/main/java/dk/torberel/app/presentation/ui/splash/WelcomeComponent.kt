package dk.torberel.app.presentation.ui.splash

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.config.AppConfigs
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.components.LoginComponent
import no.torberel.activities.R

/**
 * The first screen of a user who has not logged in here: the logo (shared with the splash) and the
 * ways on, to log in or to sign up, both through the log-in component.
 */
class WelcomeComponent : BaseFragment(R.layout.fragment_welcome_component)
{
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(ViewIds.logoIv).setImageResource(AppConfigs.logoProvider.logoResId())
        view.findViewById<Button>(R.id.welcomeLoginBtn).apply {
            text = Translation.logoncredentials.title
            setOnClickListener { openLogin(goToSignUp = false) }
        }
        view.findViewById<Button>(R.id.welcomeSignUpBtn).apply {
            text = Translation.signup.title
            setOnClickListener { openLogin(goToSignUp = true) }
        }
    }

    private fun openLogin(goToSignUp: Boolean)
    {
        val login = LoginComponent()
        login.arguments = Bundle().apply { putBoolean(LoginComponent.goToSignUpKey(), goToSignUp) }
        replaceFragment(R.id.containerFl, login, true)
    }
}

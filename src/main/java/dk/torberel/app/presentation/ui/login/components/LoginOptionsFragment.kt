/*
 * Builds a list of log-in buttons at view creation: one per login provider in the app config, in
 * config order, followed by the e-mail log-in. Every button is made by addOption. Its target
 * fragment is only created when the button is tapped, and it replaces the activity's containerFl.
 */
package dk.torberel.app.presentation.ui.login.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import no.torberel.activities.R

/**
 * The ways to log in: one button per login provider of the country, and the e-mail log-in.
 */
class LoginOptionsFragment : BaseFragment() {

    lateinit var appConfig: AppConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_login_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val options = view.findViewById<LinearLayout>(R.id.loginOptionsLl)
        appConfig.loginProviders.forEach { provider ->
            addOption(options, Translation.logoncredentials.logonWithProvider.replace("[provider]", provider.name)) {
                // Each tap makes a new instance through reflection. A provider with no
                // fragmentClass gives null, and its button then does nothing.
                provider.fragmentClass?.newInstance() as Fragment?
            }
        }
        // The LoginFragment gets no arguments. Its provider lookup matches no name against null,
        // so with no saved state it shows the password form.
        addOption(options, Translation.logoncredentials.loginWithEmail) { LoginFragment() }
    }

    /**
     * Inflating with attachToRoot false gives the button the options layout's params before
     * addView puts it last in the list.
     */
    private fun addOption(options: LinearLayout, label: String, fragment: () -> Fragment?) {
        val button = layoutInflater.inflate(R.layout.viewholder_login_option, options, false) as Button
        button.text = label
        button.setOnClickListener {
            // Nothing happens when the lambda returns null or there is no base activity.
            fragment()?.let { requireBaseActivity()?.replaceFragment(R.id.containerFl, it, true) }
        }
        options.addView(button)
    }
}

/*
 * Shows a toolbar with the translated help title and a back arrow, and loads the support page into
 * a web view. The page address comes from the app config, which is injected in onCreate before
 * onViewCreated reads it.
 */
package dk.torberel.app.presentation.ui.login.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import no.torberel.activities.R

/**
 * Help with logging in: the app's support page (the "support" resource link).
 */
class LoginHelpFragment : BaseFragment() {

    lateinit var appConfig: AppConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_login_help, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.loginHelpTb).apply {
            title = Translation.profile.help
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            // The arrow sends the activity's back press, so it does the same as the system back
            // key.
            setNavigationOnClickListener { baseActivity?.onBackPressed() }
        }
        // Each step of the link may be null. If any step is missing, no URL is loaded and the web
        // view stays empty.
        appConfig.getResourceLink("support")?.link?.url?.let { view.findViewById<WebView>(R.id.loginHelpWv).loadUrl(it) }
    }
}

package dk.torberel.app.presentation.ui.login.components.providers.nemid

import androidx.fragment.app.Fragment
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.presentation.ui.login.components.providers.NemIdComponentPresenter
import javax.inject.Inject

/**
 * A log-in provider screen the graph fills with its presenter and the config; nothing shows it yet.
 */
class NemIdComponentFragment : Fragment() {
    @Inject
    lateinit var presenter: NemIdComponentPresenter

    @Inject
    lateinit var appConfig: AppConfig
}

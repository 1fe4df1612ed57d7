package dk.torberel.app.presentation.ui.login.components.providers.bankidse

import androidx.fragment.app.Fragment
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.presentation.ui.login.components.providers.BankIdSEComponentPresenter
import javax.inject.Inject

/**
 * A log-in provider screen the graph fills with its presenter and the config; nothing shows it yet.
 */
class BankIdSEComponentFragment : Fragment() {
    @Inject
    lateinit var presenter: BankIdSEComponentPresenter

    @Inject
    lateinit var appConfig: AppConfig
}

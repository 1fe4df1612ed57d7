package dk.torberel.app.presentation.ui.login.components.providers.bankidno

import androidx.fragment.app.Fragment
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.presentation.ui.login.components.providers.BankIdNOComponentPresenter
import javax.inject.Inject

/**
 * A log-in provider screen the graph fills with its presenter and the config; nothing shows it yet.
 */
class BankIdNOComponentFragment : Fragment() {
    @Inject
    lateinit var presenter: BankIdNOComponentPresenter

    @Inject
    lateinit var appConfig: AppConfig
}

/*
 * Shows the protected-message gate and hands both buttons to the presenter: proceed calls
 * setVisible(true) and cancel calls setVisible(false). The class implements no view interface, so
 * the presenter receives it only as a fragment through onViewCreated, and nothing here can be
 * called back to change what is shown.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.BaseViewController
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The gate before a protected message opens: the user goes on or turns back.
 */
class ProtectedMessageComponent : BaseFragment()
{
    @Inject
    lateinit var presenter: ProtectedMessagePresenterContract

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var host: BaseViewController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_protected_message_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection comes first, because reading the lateinit presenter on the next line before it
        // is set would throw.
        appComponent.inject(this)
        presenter.onViewCreated(this)
        view.findViewById<Button>(R.id.proceedBtn).setOnClickListener { presenter.setVisible(true) }
        // Each tap is forwarded as it comes, so repeated taps reach the presenter repeatedly.
        view.findViewById<Button>(R.id.cancelBtn).setOnClickListener { presenter.setVisible(false) }
    }
}

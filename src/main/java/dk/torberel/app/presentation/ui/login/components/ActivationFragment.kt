package dk.torberel.app.presentation.ui.login.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isVisible
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseFragment
import no.torberel.activities.R

/**
 * Device activation: a new key for the logged-in user is made on this device and its public
 * part handed to the backend, then the PIN is chosen ([PinFragment]). Closing before the backend
 * has the key deletes it again.
 */
class ActivationFragment : BaseFragment(), DeviceActivationPresenterView {

    lateinit var appConfig: AppConfig

    /** Named by ActivationFragmentInjector.injectView; no presenter of its type stands, so the graph sets [presenter]. */
    @JvmField
    var view: ForgotPasswordComponentView? = null

    lateinit var presenter: DeviceActivationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_activation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.activationCloseBtn).apply {
            text = Translation.defaultSection.close
            setOnClickListener { presenter.onClose() }
        }
        presenter.onViewCreated(this)
        if (savedInstanceState == null) presenter.showActivation()
    }

    override fun showError() {
        showError(ViewError())
    }

    override fun setLoading(loading: Boolean) {
        getView()?.findViewById<View>(R.id.activationPb)?.isVisible = loading
    }

    override fun showPinEntry() {
        parentFragmentManager.beginTransaction().replace(id, PinFragment()).commit()
    }

    override fun dismiss() {
        parentFragmentManager.popBackStack()
    }
}

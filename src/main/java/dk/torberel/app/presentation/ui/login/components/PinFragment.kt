package dk.torberel.app.presentation.ui.login.components

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import no.torberel.activities.R

/**
 * Device activation, last step: the PIN for this device, which becomes the user's
 * mobile-access password; then the log-in goes on.
 */
class PinFragment : BaseFragment(), PinPresenterView {

    lateinit var appConfig: AppConfig

    /** The PIN presenter; named view by its injector (PinFieldInjector). */
    @JvmField
    var view: PinView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_pin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.pinTv).text = Translation.mobileaccess.activateMobileAccessBody
        val pinEt = view.findViewById<EditText>(R.id.pinEt)
        view.findViewById<Button>(R.id.pinBtn).apply {
            text = Translation.defaultSection.ok
            setOnClickListener {
                val pin = pinEt.text.toString()
                // The rule of the mobile-access password, which the PIN becomes
                if (pin.length < 8) this@PinFragment.view?.showPinError(Translation.mobileaccess.passwordLenghtError)
                else this@PinFragment.view?.showPinHint(pin)
            }
        }
        this.view?.onViewCreated(this)
    }

    override fun onDismiss() {
        parentFragmentManager.popBackStack()
    }

    /** Activated: from the launcher on to the main screen, else back to the screen that asked. */
    override fun showNext() {
        (activity as? StartActivity)?.continueLoginFlow() ?: finishActivity(Activity.RESULT_OK)
    }

    override fun showError5(viewError: ViewError) {
        if (viewError.showDialog) showError(viewError)
        else getView()?.findViewById<EditText>(R.id.pinEt)?.error = viewError.message
    }
}

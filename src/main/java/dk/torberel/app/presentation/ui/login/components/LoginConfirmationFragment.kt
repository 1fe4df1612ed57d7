/*
 * Fills the confirmation layout with the address from the ARG_EMAIL argument and sets up the OK
 * button from the translations. Then it hands itself to the presenter. The presenter is injected
 * in onCreate, so it is ready before onViewCreated uses it.
 */
package dk.torberel.app.presentation.ui.login.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import no.torberel.activities.R

/**
 * Confirms that the password reset mail is on its way to the address in the arguments; OK goes
 * back to the log-in.
 */
class LoginConfirmationFragment : BaseFragment() {

    lateinit var presenter: ForgotPasswordDoneContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fills the lateinit presenter. It must run before onViewCreated reads the presenter,
        // or that read throws.
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_login_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, or no ARG_EMAIL entry, the text is null and the field shows empty.
        view.findViewById<TextView>(R.id.confirmationEmailTv).text = arguments?.getString(ARG_EMAIL)
        view.findViewById<Button>(R.id.confirmationOkBtn).apply {
            text = Translation.defaultSection.ok
            // Pops the top back-stack entry of the manager that holds this fragment. This undoes
            // the transaction that showed it.
            setOnClickListener { parentFragmentManager.popBackStack() }
        }
        // Attached last, once the texts and the listener are in place.
        presenter.onViewCreated(this)
    }

    companion object {
        const val ARG_EMAIL = "email"
    }
}

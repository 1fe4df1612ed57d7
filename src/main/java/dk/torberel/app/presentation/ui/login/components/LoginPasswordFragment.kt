package dk.torberel.app.presentation.ui.login.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputEditText
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import no.torberel.activities.R

/**
 * The log-in form: ID number or e-mail and password. The button is on while both are filled in;
 * "forgot password" goes to the enclosing [LoginFragment].
 */
class LoginPasswordFragment : BaseFragment(), LoginPasswordView {

    lateinit var presenter: LoginPasswordContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_login_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val identityEt = view.findViewById<TextInputEditText>(R.id.loginIdentityEt)
        val passwordEt = view.findViewById<TextInputEditText>(R.id.loginPasswordEt)
        val loginBtn = view.findViewById<Button>(R.id.loginBtn)
        val update = { loginBtn.isEnabled = !identityEt.text.isNullOrBlank() && !passwordEt.text.isNullOrEmpty() }
        identityEt.doAfterTextChanged { update() }
        passwordEt.doAfterTextChanged { update() }
        identityEt.setText(arguments?.getString(ARG_IDENTITY))
        update()

        view.findViewById<TextView>(R.id.loginTitleTv).text = Translation.logoncredentials.loginWithEmail
        loginBtn.text = Translation.logoncredentials.title
        loginBtn.setOnClickListener {
            setLoading(true)
            presenter.login(identityEt.text.toString().trim(), passwordEt.text.toString())
        }
        view.findViewById<TextView>(R.id.loginForgotTv).apply {
            text = Translation.logoncredentials.forgotPasswordButton
            setOnClickListener { (parentFragment as? LoginFragment)?.onForgotPassword(identityEt.text.toString().trim()) }
        }
        presenter.onViewCreated(this)
    }

    override fun setLoading(loading: Boolean) {
        view?.findViewById<ProgressBar>(R.id.loginPasswordPb)?.isVisible = loading
        view?.findViewById<Button>(R.id.loginBtn)?.isVisible = !loading
    }

    companion object {
        const val ARG_IDENTITY = "identity"
    }
}

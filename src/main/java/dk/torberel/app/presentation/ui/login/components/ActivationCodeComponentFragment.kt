/*
 * Collects the activation code and hands the raw text to the presenter. The presenter calls back
 * with setLoading, showCodeError or showActivated. After showActivated, this fragment is swapped
 * for ActivationFragment in the same container. The help text opens HelpActivity.
 */
package dk.torberel.app.presentation.ui.login.components

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.start.screens.HelpActivity
import no.torberel.activities.R

/**
 * Device activation, first step: the activation code the user was sent, asked for when the
 * token server wants it before the log-in; how to find it is on [HelpActivity]. Once the log-in
 * with the code went through, this device is activated ([ActivationFragment]).
 */
class ActivationCodeComponentFragment : BaseFragment(), ActivationCodeComponentView {

    lateinit var presenter: ActivationCodeComponentContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_activation_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val codeEt = view.findViewById<EditText>(R.id.activationCodeEt)
        view.findViewById<Button>(R.id.activationCodeBtn).apply {
            text = Translation.defaultSection.ok
            // The text is passed on untrimmed, and the presenter does the trimming and the empty
            // check.
            setOnClickListener { presenter.activate(codeEt.text.toString()) }
        }
        view.findViewById<TextView>(R.id.activationCodeHelpTv).apply {
            text = Translation.findactivationcode.title
            setOnClickListener { startActivity(Intent(requireContext(), HelpActivity::class.java)) }
        }
        presenter.onViewCreated(this)
    }

    override fun setLoading(loading: Boolean) {
        view?.findViewById<View>(R.id.activationCodePb)?.isVisible = loading
    }

    override fun showCodeError() {
        // Marks the field itself, so the message shows beside the input.
        view?.findViewById<EditText>(R.id.activationCodeEt)?.error = Translation.reply.required
    }

    override fun showActivated() {
        // Not added to the back stack, so Back does not return to code entry once the device is
        // activated.
        parentFragmentManager.beginTransaction().replace(id, ActivationFragment()).commit()
    }
}

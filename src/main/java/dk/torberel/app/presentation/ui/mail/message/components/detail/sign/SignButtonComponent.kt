/*
 * Fragment that shows a sign button for a Message passed in its arguments and opens the signing
 * screen. After injection it registers with the presenter, sets the button's enabled state and
 * title from the message's sign status, and wires clicks to presenter.sign. The presenter answers
 * with showSignStatus, which starts SignActivity for a result, and a matching result disables the
 * button. triggerSign takes the same path without a click.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.sign

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.EmbeddedScreen
import dk.torberel.app.presentation.ui.mail.message.screens.sign.SignActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_sign_button_component.*
import no.torberel.activities.R

class SignButtonComponent : BaseFragment(), SignViewContract, EmbeddedScreen
{
    @Inject
    lateinit var presenter: SignPresenterContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_sign_button_component, container, false)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run before the presenter is used on the next line, because the lateinit
        // property is unset until then.
        getAppComponent().inject(this)

        presenter.onViewCreated(this)

        val msg = arguments?.getSerializable(Message::class.java.simpleName) as Message?
        if(msg != null)
        {
            updateSignButton(msg)

            signBtn.setOnClickListener { presenter.sign(msg) }
        }
    }

    private fun updateSignButton(msg: Message)
    {
        val sign_button = signBtn
        sign_button.setEnabled(false)

        if (msg.sign != null) {
            // Type 2 is the only status that enables the button; type 1 and any other type leave
            // it disabled, while the title is still set.
            when (msg.sign!!.status.type) {
                1 -> {

                }
                2 -> {
                    sign_button.setEnabled(true)
                }
            }

            // update the button text
            sign_button.setText(msg.sign!!.status.title)
        }
    }

    override fun showSignStatus(msg: Message)
    {
        val intent = Intent(context, SignActivity::class.java)
            .putExtra(Message::class.java.simpleName, msg)

        // The request code 2993 is checked again in onActivityResult to pick out this request's
        // result.
        startActivityForResult(intent, 2993)
    }

    fun disableSignButton()
    {
        signBtn.setEnabled(false)
    }

    // SignActivity finishes with 1996 once the message is signed.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2993 && resultCode == 1996) disableSignButton()
    }

    override fun triggerSign()
    {
        val msg = arguments?.getSerializable(Message::class.java.simpleName) as Message?
        if(msg != null)
        {
            presenter.sign(msg)
        }
    }
}

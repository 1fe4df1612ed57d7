/*
 * Shows a reply control for one message that arrives serialized in the fragment arguments, keyed
 * by the Message class simple name. In onViewCreated the presenter is injected and attached. A
 * click on the reply view, or a call to triggerReply, hands the message to the presenter, which
 * calls back showReply, and showReply then starts the reply form activity with the same message
 * under the same key.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.reply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.EmbeddedScreen
import dk.torberel.app.util.activityNavigator
import kotlinx.android.synthetic.main.fragment_reply_button_component.*
import no.torberel.activities.R

class ReplyButtonComponentFragment : BaseFragment(), dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyViewContract,
        EmbeddedScreen {
    override fun showReply(msg: dk.torberel.app.domain.models.message.Message) {
        // Without a host activity nothing is opened.
        baseActivity?.let {
            it.activityNavigator().apply {
                setTarget(dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormActivity::class.java)
                putSerializable(dk.torberel.app.domain.models.message.Message::class.java.simpleName, msg)
                start()
            }
        }
    }

    lateinit var presenter: dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyPresenterContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_reply_button_component, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come first because presenter is lateinit, and attachView, the click
        // handler and triggerReply all rely on it being set here.
        appComponent.inject(this)
        presenter.attachView(this)

        // A missing argument, or one that is not a Message, gives null, and then no click listener
        // is set.
        val msg = arguments?.getSerializable(dk.torberel.app.domain.models.message.Message::class.java.simpleName) as? dk.torberel.app.domain.models.message.Message

        msg?.let { message ->
            et_message_reply.setOnClickListener {
                presenter.reply(message)
            }
        }
    }

    override fun triggerReply()
    {
        // Get message, otherwise don't continue
        val msg = arguments?.getSerializable(dk.torberel.app.domain.models.message.Message::class.java.simpleName) as? dk.torberel.app.domain.models.message.Message ?: return
        presenter.reply(msg)
    }
}

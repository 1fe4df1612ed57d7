package dk.torberel.app.presentation.ui.mail.message.screens.opening

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivity
import javax.inject.Inject
import no.torberel.activities.R

/**
 * Opens a message: while the presenter fetches it, a progress shows; each gate the message has
 * (private sender, promulgation, protection, quarantine, recall, read receipt) is shown in turn,
 * and once they are passed the message itself opens.
 */
class MessageOpeningActivity : BaseActivity(), MessageOpeningView
{
    @Inject
    lateinit var presenter: MessageOpeningPresenterContract

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_opening)
        getComponent().inject(this)
        presenter.onViewCreated(this)

        // The message comes under its class's simple name; without one the presenter opens the
        // message the app state holds.
        val message = intent.extras?.get(Message::class.java.simpleName) as? Message
        if (message != null)
        {
            presenter.openMessage(message, intent.extras?.get(EXTRA_USER_ID) as? Int)
        }
        else
        {
            presenter.loadMessage()
        }
    }

    override fun setOpeningFragment(paramClass: Class<out BaseFragment>, paramBoolean: Boolean)
    {
        findViewById<View>(R.id.progressBar).visibility = View.GONE
        val fragment = paramClass.newInstance()
        fragment.arguments = bundleOf(ARG_FLAG to paramBoolean)
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerFl, fragment, paramClass.simpleName)
            .commitAllowingStateLoss()
    }

    // The gates are passed: the message screen shows the message the app state now holds.
    override fun showMessageDetails(paramString: String, paramMessage: Message)
    {
        startActivity(Intent(this, MessageEmbeddedActivity::class.java))
        overridePendingTransition(0, 0)
        finish()
    }

    companion object
    {
        /** The flag setOpeningFragment hands a gate in its arguments (a legal notice, for the receipt gate). */
        const val ARG_FLAG = "flag"
        private const val EXTRA_USER_ID = "userId"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, message: Message, userId: Int? = null): Intent =
            Intent(context, MessageOpeningActivity::class.java).putExtras(
                bundleOf(Message::class.java.simpleName to message, EXTRA_USER_ID to userId)
            )
    }
}

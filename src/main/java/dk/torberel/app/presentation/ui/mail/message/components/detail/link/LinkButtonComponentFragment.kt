/*
 * Shows one button for a Link passed in the fragment arguments under "LINK_DATA", and acts on taps
 * through the injected presenter. The presenter is injected and attached before setup receives the
 * link. It then calls back showTitle to label the button. On a tap it calls either showUrl, to
 * hand the address to another app, or showLinkLabel, to open channel content inside the app.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.link

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.util.activityNavigator
import javax.inject.Inject
import no.torberel.activities.R

class LinkButtonComponentFragment : BaseFragment(), LinkButtonView
{

    @Inject
    lateinit var presenter: LinkButtonPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = inflater.inflate(R.layout.fragment_linkbutton_component, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because presenter is lateinit and reading it earlier throws.
        appComponent.inject(this)
        presenter.onViewCreated(this)


        // If there are no arguments or no parcelled Link, setup never runs and the button gets no
        // text or click listener.
        arguments?.getParcelable<Link>("LINK_DATA")?.let {
            presenter.setup(it)
        }
    }

    override fun showTitle(text: String)
    {
        view?.findViewById<Button>(ViewIds.linkButton)?.setOnClickListener {
            presenter.openLink()
        }
        view?.findViewById<Button>(ViewIds.linkButton)?.text = text
    }

    override fun showUrl(url:String?)
    {
        // Any failure, such as no app being able to handle the address, ends in a generic error
        // toast instead of a crash.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            showToast(Translation.error.unknownError)
        }
    }

    override fun showLinkLabel(id: Int, ref: String?) {
        getBaseActivity()?.let {
            it.activityNavigator().apply {
                setTarget(ChannelContentActivity::class.java)
                putBoolean("openFromNotification", true)
                putInt("notificationItemId", id)
                if (ref != null) {
                    putString("notificationReference", ref)
                }
                start()
            }
        }
    }
}

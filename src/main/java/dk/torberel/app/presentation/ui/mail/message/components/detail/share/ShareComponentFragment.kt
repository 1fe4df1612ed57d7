package dk.torberel.app.presentation.ui.mail.message.components.detail.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject

/**
 * Shares the open message through the system's share sheet: its sender and subject as text. It
 * has no look of its own and leaves once the sheet is open.
 */
class ShareComponentFragment : BaseFragment(), SharePresenterContract
{
    @Inject
    lateinit var presenter: ShareComponentPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = View(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        presenter.attachView(this)
    }

    override fun showShare(message: Message)
    {
        val text = listOfNotNull(message.sender?.name, message.subject).joinToString(": ")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, message.subject)
            .putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(send, Translation.overlaymenu.shareSheet))
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}

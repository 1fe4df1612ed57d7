/*
 * Presenter for the mail list screen that, when a sender or folder is chosen, passes that item's
 * name to the attached MailListScreen as a message through the base class's runWithView.
 */
package dk.torberel.app.presentation.ui.mail.screens.list

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.sender.Sender
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class MailListPresenter : BasePresenterImpl<MailListScreen>(), MailListView
{

    override fun showSender(sender: Sender) {
        runWithView {
            it.showMessage(sender.name)
        }
    }

    override fun showFolder(folder: Folder) {
        runWithView {
            it.showMessage(folder.name)
        }
    }
}

/*
 * Forwards a reply request for a message to the attached view's showReply through the base class's
 * runWithView.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.reply

import dk.taltaren.arch.presentation.base.BasePresenterImpl

class ReplyButtonComponentPresenter : BasePresenterImpl<ReplyViewContract>(), ReplyPresenterContract {
    override fun reply(msg: dk.torberel.app.domain.models.message.Message) {
        runWithView {
            it.showReply(msg)
        }
    }

}

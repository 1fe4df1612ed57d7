/*
 * On sign, hands the message straight back to the view's showSignStatus through runWithView, doing
 * no work of its own.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.sign

import dk.torberel.app.domain.models.message.Message
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class SignButtonComponentPresenter() : BasePresenterImpl<SignViewContract>(), SignPresenterContract
{
    override fun sign(msg: Message)
    {
        this.runWithView {
            it.showSignStatus(msg)
        }
    }

}

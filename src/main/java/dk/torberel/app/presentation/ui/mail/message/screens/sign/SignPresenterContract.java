/*
 * Presenter contract for a SignView, adding one call that receives the Message to load.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.sign;

import dk.torberel.app.domain.models.message.Message;

public interface SignPresenterContract extends dk.taltaren.arch.presentation.base.BasePresenter<SignView> {

   void loadMessage(Message message);
}

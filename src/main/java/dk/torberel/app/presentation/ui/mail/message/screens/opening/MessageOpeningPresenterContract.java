/*
 * Declares the two calls a MessageOpeningView-bound presenter takes: loadMessage with no input,
 * and openMessage with a Message and a boxed Integer that may be null.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.opening;

import dk.torberel.app.domain.models.message.Message;

public abstract interface MessageOpeningPresenterContract
  extends dk.taltaren.arch.presentation.base.BasePresenter<MessageOpeningView>
{
  public abstract void loadMessage();
  
  public abstract void openMessage(Message paramMessage, Integer paramInteger);
}

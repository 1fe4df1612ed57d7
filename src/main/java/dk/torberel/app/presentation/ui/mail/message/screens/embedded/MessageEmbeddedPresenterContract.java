/*
 * Declares what a MessageEmbeddedView-bound presenter offers its screen: lifecycle calls,
 * reactions to delete, payment and reply taps, getMessage to read the current Message, and
 * updateMessage, which takes a MessagePatch.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.embedded;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.domain.models.message.MessagePatch;

public abstract interface MessageEmbeddedPresenterContract
  extends dk.taltaren.arch.presentation.base.BasePresenter<MessageEmbeddedView>
{
  public abstract Message getMessage();
  
  public abstract void onDeleteClicked();
  
  public abstract void onDestroy();
  
  public abstract void onPaymentClicked();
  
  public abstract void onReplyClicked();
  
  public abstract void onResume();
  
  public abstract void onViewCreated();

  public abstract void updateMessage(MessagePatch patch);
}

package dk.torberel.app.presentation.ui.mail.message.components.detail.reply;

import dk.torberel.app.domain.models.message.Message;
import dk.taltaren.arch.presentation.base.BasePresenter;

public abstract interface ReplyPresenterContract extends BasePresenter<ReplyViewContract>
{
  /**
   * Hands the presenter the message to reply to.
   */
  public abstract void reply(Message message);
}

/*
 * Declares the reply view's own call, showReply for a Message, in addition to the members of
 * ErrorDisplayView.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.reply;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.ErrorDisplayView;

/**
 * Interface towards the view
 * 
 *
 */
public interface ReplyViewContract extends ErrorDisplayView
{
    public void showReply(Message message);

}

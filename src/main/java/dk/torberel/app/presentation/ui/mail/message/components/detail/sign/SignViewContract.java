/*
 * Declares the sign view's own call, showSignStatus for a Message, in addition to the members of
 * ErrorDisplayView.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.sign;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.ErrorDisplayView;

/**
 * Interface towards the view
 * 
 *
 */
public interface SignViewContract extends ErrorDisplayView
{
    public void showSignStatus(Message message);

}

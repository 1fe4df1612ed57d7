/*
 * Declares the private-sender view's own call, which shows or hides its warning, in addition to
 * the members of ErrorDisplayView.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender;

import dk.torberel.app.presentation.base.ErrorDisplayView;

/**
 * Interface towards the view
 * 
 *
 */
public interface PrivateSenderViewContract extends ErrorDisplayView
{
    public void setWarningVisible(boolean visible);
}

/*
 * View contract for the message header: it shows a Message and, through ErrorDisplayView, errors.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.header;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface HeaderView extends ErrorDisplayView {

    public abstract void showMessage(Message messageJson);
}

/*
 * View contract for the document section: it shows a Message, shows a document by description and
 * file URL, and displays errors.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.document;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface DocumentView extends ErrorDisplayView {

    public abstract void showMessage(Message messageJson);
    public abstract void showDocument(String description, String fileUrl);
}

/*
 * View contract for an attachment item: it shows a Message, shows or previews a Content with extra
 * strings, toggles a loading state, and inherits error display from ErrorDisplayView.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments;

import dk.torberel.app.domain.models.message.Content;
import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface AttachmentItemView extends ErrorDisplayView {

    public abstract void showMessage(Message messageJson);
    
    public abstract void showAttachment(Content json, String title, String errorHandler);

    public abstract void setLoading(boolean loading);

    public abstract void showPreview(Content content, String errorHandler, String message);
}

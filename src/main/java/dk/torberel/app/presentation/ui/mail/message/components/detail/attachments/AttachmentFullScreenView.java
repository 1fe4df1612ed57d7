/*
 * View contract the full-screen attachment presenter calls back into: it shows text messages and
 * hides progress, and it opens, saves, shares or prints a Content together with a second string.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments;

import dk.torberel.app.domain.models.message.Content;
import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface AttachmentFullScreenView extends ErrorDisplayView {

    public abstract void showMessage(String s);
    
    public abstract void openAttachment(Content attachmentJson, String cacheJson);

    public abstract void saveAttachment(Content attachmentJson, String cacheJson);

    public abstract void shareAttachment(Content attachmentJson, String cacheJson);
    
    public abstract void printAttachment(Content attachmentJson, String cacheJson);

    public abstract void hideProgress();
}

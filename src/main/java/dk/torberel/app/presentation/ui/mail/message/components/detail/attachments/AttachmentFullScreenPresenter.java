/*
 * Presenter contract bound to an AttachmentFullScreenView; it opens given attachment content and
 * closes the full-screen viewer.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments;

import dk.torberel.app.domain.models.message.Content;

public interface AttachmentFullScreenPresenter extends dk.taltaren.arch.presentation.base.BasePresenter<AttachmentFullScreenView> {

    public abstract void openFile(Content content, String pdfUrl, final String errorHandler);

    public abstract void close();
}

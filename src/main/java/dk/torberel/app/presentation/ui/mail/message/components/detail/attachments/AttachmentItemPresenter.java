/*
 * Presenter contract for one attachment item, bound to an AttachmentItemView; it receives the
 * Content the user selects or clicks.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments;

import dk.torberel.app.domain.models.message.Content;

public interface AttachmentItemPresenter extends dk.taltaren.arch.presentation.base.BasePresenter<AttachmentItemView> {

    public abstract void selectAttachment(Content attachment);

    public abstract void onAttachmentClicked(Content attachment);

}

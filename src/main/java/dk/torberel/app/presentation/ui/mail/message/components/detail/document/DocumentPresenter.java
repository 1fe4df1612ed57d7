/*
 * Presenter contract bound to a DocumentView: it takes the Message to load and the Content of a
 * document to open.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.document;

import dk.torberel.app.domain.models.message.Content;
import dk.torberel.app.domain.models.message.Message;

public interface DocumentPresenter extends dk.taltaren.arch.presentation.base.BasePresenter<DocumentView> {

    public abstract void openDocument(Content content);

    public abstract void loadMessage(Message message);
}

/*
 * View contract for the notes section: it shows a Message and, through ErrorDisplayView, errors.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.notes;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface NotesView extends ErrorDisplayView {

    public abstract void showMessage(Message messageJson);
}

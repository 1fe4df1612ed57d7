/*
 * Declares the view side of a folder preview: it shows errors through ErrorDisplayView, switches a
 * loading state on and off, and receives message lists.
 */
package dk.torberel.app.presentation.ui.home.components.folderpreview;

import dk.torberel.app.domain.models.message.Message;

import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.List;

public interface FolderPreviewMessagesView extends ErrorDisplayView
{
    void setLoading(boolean loading);
    void showMessages(List<Message> messages, boolean force);
}

package dk.torberel.app.presentation.ui.mail.message.components.viewers.image;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ImageViewComponentContract {
}

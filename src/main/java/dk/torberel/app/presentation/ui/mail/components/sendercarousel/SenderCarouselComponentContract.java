package dk.torberel.app.presentation.ui.mail.components.sendercarousel;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface SenderCarouselComponentContract {
}

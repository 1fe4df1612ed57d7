package dk.torberel.app.presentation.ui.mail.components.sendercarousel;

/**
 * The sender carousel's presenter as the graph binds it.
 */
public interface SenderCarouselComponentPresenter extends SenderCarouselComponentContract {
}

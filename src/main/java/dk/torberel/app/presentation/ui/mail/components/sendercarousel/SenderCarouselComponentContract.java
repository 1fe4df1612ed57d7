package dk.torberel.app.presentation.ui.mail.components.sendercarousel;

/**
 * Presenter contract of the sender carousel; the view it is attached to is SenderCarouselView.
 */
public interface SenderCarouselComponentContract extends dk.taltaren.arch.presentation.base.BasePresenter<SenderCarouselView> {
}

package dk.torberel.app.presentation.ui.mail.components.sendercarousel;

import java.util.List;

import dk.torberel.app.domain.models.sender.Sender;

/**
 * View side of the sender carousel.
 */
public interface SenderCarouselView {
    void setShimmerVisible(boolean show);

    void showSenders(List<Sender> senders);

    /** show: the user still has to verify; verified: the verification is done. */
    void updateVerificationState(boolean show, boolean verified);
}

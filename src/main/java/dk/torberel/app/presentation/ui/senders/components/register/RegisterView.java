/*
 * Presenter contract for RegisterMvpView that receives the selection and deselection of a sender
 * group within a given segment.
 */
package dk.torberel.app.presentation.ui.senders.components.register;

import dk.torberel.app.domain.models.sender.SenderGroup;

public interface RegisterView extends dk.taltaren.arch.presentation.base.BasePresenter<RegisterMvpView> {
    void onGroupSelected(long segmentId, final SenderGroup group);

    void onGroupDeselected(long segmentId, final SenderGroup group);
}

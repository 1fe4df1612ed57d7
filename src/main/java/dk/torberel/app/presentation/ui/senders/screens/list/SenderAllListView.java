/*
 * Presenter contract for the full sender list, with Object as its view type.
 */
package dk.torberel.app.presentation.ui.senders.screens.list;

public interface SenderAllListView extends dk.taltaren.arch.presentation.base.BasePresenter<Object> {}

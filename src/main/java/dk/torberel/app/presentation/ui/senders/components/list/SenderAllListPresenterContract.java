/*
 * Presenter contract for the full sender list: it covers requesting senders, the list being shown,
 * and changes to the search text.
 */
package dk.torberel.app.presentation.ui.senders.components.list;

import dk.taltaren.arch.presentation.base.BasePresenter;

public interface SenderAllListPresenterContract extends BasePresenter<SenderAllListViewContract>
{
    void onSendersRequested();

    void onListShown();

    void onSearchChanged(String query);
}

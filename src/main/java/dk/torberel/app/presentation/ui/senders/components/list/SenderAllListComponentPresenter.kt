/*
 * Loads senders through the interactor and keeps two lists: all senders sorted by name, and the
 * subset the view shows. onSendersRequested starts loading in a scope and registers this presenter
 * as the listener, so the interactor answers through onSendersLoaded or onError. onSearchChanged
 * narrows the visible list, and onListShown restores the full list. The visible list is always
 * rebuilt from allSenders, so it stays empty until a load has stored senders.
 */
package dk.torberel.app.presentation.ui.senders.components.list

import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.sender.SenderInteractor
import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class SenderAllListComponentPresenter(private val appState: AppStateManager, private val getSendersInteractor:SenderInteractor) : BasePresenterImpl<SenderAllListViewContract>(), SenderAllListPresenterContract, SenderInteractor.SenderListListener
{
    // Every loaded sender, sorted by lowercased name and replaced whole on each load.
    private val allSenders: MutableList<Sender> = ArrayList()
    private val visibleSenders: MutableList<Sender> = ArrayList()


    init
    {
        onSendersRequested()

        runWithView {
            setProgressVisible(true)
        }
    }

    // Both lists are cleared before refilling so repeated loads don't duplicate entries, and any
    // active search filter is dropped.
    private fun storeSenders(senders: List<Sender>)
    {
        allSenders.clear()
        visibleSenders.clear()
        allSenders.addAll(senders.sortedWith(NameComparator()))

        visibleSenders.addAll(allSenders)
    }

    override fun onListShown()
    {
        visibleSenders.clear()
        visibleSenders.addAll(allSenders)

        runWithView {
            showSenders(getVisibleSenders())
        }
    }

    // Compares lowercased names, so "bob" and "Alice" order as "alice" before "bob"; it casts each
    // element to Sender.
    class NameComparator<T> : Comparator<T>
    {
        override fun compare(o1: T, o2: T): Int
        {
            return ((o1 as Sender).name.lowercase()).compareTo((o2 as Sender).name.lowercase())
        }
    }

    override fun onError(error: ViewError)
    {
        runWithView {
            setProgressVisible(false)
            showError(error)
        }
    }

    override fun onSendersLoaded(senders: List<Sender>)
    {
        storeSenders(senders)
        runWithView {
            setProgressVisible(false)

            // Tests the incoming list, so an empty load hides the content instead of showing an
            // empty list.
            if(senders.isNotEmpty())
            {
                setContentVisible(true)
                showSenders(getVisibleSenders())
            }
            else
            {
                setContentVisible(false)
            }
        }
    }

    override fun onSendersRequested()
    {
        launchWithScope {
            getSendersInteractor.execute(SenderInteractor.SenderInput(true, "", appState.state?.impersoniateUser?.userId, 0L))
            // this presenter receives the result
            getSendersInteractor.setListener(this@SenderAllListComponentPresenter)

            getSendersInteractor.execute()
        }
    }

    // Returns the mutable backing list itself, so later searches change what the caller holds.
    fun getVisibleSenders(): List<Sender>
    {
        return visibleSenders
    }

    override fun onSearchChanged(searchText: String)
    {
        // keep only the stored senders whose name contains the search text
        visibleSenders.clear()
        // Matching ignores case, and empty search text matches every name.
        visibleSenders.addAll(allSenders.filter { sender ->
            sender.name.contains(searchText, true)
        })

        runWithView {
            showSenders(getVisibleSenders())
        }
    }
}

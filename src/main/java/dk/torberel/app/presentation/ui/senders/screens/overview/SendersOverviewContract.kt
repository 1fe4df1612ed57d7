/*
 * Presenter side of the overview: it is bound to a SendersOverviewView and can be asked to reload
 * the senders.
 */
package dk.torberel.app.presentation.ui.senders.screens.overview

import dk.taltaren.arch.presentation.base.BasePresenter

interface SendersOverviewContract : BasePresenter<SendersOverviewView>
{
    fun loadSenders()
}

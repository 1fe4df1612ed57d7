/*
 * Connects a registrations interactor to a view: construction hands the presenter to the
 * interactor as its callback, each resume starts execute inside launchWithScope, and loaded
 * registrations or errors are passed on to the view.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations

import dk.torberel.app.senders.interactors.register.RegistrationsContract as RegistrationsInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Registrations
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class RegistrationsPresenter(private val registrationsInteractor: RegistrationsInteractor) :
    BasePresenterImpl<RegistrationsView>(), RegistrationsContract,
    RegistrationsInteractor.RegistrationsCallback
{
    // The callback is registered here, before onResume can run on this instance, so it is in place
    // before any execute call.
    init
    {
        // Receives the interactor's results through the callback methods below
        registrationsInteractor.loadRegistrations(this)
    }

    override fun onRegistrationsError(error: ViewError)
    {
        runWithView {
            view ->
            view.showError(error)
        }
    }

    override fun onRegistrationsLoaded(registrations: Registrations)
    {
        runWithView {
            view ->
            view.showRegistrations(registrations)
        }
    }

    override fun onResume()
    {
        // Base resume handling runs first, then execute starts again on every resume.
        super.onResume()
        launchWithScope {
            registrationsInteractor.execute()
        }

    }

}

/*
 * Presenter side of the registrations screen, bound to a RegistrationsView, with no members of its
 * own.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations

import dk.taltaren.arch.presentation.base.BasePresenter

interface RegistrationsContract : BasePresenter<RegistrationsView>

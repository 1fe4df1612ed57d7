/*
 * Presenter that runs the fingerprint disable interactor inside the presenter's launch scope and
 * then notifies the attached view.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import dk.torberel.app.profile.interactors.DisableAllFingerPrintUsersInteractor
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class FingerPrintInUsePresenter(private val disableAllFingerPrintUsersInteractor: DisableAllFingerPrintUsersInteractor) : BasePresenterImpl<FingerPrintInUseView>(), FingerPrintInUseContract
{
    override fun disableAll()
    {
        launchWithScope {
            disableAllFingerPrintUsersInteractor.execute()
            // The view is notified only after execute() returns, so onFingerPrintsDisabled always
            // follows the finished disable call.
            runWithView { v ->
                v.onFingerPrintsDisabled()
            }
        }
    }
}

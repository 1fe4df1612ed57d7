/*
 * Presents a picker for choosing which user's mail folders to view. On creation it shows the
 * current user from the shared app state, and getShared fetches the shares in a coroutine and
 * hands the view either the shared users or the load error. impersonateUser writes the chosen user
 * back into that shared state.
 */
package dk.torberel.app.presentation.ui.mail.folder.components.selectuser

import dk.torberel.app.domain.interactors.Result
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.messages.providers.GetAllSharesInteractor
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class FolderSelectUserComponentPresenter(private val appState: AppStateManager,
                                         private val getAllSharesInteractor: GetAllSharesInteractor) : BasePresenterImpl<FolderSelectUserView>(), FolderSelectUserActions
{
    init
    {
        runWithView {
            view ->
            view.showCurrentUser(appState.state?.currentUser)
        }
    }

    // With no app state nothing is written; a null sharedUser with no current user compares null
    // to null, which also clears the impersonation.
    override fun impersonateUser(sharedUser: SharedUser?)
    {
        // Picking the logged-in user itself clears the impersonation
        appState.state?.impersoniateUser = if(appState.state?.currentUser?.id == sharedUser?.userId) null else sharedUser
    }

    override fun getShared()
    {
        launchWithScope {
            // Either outcome turns the loading indicator off.
            when(val r = getAllSharesInteractor.getAllShares())
            {
                is Result.Error -> runWithView { view ->
                    view.setLoading(false)
                    view.showLoadError(r.error)
                }
                is Result.Success -> {
                    runWithView { view ->
                        view.showSharedUsers(r.value)
                        view.setLoading(false)
                    }
                }
            }

        }
    }
}

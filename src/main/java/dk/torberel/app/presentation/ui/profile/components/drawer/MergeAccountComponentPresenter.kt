/*
 * Stores the user's profile-merge choice in the shared app state, then closes the merge view.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class MergeAccountComponentPresenter(private val appState: AppStateManager) :
    BasePresenterImpl<MergeAccountView>(), MergeAccountPresenter {
    override fun setMergeStatus(shouldMerge: Boolean) {
        // When the state or its verification state is null, the choice is silently dropped, yet
        // the view below still closes.
        appState.state?.verificationState?.apply {
            timber.log.Timber.i("Setting profile merge status to $shouldMerge")
            shouldMergeProfiles = shouldMerge

        }
        runWithView {
            it.close()
        }
    }
}

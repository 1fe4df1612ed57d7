/*
 * Loads and shows the messages of one folder. showFolder stores the folder and starts a cached
 * refresh, which hands the folder to the interactor and runs it in the presenter's scope. Results
 * come back through showMessages or showError, which hide the loading state and pass the outcome
 * on to the view.
 */
package dk.torberel.app.presentation.ui.home.components.folderpreview

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.mail.domain.interactors.message.MessageFilterContract
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import org.greenrobot.eventbus.EventBus

class FolderPreviewComponentPresenter(
    private val appState: AppStateManager,
    private val getMessagesInteractor: MessageFilterContract
) : BasePresenterImpl<FolderPreviewMessagesView>(),
    FolderPreviewView,
    MessageFilterContract.MessageFilterView {
    /**
     * Set only by showFolder; while it is null, refresh does nothing.
     */
    private var folder: Folder? = null

    init {
        // Registers this presenter as the interactor's view so its results arrive through
        // showMessages and showError.
        getMessagesInteractor.attachView(this)
    }

    override fun showError(error: ViewError) {
        runWithView {
            // Both result callbacks post this event, so loading ends whether the load succeeds or
            // fails.
            EventBus.getDefault().post(HideLoadingEvent())
            it.setLoading(false)
            it.showError(error)
        }
    }

    override fun showFolder(folder: Folder) {
        timber.log.Timber.i("Got folder $folder")
        this.folder = folder
        refresh(true)
    }

    override fun showMessages(messages: List<Message>) {
        runWithView {
            EventBus.getDefault().post(HideLoadingEvent())
            it.setLoading(false)
            it.showMessages(
                messages,
                run {
                    val stateValue = appState.state
                    // Falls back to false when there is no state or no current user.
                    stateValue?.currentUser?.verified ?: false
                }
            )
        }
    }

    override fun refresh(cached: Boolean) {

        // A local copy keeps the null check valid inside the launched block even if folder is
        // later replaced.
        val folderLocal = folder

        if (folderLocal != null) {
            launchWithScope {
                getMessagesInteractor.filterMessages(
                    MessageFilterContract.MessageFilterInput(
                        cached,
                        folderLocal,
                        null, 0, 20, null
                    )
                )

                // Runs only after filterMessages has given the interactor its input.
                getMessagesInteractor.execute()
            }
        }
    }
}

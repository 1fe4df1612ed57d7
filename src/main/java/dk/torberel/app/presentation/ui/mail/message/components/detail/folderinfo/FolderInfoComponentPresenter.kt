/*
 * Shows a folder name in the folder info component. The presenter reads the shared app state once,
 * when it is built, and passes one name to its view through showFolderName.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo

import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class FolderInfoComponentPresenter(private val appState: AppStateManager) : BasePresenterImpl<FolderInfoView>(), FolderInfoPresenter
{
    init
    {
        runAction {
            // Prefer the folder of the open message, fall back to the current folder
            val currentMessageFolderName = appState.state?.currentMessage?.folder?.name
            if(currentMessageFolderName != null)
                showFolderName(currentMessageFolderName)
            else
            {
                val currentFolderName = appState.state?.currentFolder?.name
                // If neither name is present, showFolderName is never called and the view keeps
                // whatever its layout holds.
                if(currentFolderName != null)
                    showFolderName(currentFolderName)
            }
        }
    }
}

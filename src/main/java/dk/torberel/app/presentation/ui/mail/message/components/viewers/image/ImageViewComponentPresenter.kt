package dk.torberel.app.presentation.ui.mail.message.components.viewers.image

import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class ImageViewComponentPresenter(private val appState: AppStateManager) : BasePresenterImpl<ImageViewComponentDisplay>(),
    ImageViewComponentView {

    /**
     * A given name (a local path or a web address) takes precedence over the app-state file name.
     * With neither, nothing is shown.
     */
    override fun showImage(fileName: String?) {
        if (fileName != null)
            runWithView { it.showImageUrl(fileName) }
        else
            appState.state?.currentViewerFileName?.let { name ->
                runWithView { it.showImageFile(name) }
            }
    }
}

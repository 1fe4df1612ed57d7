package dk.torberel.app.presentation.ui.mail.message.components.viewers.image

import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class ImageViewComponentPresenter(private val appState: AppStateManager) : BasePresenterImpl<ImageViewComponentDisplay>(),
    ImageViewComponentView {

    /**
     * A web address is loaded as such, any other name as a local file; without a name the
     * app-state file name is shown. With neither, nothing is shown.
     */
    override fun showImage(fileName: String?) {
        val name = fileName ?: appState.state?.currentViewerFileName ?: return
        if (name.startsWith("http://") || name.startsWith("https://"))
            runWithView { it.showImageUrl(name) }
        else
            runWithView { it.showImageFile(name) }
    }
}

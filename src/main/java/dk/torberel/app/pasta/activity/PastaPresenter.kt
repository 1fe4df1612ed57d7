package dk.torberel.app.pasta.activity

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.state.AppStateManager

/**
 * The presenter of the share-into-the-app screen; the activity itself hands the shared file on to
 * the uploads, so nothing here goes beyond binding the view.
 */
class PastaPresenter(private val appStateManager: AppStateManager) : BasePresenterImpl<Any>(), PastaView

package dk.torberel.app.presentation.ui.uploads.screens

import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * The uploads screen only hosts the uploads component, which has its own presenter.
 */
class UploadsPresenter : BasePresenterImpl<Any>(), UploadsView

package dk.torberel.app.presentation.ui.mail.folder.screens

import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * The folder picker screen's presenter. The folders themselves are loaded and picked in the
 * folder component the screen shows, so the screen hands it nothing but its lifecycle.
 */
class FolderPresenter : BasePresenterImpl<Any>(), FolderView

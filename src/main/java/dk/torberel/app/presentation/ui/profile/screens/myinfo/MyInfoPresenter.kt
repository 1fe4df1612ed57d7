/*
 * Presenter for the my-info screen, with no members and an Any-typed view.
 */
package dk.torberel.app.presentation.ui.profile.screens.myinfo

import dk.taltaren.arch.presentation.base.BasePresenterImpl

class MyInfoPresenter : BasePresenterImpl<Any>(), MyInfoContract

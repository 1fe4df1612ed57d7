/*
 * Presenter for the finished forgot-password step, with no members of its own.
 */
package dk.torberel.app.presentation.ui.login.components

import dk.taltaren.arch.presentation.base.BasePresenterImpl

class ForgotPasswordDoneComponentPresenter(
) : BasePresenterImpl<Any>(), ForgotPasswordDoneContract {


}

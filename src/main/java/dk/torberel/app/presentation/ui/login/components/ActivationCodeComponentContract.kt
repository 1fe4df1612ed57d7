/*
 * Declares the presenter side of the activation code screen.
 */
package dk.torberel.app.presentation.ui.login.components

import dk.taltaren.arch.presentation.base.BasePresenter

interface ActivationCodeComponentContract : BasePresenter<ActivationCodeComponentView>
{
    fun activate(code: String)
}

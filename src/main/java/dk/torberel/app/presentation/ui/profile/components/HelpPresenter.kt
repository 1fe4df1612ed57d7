/*
 * Adds no members of its own. All behaviour comes from BasePresenterImpl with Any as the view
 * type, and it keeps the given AppConfig privately.
 */
package dk.torberel.app.presentation.ui.profile.components

import dk.torberel.app.domain.config.AppConfig
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.taltaren.arch.presentation.base.BasePresenter

class HelpPresenter(private val appConfig: AppConfig) : BasePresenterImpl<Any>(), BasePresenter<Any>
{
}

package dk.torberel.app.presentation.ui.channels.components.content.ekey

import dk.torberel.app.di.ScreenComponent
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.base.BaseFragment

/**
 * Base of the eKey screens shown in EkeyContentActivity's content.
 */
abstract class EkeyComponentFragment : BaseFragment()
{
    fun injector(): ScreenComponent = appComponent

    // BaseFragment's baseActivity property already takes the JVM name baseActivity().
    @JvmName("ekeyBaseActivity")
    fun baseActivity(): BaseActivity? = getBaseActivity()
}

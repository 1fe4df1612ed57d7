package dk.torberel.app.presentation.ui.navigation.components

import dk.taltaren.arch.presentation.base.BasePresenter

/** The presenter of the bottom navigation; the bar itself needs nothing from it beyond the view. */
interface NavBarPresenter : BasePresenter<Any>

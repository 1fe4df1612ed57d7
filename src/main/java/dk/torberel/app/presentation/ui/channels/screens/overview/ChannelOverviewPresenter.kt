/*
 * Constructor-injected presenter with an empty body, built on the base presenter typed with Any.
 */
package dk.torberel.app.presentation.ui.channels.screens.overview

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import javax.inject.Inject

class ChannelOverviewPresenter @Inject constructor() : BasePresenterImpl<Any>(), ChannelOverviewView

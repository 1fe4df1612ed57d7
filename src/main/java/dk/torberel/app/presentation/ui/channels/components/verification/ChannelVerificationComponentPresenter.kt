/*
 * Declares a presenter for the channel verification component, adding nothing to its base classes.
 */
package dk.torberel.app.presentation.ui.channels.components.verification

import dk.taltaren.arch.presentation.base.BasePresenter
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class ChannelVerificationComponentPresenter :  BasePresenterImpl<Any>(), BasePresenter<Any>

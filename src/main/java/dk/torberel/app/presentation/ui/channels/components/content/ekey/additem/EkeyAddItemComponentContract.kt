/*
 * Add-item screen presenter type; adds nothing to BasePresenter<Any>.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.additem

import dk.taltaren.arch.presentation.base.BasePresenter

interface EkeyAddItemComponentContract : BasePresenter<Any>

package dk.torberel.app.presentation.ui.mail.components.permissions

import dk.taltaren.arch.presentation.base.BasePresenterImpl

class ChannelPermissionPresenter : BasePresenterImpl<Any>(), dk.taltaren.arch.presentation.base.BasePresenter<Any> {

}

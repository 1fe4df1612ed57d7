package dk.torberel.app.presentation.ui.login.components

import dk.taltaren.arch.presentation.base.BasePresenter
import dk.torberel.app.domain.models.login.User

interface UserCarouselComponentContract : BasePresenter<UserCarouselComponentView>
{
    fun loadUsers()

    fun selectUser(user: User)
}

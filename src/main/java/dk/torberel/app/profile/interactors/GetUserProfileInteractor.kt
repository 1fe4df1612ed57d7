package dk.torberel.app.profile.interactors

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import lib.arch.core.domain.interactor.Interactor

/** Loads the logged-in user's profile and hands it, or the error, to the listener. */
interface GetUserProfileInteractor : Interactor
{
    fun setListener(listener: UserProfileListener?)

    interface UserProfileListener
    {
        fun onGetUser(user: User)
        fun onGetUserError(error: ViewError)
    }
}

/*
 * Fetches the user profile from the API on execute and reports the result through the listener.
 * The listener is volatile, so one set on another thread is seen there; with no listener the
 * result is dropped.
 */
package dk.torberel.app.profile.interactors

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.api.util.toViewError
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor

class GetUserProfileInteractorImpl(executor: AppScope, private val api: TorberelApi) : BaseInteractor(executor), GetUserProfileInteractor
{
    @Volatile private var listener: GetUserProfileInteractor.UserProfileListener? = null

    override fun setListener(listener: GetUserProfileInteractor.UserProfileListener?)
    {
        this.listener = listener
    }

    override suspend fun execute()
    {
        try
        {
            val result = api.getUserProfile()
            val user = result.body()
            // A successful status with a null body still goes to the error branch, with the error
            // built from the response.
            if (result.isSuccessful && user != null)
            {
                listener?.onGetUser(user)
            }
            else
            {
                listener?.onGetUserError(result.toViewError())
            }
        }
        catch (t: Throwable)
        {
            listener?.onGetUserError(t.toViewError())
        }
    }
}

/*
 * Fetches the FCM registration token and registers it with the server unless the same token is
 * already stored as set, reporting the outcome to an optional consent callback and an optional
 * profile listener. execute() only requests the token and returns before the result arrives. On
 * completion, a token is passed to registerToken on a GlobalScope coroutine, while a failed task
 * reports failure straight away. registerToken uses the stored token and a "has been set" flag in
 * PrefManager to skip repeat requests. The callback and listener must be set before the result
 * arrives, since the result goes only to those registered at that moment.
 */
package dk.torberel.app.domain.interactors

import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.models.notification.SetRegistrationIdRequest
import dk.torberel.app.domain.state.PrefManager
import dk.torberel.app.util.toViewError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RefreshFirebaseTokenInteractorImpl(executor:AppScope, private val api: TorberelApi, private val prefManager: PrefManager): BaseInteractor(executor), ConsentInteractor, ProfileInteractor
{
    // Both fields are read on the Task completion thread and inside the coroutine, so @Volatile
    // makes a value set from another thread visible there.
    @Volatile private var output: ConsentInteractor.ConsentCallback? = null
    @Volatile private var listener: ProfileInteractor.Listener? = null

    override fun subscribe(listener: ProfileInteractor.Listener)
    {
        this.listener = listener
    }

    override fun setCallback(callback: ConsentInteractor.ConsentCallback)
    {
        output = callback
    }


    override suspend fun execute()
    {
        FirebaseMessaging.getInstance().token
                .addOnCompleteListener(object: OnCompleteListener<String> {
                    override fun onComplete(task: Task<String>)
                    {
                        // Get the FCM registration token; a failed task has none
                        val token = if (task.isSuccessful) task.result else null

                        if (token != null) {
                            // save/send the firebase id
                            GlobalScope.launch {
                                registerToken(token)
                            }
                        } else {
                            output?.onResult(false)
                            // The second argument is false because no new token was registered.
                            listener?.onStateChanged(false, false)
                        }
                    }
                })
    }

    private suspend fun registerToken(token:String)
    {
        try
        {
            val currentToken = prefManager.getString("firebaseregistrationid", null)
            val hasBeenSet = prefManager.getBoolean("firebaseregistrationidhasbeenset", false)
            // If the stored token equals the new one and the flag is true, success is reported
            // with no network call, and the second listener argument stays false because nothing
            // new was sent.
            if (currentToken == token && hasBeenSet)
            {
                output?.onResult(true)
                listener?.onStateChanged(true, false)
                return
            }

            // The token is stored and the set flag cleared before the request; the flag is set
            // again only after a successful response.
            prefManager.putString("firebaseregistrationid", token)
            prefManager.putBoolean("firebaseregistrationidhasbeenset", false)


            val response = api.setPushRegistrationId(SetRegistrationIdRequest(token))

            if(response.isSuccessful)
                prefManager.putBoolean("firebaseregistrationidhasbeenset", true)

            output?.onResult(response.isSuccessful)
            // A token new to the server was registered for the app in this run
            listener?.onStateChanged(response.isSuccessful, response.isSuccessful)
        }catch(t:Throwable)
        {
            // Any throwable from the preferences or the API call lands here and goes to both
            // receivers; the token stays stored with the flag false, so the next run sends it
            // again.
            output?.onError(t.toViewError())
            listener?.onError(t.toViewError())
            return
        }
    }
}

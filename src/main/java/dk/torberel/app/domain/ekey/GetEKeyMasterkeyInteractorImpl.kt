/*
 * Fetches the eKey master key from TorberelApi once a retry input has been stored through
 * requestRetry, and maps the HTTP outcome onto calls on the attached SignatureView. Success
 * delivers the master key, 403 and 404 get their own view calls, and other codes or exceptions end
 * in showError.
 */
package dk.torberel.app.domain.ekey

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.util.toViewError
import lib.arch.core.util.DelegateStores

class GetEKeyMasterkeyInteractorImpl(executor: lib.arch.core.domain.executor.AppScope, private val api: TorberelApi) : lib.arch.core.domain.interactor.BaseInteractor(executor), SignatureRetryContract
{
    private var input: SignatureRetryContract.RetryInput? = null
    @Volatile private var output: SignatureRetryContract.SignatureView? = null

    private fun handleError(e: Exception)
    {
        val viewError = e.toViewError()
        output?.showError(viewError)
    }

    override fun requestRetry(input: SignatureRetryContract.RetryInput)
    {
        this.input = input
    }

    override fun attachView(view: SignatureRetryContract.SignatureView)
    {
        this.output = view
    }

    override suspend fun execute()
    {
        // If requestRetry was never called, execute returns without any view call.
        input?.let { retryInput ->
            try
            {
                val response = api.getEKeyMasterkey()
                if (response.isSuccessful)
                {
                    // The master key is passed on even when it is null, as happens with an empty
                    // body.
                    output?.onSignatureReceived(response.body()?.masterkey)
                    return
                }
                else
                {
                    when (response.code())
                    {
                        403 ->
                        {
                            // On 403 the view gets the input's isRetry flag rather than a count.
                            output?.showRetryCount(retryInput.isRetry)
                            return
                        }

                        404 ->
                        {
                            output?.onSignatureError()
                            return
                        }
                        else ->
                        {
                            // This exception is caught by the catch below, so other codes also
                            // reach handleError with the code attached.
                            throw InteractorException("Error in response: ${response.code()}", response.code())
                        }
                    }
                }
            }
            catch (e: Exception)
            {
                handleError(e)
            }
        }
    }
}

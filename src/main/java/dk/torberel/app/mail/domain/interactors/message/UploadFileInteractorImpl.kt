/*
 * Saves an attachment to a target URI and reports progress to a save view. The view and request
 * are stored first. Execute then asks the repository to download the attachment and ends with
 * onFinished or onError.
 */
package dk.torberel.app.mail.domain.interactors.message

import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.repositories.MessageRepository
import dk.torberel.app.util.toViewError
import timber.log.Timber

class UploadFileInteractorImpl(executor: lib.arch.core.domain.executor.AppScope, private val messagesRepository: MessageRepository) : lib.arch.core.domain.interactor.BaseInteractor(executor), SaveContract
{
    var input:SaveContract.SaveRequest? = null
    var output by lib.arch.core.util.DelegateStores.create<SaveContract.SaveView>()

    override fun attachView(view: SaveContract.SaveView)
    {
        output = view
    }

    override fun saveFile(request: SaveContract.SaveRequest)
    {
        input = request
    }

    override suspend fun execute()
    {
        val inp = input
        // Without a stored request, the view gets a default error rather than no callback.
        if(inp == null)
        {
            output?.onError(ViewError())
            return
        }

        var returned = false

        try
        {

            // Each progress value from the repository is forwarded as it arrives, and onFinished
            // follows only if this call returns normally.
            messagesRepository.downloadAttachment(inp.folderId, inp.filename, inp.uriString, inp.mimetype) {
                output?.onProgress(it)
            }
            returned = true
            output?.onFinished()
        }
        catch (e:IllegalArgumentException)
        {
            Timber.e(e)
            // arises from bad filename
            returned = true
            // This catch must stay above the Throwable catch to be reached; the error is not
            // retryable and shows the invalid-filename translation.
            output?.onError(e.toViewError(false).apply { message = Translation.error.invalidFileName })
        }
        catch (t:Throwable)
        {
            Timber.e(t)
            returned = true
            output?.onError(t.toViewError(false))
        }

        if(!returned) output?.onError(ViewError())
    }
}

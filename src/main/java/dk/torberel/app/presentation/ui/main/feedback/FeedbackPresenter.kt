/*
 * Sends a feedback message through an interactor and mirrors its progress on the view. On each
 * call, the order is: register callbacks, show loading, set the input, launch.
 */
package dk.torberel.app.presentation.ui.main.feedback

import dk.torberel.app.domain.interactors.SendFeedbackInteractor
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class FeedbackPresenter constructor(private val sendFeedbackInteractor: SendFeedbackInteractor) : BasePresenterImpl<FeedbackPresenterView>(), FeedbackView
{
    override fun sendFeedback(message: String)
    {
        // The callbacks are replaced on every send, before launch. Both the success and error
        // paths hide loading before reporting.
        sendFeedbackInteractor.output = SendFeedbackInteractor.Output(
                onSuccess = {
                    runWithView {
                        setLoading(false)
                        showSuccess()
                    }
                },
                onError = { error ->
                    runWithView {
                        setLoading(false)
                        showError(error)
                    }
                }
        )
        runWithView{
            setLoading(true)
        }

        sendFeedbackInteractor.input = SendFeedbackInteractor.Input(message)
        launchInteractor(sendFeedbackInteractor)
    }
}

/*
 * Resets the feedback-survey state on execute and only then tells the output it is done. The reset
 * runs even when no output is set, and if the reset throws, no completion is reported.
 */
package dk.torberel.app.profile.interactors

import dk.torberel.app.domain.repositories.FeedbackSurvey
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores

class MarkUserSurveyOpenedInteractorImpl(executor: AppScope, private val feedbackSurvey: FeedbackSurvey) : BaseInteractor(executor), MarkUserSurveyOpenedInteractor
{
    override var output: MarkUserSurveyOpenedInteractor.Output? by DelegateStores.create()

    override suspend fun execute()
    {
        feedbackSurvey.resetSurveyState()
        output?.onMarkOpenedDone()
    }
}

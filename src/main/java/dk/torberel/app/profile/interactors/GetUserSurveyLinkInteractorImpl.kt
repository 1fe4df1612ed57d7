/*
 * Reads the feedback link on execute and hands it, possibly null, to the output. The read sits
 * inside output's safe call, so no link is read while no output is set.
 */
package dk.torberel.app.profile.interactors

import dk.torberel.app.domain.repositories.FeedbackSurvey
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores

class GetUserSurveyLinkInteractorImpl(executor: AppScope, private val feedbackSurvey: FeedbackSurvey) : BaseInteractor(executor), GetUserSurveyLinkInteractor
{
    override var output: GetUserSurveyLinkInteractor.Output? by DelegateStores.create()

    override suspend fun execute()
    {
        output?.onGetSurveyLink(feedbackSurvey.getFeedbackLink())
    }
}

package dk.torberel.app.profile.interactors

import lib.arch.core.domain.interactor.Interactor

/** Records that the user opened the survey, so the next offer is rolled afresh. */
interface MarkUserSurveyOpenedInteractor : Interactor
{
    var output: Output?

    interface Output
    {
        fun onMarkOpenedDone()
    }
}

package dk.torberel.app.profile.interactors

import dk.torberel.app.domain.models.shared.ResourceLink
import lib.arch.core.domain.interactor.Interactor

/** Finds the user-survey link to offer now, or null when none is due. */
interface GetUserSurveyLinkInteractor : Interactor
{
    var output: Output?

    interface Output
    {
        fun onGetSurveyLink(resourceLink: ResourceLink?)
    }
}

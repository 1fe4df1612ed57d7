/*
 * Decides whether to offer the user survey and records when the survey is opened, using two
 * interactors that report back to this presenter. The survey link is fetched only when the app
 * config enables surveys, and the result is passed to the view. A button click marks the survey as
 * opened, and nothing further happens when that is done.
 */
package dk.torberel.app.presentation.ui.profile.components.survey

import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.shared.ResourceLink
import dk.torberel.app.profile.interactors.GetUserSurveyLinkInteractor
import dk.torberel.app.profile.interactors.MarkUserSurveyOpenedInteractor
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class UserSurveyPresenter(private val appConfig: AppConfig, private val getUserSurveyLinkInteractor: GetUserSurveyLinkInteractor, private val markUserSurveyOpenedInteractor: MarkUserSurveyOpenedInteractor) :
    BasePresenterImpl<UserSurveyViewContract>(),
    UserSurveyPresenterContract,
    GetUserSurveyLinkInteractor.Output,
    MarkUserSurveyOpenedInteractor.Output {

    /**
     * The presenter registers itself as the output of both interactors here, before any execute
     * call, so their results come back through the override methods below.
     */
    init {
        getUserSurveyLinkInteractor.output = this
        markUserSurveyOpenedInteractor.output = this
    }

    override fun onGetSurveyLink(resourceLink: ResourceLink?) {
        runWithView {
            // A missing resource link reaches the view as a null link.
            it.showLink(resourceLink?.link)
        }
    }

    override fun onUserSurveyBtnClicked() {
        launchWithScope {
            markUserSurveyOpenedInteractor.execute()
        }
    }

    override fun checkForSurveyAvailability() {
        if(appConfig.isSurveyEnabled()) {
            launchWithScope {
                getUserSurveyLinkInteractor.execute()
            }
        }
    }

    /**
     * Marking the survey as opened needs no change to the view.
     */
    override fun onMarkOpenedDone() {

    }
}

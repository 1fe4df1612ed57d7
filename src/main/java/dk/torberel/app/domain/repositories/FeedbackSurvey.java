/*
 * Contract for fetching a feedback survey link and resetting the survey's stored state.
 */
package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.shared.ResourceLink;

public interface FeedbackSurvey {

    ResourceLink getFeedbackLink();
    void resetSurveyState();
}

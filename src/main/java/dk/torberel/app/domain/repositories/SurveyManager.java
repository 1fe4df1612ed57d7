/*
 * Decides whether to offer a feedback survey link, using two PrefManager booleans: whether the
 * survey was shown and whether it was opened. getFeedbackLink runs the decision, which may rewrite
 * both flags, and then returns the first app setup link of type feedback. resetSurveyState marks
 * the survey opened and not shown, so the next decision goes back to the random draw.
 */
package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.models.shared.ResourceLink;
import dk.torberel.app.domain.state.PrefManager;

import java.util.Iterator;
import java.util.Objects;

import kotlin.random.Random;

public final class SurveyManager implements FeedbackSurvey {

    private static final String KEY_SURVEY_OPENED = "pref_survey_opened";
    private static final String KEY_SURVEY_SHOWN = "pref_survey_shown";
    private static final String LINK_TYPE_FEEDBACK = "feedback";

    private final AppConfig appConfig;
    private final PrefManager prefManager;

    public SurveyManager(AppConfig appConfig, PrefManager prefManager) {
        this.appConfig = appConfig;
        this.prefManager = prefManager;
    }

    public boolean isSurveyOpened() {
        return prefManager.getBoolean(KEY_SURVEY_OPENED, false);
    }

    public boolean isSurveyShown() {
        return prefManager.getBoolean(KEY_SURVEY_SHOWN, false);
    }

    /**
     * Marking the survey shown also clears the opened flag, which keeps it due on later calls
     * until resetSurveyState runs; marking it not shown leaves the opened flag unchanged.
     */
    public void setSurveyShown(boolean surveyShown) {
        prefManager.putBoolean(KEY_SURVEY_SHOWN, surveyShown);
        if (surveyShown) {
            prefManager.putBoolean(KEY_SURVEY_OPENED, false);
        }
    }

    // A survey that was shown but never opened stays due; otherwise it is shown with a 1 in N chance
    private boolean shouldShowSurvey() {
        boolean isSurveyUsed = isSurveyShown();
        boolean showSurvey = true;
        if (isSurveyUsed && !isSurveyOpened()) {
            timber.log.Timber.d("Survey is already shown");
        } else {
            // The upper bound is exclusive and must be above zero, or nextInt throws. With
            // probability 5 the draw is 0 to 4 and only 1 counts as a hit; with probability 1 the
            // draw can only be 0, so the survey is never shown.
            int randomNumber = Random.Default.nextInt(0, appConfig.getSurveyProbability());
            timber.log.Timber.d("Any luck? " + randomNumber + " vs 1");
            setSurveyShown(randomNumber == 1);
            if (randomNumber != 1) {
                showSurvey = false;
            }
        }
        return showSurvey;
    }

    @Override
    public ResourceLink getFeedbackLink() {
        // Returns null when the survey is not due or no link has type feedback, even if the draw
        // has just marked the survey shown.
        if (shouldShowSurvey()) {
            Iterator<ResourceLink> iterator = appConfig.getAppSetupResourceLinks().iterator();
            while (iterator.hasNext()) {
                ResourceLink link = iterator.next();
                if (Objects.equals(link.getType(), LINK_TYPE_FEEDBACK)) {
                    return link;
                }
            }
        }
        return null;
    }

    @Override
    public void resetSurveyState() {
        prefManager.putBoolean(KEY_SURVEY_OPENED, true);
        prefManager.putBoolean(KEY_SURVEY_SHOWN, false);
    }

}

/*
 * View side of the survey prompt: it is handed a Link to show and can also display errors.
 */
package dk.torberel.app.presentation.ui.profile.components.survey;

import dk.torberel.app.domain.models.shared.Link;
import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface UserSurveyViewContract extends ErrorDisplayView
{
    void showLink(Link link);
}

/*
 * Presenter contract for the main screen, bound to a MainPresenterView, that receives a dialog
 * result for a rating type.
 */
package dk.torberel.app.presentation.ui.main;

import dk.torberel.app.domain.models.rating.RatingType;
import dk.torberel.app.util.DialogResult;
import dk.taltaren.arch.presentation.base.BasePresenter;

public interface MainView extends BasePresenter<MainPresenterView> {

    void showRating(DialogResult dialogResult, RatingType ratingType);
}

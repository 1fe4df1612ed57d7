/*
 * Presenter contract for the finished-signup step, with the single signupDone action.
 */
package dk.torberel.app.presentation.ui.start.components.signup.completed;

public interface CompletedComponentContract extends dk.taltaren.arch.presentation.base.BasePresenter<CompletedComponentView> {

    void signupDone();

}

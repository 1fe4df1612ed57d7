package dk.torberel.app.presentation.ui.login.components.verification;

/**
 * Presenter contract of the identity verification; the view it is attached to is
 * VerificationComponentView.
 */
public interface VerificationComponentContract extends dk.taltaren.arch.presentation.base.BasePresenter<VerificationComponentView> {
}

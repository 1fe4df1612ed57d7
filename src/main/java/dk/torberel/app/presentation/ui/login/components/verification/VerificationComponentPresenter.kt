package dk.torberel.app.presentation.ui.login.components.verification

import dk.torberel.app.presentation.base.BaseViewController
import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * The identity verification's host. The provider shown inside it does the verification and sets
 * the verification flag; coming back to the screen with the flag set ends the verification.
 */
class VerificationComponentPresenter(private val viewController: BaseViewController) :
    BasePresenterImpl<VerificationComponentView>(), VerificationComponentContract
{
    override fun onViewCreated(view: VerificationComponentView) {
        super.onViewCreated(view)
        // A new verification starts unverified.
        viewController.setVerificationFlag(false)
    }

    override fun onStart() {
        if (viewController.verificationFlag) runWithView { it.onVerificationDone() }
    }
}

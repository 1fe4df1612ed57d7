package dk.torberel.app.presentation.ui.login.screens

import dk.taltaren.arch.presentation.base.BasePresenter

/**
 * Presenter side of the biometric set-up screen, typed to EnableBiometricView.
 */
interface EnableBiometricPresenterContract : BasePresenter<EnableBiometricView>

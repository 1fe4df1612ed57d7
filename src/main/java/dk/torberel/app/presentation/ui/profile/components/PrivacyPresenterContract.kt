/*
 * Presenter contract of the privacy screen, typed to drive a PrivacyViewContract.
 */
package dk.torberel.app.presentation.ui.profile.components

import dk.taltaren.arch.presentation.base.BasePresenter

interface PrivacyPresenterContract : BasePresenter<PrivacyViewContract>

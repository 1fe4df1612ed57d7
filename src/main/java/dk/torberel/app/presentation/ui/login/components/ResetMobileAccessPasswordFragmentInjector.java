/*
 * Assigns a ResetMobileAccessPasswordContract to a ResetMobileAccessPasswordFragment's presenter
 * field. Another call replaces the previous value.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.presentation.ui.login.components.mobileaccess.ResetMobileAccessPasswordContract;

public final class ResetMobileAccessPasswordFragmentInjector {
    public static void injectPresenter(
            ResetMobileAccessPasswordFragment instance, ResetMobileAccessPasswordContract dispatcher) {
        instance.presenter = dispatcher;
    }
}

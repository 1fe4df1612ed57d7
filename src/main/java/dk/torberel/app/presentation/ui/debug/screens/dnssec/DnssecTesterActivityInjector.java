/*
 * Writes a DnssecPresenterContract straight into DebugDnssecTesterActivity's presenter field.
 */
package dk.torberel.app.presentation.ui.debug.screens.dnssec;

public final class DnssecTesterActivityInjector
{
    public static void injectPresenter(DebugDnssecTesterActivity instance, DnssecPresenterContract presenter)
    {
        instance.presenter = presenter;
    }
}

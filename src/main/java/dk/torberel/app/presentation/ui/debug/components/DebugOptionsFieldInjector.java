/*
 * Writes a DebugOptionsPresenterContract directly into a DebugSettingsComponent's presenter field,
 * so the presenter is supplied by field injection.
 */
package dk.torberel.app.presentation.ui.debug.components;

public final class DebugOptionsFieldInjector
{
    public static void injectPresenter(DebugSettingsComponent instance, DebugOptionsPresenterContract presenter)
    {
        instance.presenter = presenter;
    }
}

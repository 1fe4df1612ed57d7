/*
 * Sets HintActivity's prefManager field to the given PrefManager; the method only assigns that
 * field.
 */
package dk.torberel.app.presentation.ui.debug.screens.hinter;

import dk.torberel.app.domain.state.PrefManager;

public final class HintActivityInjector
{
    public static void injectPresenter(HintActivity instance, PrefManager sharedPreferencesManager)
    {
        instance.prefManager = sharedPreferencesManager;
    }
}

/*
 * Hands a MainView to a MainActivity by setting its view field.
 */
package dk.torberel.app.presentation.ui.main;

public final class MainActivityInjector
{
    public static void injectView(MainActivity target, MainView view)
    {
        target.view = view;
    }
}

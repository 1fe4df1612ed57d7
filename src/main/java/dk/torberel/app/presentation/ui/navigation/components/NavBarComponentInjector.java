/*
 * Puts the given NavBarPresenter straight into the fragment's presenter field.
 */
package dk.torberel.app.presentation.ui.navigation.components;

public final class NavBarComponentInjector
{
    public static void injectPresenter(NavBarComponentFragment fragment, NavBarPresenter presenter)
    {
        fragment.presenter = presenter;
    }
}

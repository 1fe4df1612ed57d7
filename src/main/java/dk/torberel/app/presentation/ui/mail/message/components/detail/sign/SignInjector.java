/*
 * Assigns the given presenter to a SignButtonComponent's presenter field, overwriting any earlier
 * one.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.sign;

public final class SignInjector
{
    public static void injectPresenter(SignButtonComponent target, SignPresenterContract presenter)
    {
        target.presenter = presenter;
    }
}

/*
 * Assigns the given presenter to a PromulgationComponent's presenter field, overwriting any
 * earlier one.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation;

public final class PromulgationInjector
{
    public static void injectPresenter(PromulgationComponent target, PromulgationPresenterContract presenter)
    {
        target.presenter = presenter;
    }
}

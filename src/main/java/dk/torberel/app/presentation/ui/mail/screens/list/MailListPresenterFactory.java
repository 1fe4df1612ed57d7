/*
 * Dagger factory that makes a new MailListPresenter, which has no dependencies, on every get call.
 * Callers share one factory instance, which they reach through getInstance.
 */
package dk.torberel.app.presentation.ui.mail.screens.list;

import dagger.internal.Factory;

public final class MailListPresenterFactory implements Factory<MailListPresenter>
{
    @Override
    public MailListPresenter get()
    {
        return newInstance();
    }

    public static MailListPresenterFactory getInstance()
    {
        return InstanceHolder.INSTANCE;
    }

    public static MailListPresenter newInstance()
    {
        return new MailListPresenter();
    }

    /**
     * The holder class creates the single factory only on first use.
     */
    private static final class InstanceHolder
    {
        private static final MailListPresenterFactory INSTANCE = new MailListPresenterFactory();
    }
}

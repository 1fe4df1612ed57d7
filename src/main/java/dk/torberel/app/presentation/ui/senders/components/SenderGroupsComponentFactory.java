/*
 * Supplies SenderGroupsComponentPresenter instances for Dagger from one shared factory object. The
 * presenter takes no dependencies, so get() builds a new one on every call.
 */
package dk.torberel.app.presentation.ui.senders.components;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class SenderGroupsComponentFactory implements Factory<SenderGroupsComponentPresenter> {
    public static SenderGroupsComponentFactory getInstance() {
        return SenderGroupsFactoryHolder.INSTANCE;
    }

    public static SenderGroupsComponentPresenter newInstance() {
        return new SenderGroupsComponentPresenter();
    }

    @Override
    public SenderGroupsComponentPresenter get() {
        return newInstance();
    }

    /**
     * The holder class creates the single factory the first time getInstance reads it, through JVM
     * class initialization.
     */
    private static final class SenderGroupsFactoryHolder {
        private static final SenderGroupsComponentFactory INSTANCE = new SenderGroupsComponentFactory();
    }
}

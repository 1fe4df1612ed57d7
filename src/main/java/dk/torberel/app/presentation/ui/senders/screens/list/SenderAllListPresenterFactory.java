/*
 * Supplies SenderAllListPresenter instances, which take no dependencies, so each get call
 * constructs a new one.
 */
package dk.torberel.app.presentation.ui.senders.screens.list;

public final class SenderAllListPresenterFactory implements dagger.internal.Factory<SenderAllListPresenter> {
    @Override
    public SenderAllListPresenter get() {
        return newSenderAllListPresenter();
    }

    // Holds the shared factory instance, created on first use.
    private static final class InstanceHolder {
        private static final SenderAllListPresenterFactory INSTANCE = new SenderAllListPresenterFactory();
    }

    /**
     * Every caller receives the same factory, which works because the factory holds no state;
     * class initialization builds the instance once, even when several threads call create.
     */
    public static SenderAllListPresenterFactory create() {
        return SenderAllListPresenterFactory.InstanceHolder.INSTANCE;
    }

    public static SenderAllListPresenter newSenderAllListPresenter() {
        return new SenderAllListPresenter();
    }
}

/*
 * Dagger factory for the requirements presenter, which has no dependencies. create returns one
 * shared factory, and get builds a new presenter on every call.
 */
package dk.torberel.app.presentation.ui.channels.components.requirements;

import dagger.internal.Factory;

public final class ChannelRequirementsComponentPresenterFactory implements Factory<ChannelRequirementsComponentPresenter> {

    /**
     * The holder class is initialized the first time create reads it, so the instance is built
     * once without explicit locking.
     */
    private static final class Holder {
        private static final ChannelRequirementsComponentPresenterFactory INSTANCE = new ChannelRequirementsComponentPresenterFactory();
    }

    public static ChannelRequirementsComponentPresenterFactory create() {
        return Holder.INSTANCE;
    }

    public static ChannelRequirementsComponentPresenter newInstance() {
        return new ChannelRequirementsComponentPresenter();
    }

    @Override
    public ChannelRequirementsComponentPresenter get() {
        return newInstance();
    }
}

/*
 * Supplies ProfilePresenter instances for Dagger from one shared factory object, and get() builds
 * a new presenter on every call.
 */
package dk.torberel.app.presentation.ui.profile.screens;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
    public static ProfilePresenterFactory getInstance() {
        return ProfileFactoryHolder.INSTANCE;
    }

    public static ProfilePresenter newInstance() {
        return new ProfilePresenter();
    }

    @Override
    public ProfilePresenter get() {
        return newInstance();
    }

    /**
     * The holder class creates the single factory the first time getInstance reads it, through JVM
     * class initialization.
     */
    private static final class ProfileFactoryHolder {
        private static final ProfilePresenterFactory INSTANCE = new ProfilePresenterFactory();
    }
}

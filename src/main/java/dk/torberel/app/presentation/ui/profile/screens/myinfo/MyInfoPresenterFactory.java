/*
 * Supplies MyInfoPresenter instances for Dagger from one shared factory object, and get() builds a
 * new presenter on every call.
 */
package dk.torberel.app.presentation.ui.profile.screens.myinfo;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class MyInfoPresenterFactory implements Factory<MyInfoPresenter> {
    public static MyInfoPresenterFactory getInstance() {
        return MyInfoFactoryHolder.INSTANCE;
    }

    public static MyInfoPresenter newInstance() {
        return new MyInfoPresenter();
    }

    @Override
    public MyInfoPresenter get() {
        return newInstance();
    }

    /**
     * The holder class creates the single factory the first time getInstance reads it, through JVM
     * class initialization.
     */
    private static final class MyInfoFactoryHolder {
        private static final MyInfoPresenterFactory INSTANCE = new MyInfoPresenterFactory();
    }
}

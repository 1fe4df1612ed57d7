/*
 * Dagger factory that builds a new, dependency-free UploadsPresenter on every get call, through
 * newUploadsPresenter; one shared factory instance is handed out by getInstance.
 */
package dk.torberel.app.presentation.ui.uploads.screens;

public final class UploadsPresenterFactory implements dagger.internal.Factory<UploadsPresenter> {

    @Override
    public UploadsPresenter get() {
        return newUploadsPresenter();
    }

    /**
     * Holder-class idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialization makes that creation happen once across threads.
     */
    private static final class SingletonHolder {
        private static final UploadsPresenterFactory INSTANCE = new UploadsPresenterFactory();
    }

    public static UploadsPresenterFactory getInstance() {
        return UploadsPresenterFactory.SingletonHolder.INSTANCE;
    }

    public static UploadsPresenter newUploadsPresenter() {
        return new UploadsPresenter();
    }
}

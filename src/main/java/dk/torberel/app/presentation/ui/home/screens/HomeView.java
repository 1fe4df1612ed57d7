/*
 * Presenter contract for the home screen, bound to a HomeMvpView, with calls for loading,
 * refreshing channels and showing errors.
 */
package dk.torberel.app.presentation.ui.home.screens;

public interface HomeView extends dk.taltaren.arch.presentation.base.BasePresenter<HomeMvpView>
{
    void setLoading(boolean loading);
    void refreshChannels();
    void showError();
}

/*
 * Declares the presenter calls for the profile info screen, which is bound to a ProfileInfoView
 * through BasePresenter.
 */
package dk.torberel.app.presentation.ui.profile.components.main;

public interface ProfileInfoPresenter extends dk.taltaren.arch.presentation.base.BasePresenter<ProfileInfoView>
{
    void loadProfile();

    void setEmailEnabled(boolean enabled);

    void showProfileInfo();
}

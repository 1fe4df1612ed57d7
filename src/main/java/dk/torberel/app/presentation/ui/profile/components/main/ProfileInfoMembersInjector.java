/*
 * Writes a ProfileInfoPresenter straight into the presenter field of a ProfileMainFragment, so
 * injection code can supply it.
 */
package dk.torberel.app.presentation.ui.profile.components.main;

public final class ProfileInfoMembersInjector
{
    public static void injectPresenter(ProfileMainFragment instance, ProfileInfoPresenter presenter)
    {
        instance.presenter = presenter;
    }
}

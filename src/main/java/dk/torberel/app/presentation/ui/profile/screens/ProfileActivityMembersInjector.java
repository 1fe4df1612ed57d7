/*
 * Sets the presenter field of a ProfileActivity directly and keeps no state of its own.
 */
package dk.torberel.app.presentation.ui.profile.screens;

@SuppressWarnings("all")
public final class ProfileActivityMembersInjector {
    public static void injectPresenter(ProfileActivity activity, ProfileContract presenter) {
        activity.presenter = presenter;
    }
}

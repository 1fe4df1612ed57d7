/*
 * Sets the presenter on ProfileComponentFragment from outside the class; a second call replaces
 * the first.
 */
package dk.torberel.app.presentation.ui.profile.components;

/**
 * Assigns the fragment's lateinit field directly.
 */
public final class ProfileComponentFragment_MembersInjector {
  public static void injectPresenter(ProfileComponentFragment instance, ProfileComponentPresenter presenter) {
    instance.presenter = presenter;
  }
}

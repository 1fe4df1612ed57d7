/*
 * Sets the presenter field of a MyInfoActivity directly and keeps no state of its own.
 */
package dk.torberel.app.presentation.ui.profile.screens.myinfo;

@SuppressWarnings("all")
public final class MyInfoActivityMembersInjector {
    public static void injectPresenter(MyInfoActivity activity, MyInfoContract presenter) {
        activity.presenter = presenter;
    }
}

/*
 * Declares an interactor that delivers the stored User list to a GetUsersView set through setView,
 * or a ViewError when loading fails.
 */
package dk.torberel.app.keychain.interactors.user;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.User;

import java.util.List;

public interface GetUsersContract extends lib.arch.core.domain.interactor.Interactor {

    void setView(GetUsersView view);

    interface GetUsersView {
        void showUsers(List<User> users);
        void showError(ViewError error);
    }
}

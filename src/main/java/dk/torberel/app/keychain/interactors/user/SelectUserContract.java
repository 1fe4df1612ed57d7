/*
 * Declares an interactor that takes a chosen User through submit and answers on a SelectUserView
 * with either that user or a ViewError; the view is set through setView. SelectUserInput wraps a
 * single User and compares, hashes and prints by that user alone.
 */
package dk.torberel.app.keychain.interactors.user;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.User;
import kotlin.jvm.internal.Intrinsics;

public interface SelectUserContract extends lib.arch.core.domain.interactor.Interactor {

    void setView(SelectUserView view);

    void submit(SelectUserContract.SelectUserInput input);

    interface SelectUserView {
        void showUser(User user);

        void showError(ViewError error);
    }

    final class SelectUserInput {

           private final User user;

        /**
         * Rejects a null user at once, so the field is never null and hashCode always returns the
         * user's own hash.
         */
        public SelectUserInput(User user) {
            Intrinsics.checkNotNullParameter(user, "user");
            this.user = user;
        }

        public final User getUser() {
            return this.user;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SelectUserInput) {
                    SelectUserInput otherInput = (SelectUserInput)other;
                    if (Intrinsics.areEqual(this.user, otherInput.user)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            User value = this.user;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Input(user=" + this.user + ")";
        }
    }
}

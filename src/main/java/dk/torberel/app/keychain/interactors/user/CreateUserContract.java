/*
 * Declares an interactor that stores a new user and reports it. The caller passes a
 * CreateUserInput through setInput and a CreateUserView through setView before the interactor
 * runs. The view then receives either the saved User or a ViewError. CreateUserInput is an
 * immutable pair of user and password, with value equality over both fields.
 */
package dk.torberel.app.keychain.interactors.user;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.User;
import kotlin.jvm.internal.Intrinsics;

public interface CreateUserContract extends lib.arch.core.domain.interactor.Interactor {

    void setInput(CreateUserContract.CreateUserInput input);

    void setView(CreateUserContract.CreateUserView view);

    final class CreateUserInput {
        @Override
        public int hashCode() {
                // Combines the two hashes as the user hash times 31 plus the password hash; for
                // example, hashes 2 and 5 give 67. The constructor rejects null for both fields,
                // so neither hashCode call can meet null.
                int result = this.getUser().hashCode();
                       return (result * 31 ) + this.password.hashCode();
        }

        public final User getUser() {
               return this.user;

        }


        @Override
        public String toString() {
            return "Input(user=" + this.user + ", password=" + this.password + ")";

        }
        public final String getPassword() {
            return this.password;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CreateUserInput) {
                    CreateUserInput otherInput = (CreateUserInput)other;
                    if (Intrinsics.areEqual(this.user, otherInput.user) && Intrinsics.areEqual(this.password, otherInput.password)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public CreateUserInput(User user, String password) {
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(password, "password");
            this.user = user;
            this.password = password;
        }

        private final User user;
        private final String password;
    }

    interface CreateUserView {
        void showUser(User user);

        void showError(ViewError error);
    }
}

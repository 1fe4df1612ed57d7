package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.User;

/**
 * Saves a user among the stored users and reports the saved user with the number of stored users.
 */
public interface MyInfoService extends lib.arch.core.domain.interactor.Interactor {
    void setInput(Input input);

    void setOutput(Output output);

    final class Input {
        private final User user;

        public Input(User user) {
            this.user = user;
        }

        public final User getUser() {
            return this.user;
        }
    }

    interface Output {
        void onSaved(User user, int count);

        void onError(ViewError error);
    }
}

/*
 * Declares an interactor whose caller sets an EmailCheckView to receive loading state and
 * ViewError values; EmailCheckInput only exposes a getEmail accessor.
 */
package dk.torberel.app.keychain.interactors.user;

import dk.torberel.app.domain.models.local.ViewError;

public interface EmailCheckContract extends lib.arch.core.domain.interactor.Interactor {

    void setView(EmailCheckView view);

    interface EmailCheckView {
        void setLoading(boolean loading);

        void showError(ViewError error);
    }

    final class EmailCheckInput {

        // Always throws a NullPointerException
        public final String getEmail() {throw null;}

    }
}

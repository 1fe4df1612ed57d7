/*
 * Declares an interactor that loads registrations, with a callback offering one method for a
 * Registrations result and one for a ViewError.
 */
package dk.torberel.app.senders.interactors.register;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.sender.Registrations;

public interface RegistrationsContract extends lib.arch.core.domain.interactor.Interactor {

    void loadRegistrations(RegistrationsCallback callback);

    interface RegistrationsCallback {

        void onRegistrationsLoaded(Registrations registrations);

        void onRegistrationsError(ViewError error);
    }
}

/*
 * Declares an interactor that is given a user id and answers its view with a boolean saying
 * whether a key is present, or with an error. setView and setInput are called before it runs.
 * RsaKeyPresenceInput is an immutable holder compared by user id.
 */
package dk.torberel.app.domain.interactors2;

import lib.arch.core.domain.interactor.Interactor;
import dk.torberel.app.domain.models.local.ViewError;
import kotlin.jvm.internal.Intrinsics;

public interface RsaKeyPresenceContract extends Interactor
{
    void setView(RsaKeyPresenceView view);
    void setInput(RsaKeyPresenceInput input);

    interface RsaKeyPresenceView
    {
        void showError(ViewError error);
        void onKeyPresenceResult(boolean hasKey);
    }

    public final class RsaKeyPresenceInput
    {
        private final String userId;

        public RsaKeyPresenceInput(String userId) {
            this.userId = userId;
        }

        public final String getUserId() {
            return userId;
        }

        @Override
        public boolean equals(Object o) {
            // Uses null-safe equality on the user id, so inputs with a null id are equal to each
            // other, and hashCode returns 0 for them.
            if (this != o) {
                if (o instanceof RsaKeyPresenceInput) {
                    RsaKeyPresenceInput other = (RsaKeyPresenceInput)o;
                    if (Intrinsics.areEqual(this.userId, other.userId)) {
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
            String value = this.userId;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Input(userId=" + this.userId + ")";
        }
    }
}

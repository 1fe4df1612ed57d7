/*
 * Declares the login interactor contract: a caller registers a LoginCallback with setCallback and
 * passes a Credentials value, holding a username and a password, to login. The callback keeps
 * validation errors apart from failures of the login itself, each carrying a ViewError, and has a
 * separate success signal with no payload.
 */
package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import lib.arch.core.domain.interactor.Interactor;
import kotlin.jvm.internal.Intrinsics;

public interface LoginInteractor extends Interactor
{
    void setCallback(final LoginCallback callback);
    void login(final Credentials input);

    /**
     * Immutable value pair whose equality and hashing use both fields, so two Credentials with the
     * same username and password are interchangeable as map keys.
     */
    final class Credentials
    {
        private final String username;
        private final String password;

        public Credentials(final String username, final String password)
        {
            this.username = username;
            this.password = password;
        }

        public final String getPassword()
        {
            return this.password;
        }

        public final String getUsername()
        {
            return this.username;
        }

        public boolean equals(Object other)
        {
            if(this != other)
            {
                if(other instanceof Credentials)
                {
                    Credentials that = (Credentials)other;
                    // Intrinsics.areEqual treats two nulls as equal, so two null usernames still
                    // match.
                    if(Intrinsics.areEqual(this.username, that.username) && Intrinsics.areEqual(this.password, that.password))
                    {
                        return true;
                    }
                }

                return false;
            }
            else
            {
                return true;
            }
        }

        public int hashCode()
        {
            String username = this.username;
            int passwordHash = 0;
            int usernameHash;
            if(username != null)
            {
                usernameHash = username.hashCode();
            }
            else
            {
                usernameHash = 0;
            }

            // Combines as 31 * h(username) + h(password), with null counting as 0. For example,
            // username null and password "b" (hash 98) gives 0 * 31 + 98 = 98.
            int result = usernameHash * 31;
            String password = this.password;
            if(password != null)
            {
                passwordHash = password.hashCode();
            }

            return result + passwordHash;
        }

        public String toString()
        {
            return "Input(username=" + this.username + ", password=" + this.password + ")";
        }
    }

    interface LoginCallback
    {
        void onValidationError(ViewError callback);

        void onSuccess();

        void onFailure(ViewError error);
    }
}

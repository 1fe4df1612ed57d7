/*
 * Declares the contract for a user-profile interactor. The caller sets an input carrying one User
 * and an output that receives onSuccess or onError with a ViewError. The input's equality, hash
 * and text form use only that User.
 */
package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.User;
import kotlin.jvm.internal.Intrinsics;

public interface UserProfileContract extends lib.arch.core.domain.interactor.Interactor
{
    void setInput(UserProfileInput input);

    void setOutput(UserProfileOutput output);

    public static final class UserProfileInput
    {
        private final User user;

        public UserProfileInput(User user)
        {
            // Null throws here, so each constructed input holds a User.
            Intrinsics.checkNotNullParameter(user, "user");
            this.user = user;
        }

        public final User getUser()
        {
            return this.user;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this != o)
            {
                if (o instanceof UserProfileInput)
                {
                    UserProfileInput other = (UserProfileInput) o;
                    // areEqual handles nulls and otherwise calls User.equals, so matching depends
                    // on how User defines equality.
                    if (Intrinsics.areEqual(this.user, other.user)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode()
        {
            User user1 = this.user;

            int i = 0;
            // Reuses User.hashCode so that inputs equal by User also share a hash.
            if (user1 != null) {
                i = user1.hashCode();
            }
            return i;
        }

        @Override
        public String toString()
        {
            // The text form names the class just Input, as the other inputs in this package do.
            return "Input(user=" + this.user + ')';
        }
    }

    public static abstract interface UserProfileOutput
    {
        public abstract void onError(ViewError error);

        public abstract void onSuccess();
    }
}

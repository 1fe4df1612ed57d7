/*
 * Declares the interactor contract for changing a mail value. A caller hands over an input holding
 * one mail string and an output that is told either onSuccess or onError with a ViewError. The
 * input is a small value type whose equality, hash and text form all come from that single string.
 */
package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import kotlin.jvm.internal.Intrinsics;

public interface ChangeMailContract extends lib.arch.core.domain.interactor.Interactor
{
    void setOutput(ChangeMailOutput output);

    void setInput(ChangeMailInput input);

    public static abstract interface ChangeMailOutput
    {
        void onSuccess();
        void onError(ViewError error);
    }

    public static final class ChangeMailInput
    {
        private final String mail;

        public ChangeMailInput(String mail)
        {
            // Passing null throws here, so a constructed input always carries a mail string.
            Intrinsics.checkNotNullParameter(mail, "mail");
            this.mail = mail;
        }

        public final String getMail() { return this.mail; }


        @Override
        public boolean equals(Object o)
        {
            // The same reference is equal at once; otherwise the other object must be an input
            // with an equal mail string.
            if (this != o)
            {
                if (o instanceof ChangeMailInput)
                {
                    ChangeMailInput other = (ChangeMailInput) o;
                    if (Intrinsics.areEqual(this.mail, other.mail)) {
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
            String mail = this.mail;

            int i = 0;
            // Hashing only the mail string keeps hashCode in step with equals, which also compares
            // only that string.
            if (mail != null) {
                i = mail.hashCode();
            }
            return i;
        }

        @Override
        public String toString()
        {
            return "Input(mail=" + this.mail + ')';
        }
    }
}

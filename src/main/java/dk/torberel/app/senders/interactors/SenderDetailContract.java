/*
 * Declares the contract for loading one sender's detail. The input carries a long id, and the
 * output receives onSenderLoaded with a Sender or onError with a ViewError. A no-argument form
 * defaults the id to 0 through the mask constructor, and inputs compare and hash only by id.
 */
package dk.torberel.app.senders.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.sender.Sender;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface SenderDetailContract extends lib.arch.core.domain.interactor.Interactor
{
    void setOutput(SenderDetailOutput output);

    void setInput(SenderDetailInput input);

    public static final class SenderDetailInput
    {
        private final long id;

        public SenderDetailInput()
        {
            // Passes mask 1, so the id becomes 0 and new SenderDetailInput() equals new
            // SenderDetailInput(0).
            this(0L, 1, null);
        }

        // Default-argument constructor: bit 0 of mask replaces id with 0
        public SenderDetailInput(long id, int mask, DefaultConstructorMarker marker)
        {
            // Only bit 0 matters: (42, 0, null) and (42, 2, null) keep 42, while (42, 1, null) and
            // (42, 3, null) give 0.
            this((mask & 0x1) != 0 ? 0L : id);
        }

        public SenderDetailInput(long id)
        {
            this.id = id;
        }

        public final long getId()
        {
            return this.id;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this != o)
            {
                if (o instanceof SenderDetailInput)
                {
                    SenderDetailInput other = (SenderDetailInput) o;
                    if (this.id == other.id) {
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
            // Long.hashCode folds the high and low halves with XOR, so the default id 0 hashes to
            // 0.
            return Long.hashCode(this.id);
        }

        @Override
        public String toString()
        {
            return "Input(id=" + this.id + ')';
        }
    }

    public static abstract interface SenderDetailOutput
    {
        void onSenderLoaded(Sender sender);
        void onError(ViewError error);
    }
}

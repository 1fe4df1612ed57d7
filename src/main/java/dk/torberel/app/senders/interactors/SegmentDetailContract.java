/*
 * Declares the contract for loading one segment by numeric id. The input carries a long id, and
 * the output receives onSegmentLoaded with a Segment or onError with a ViewError. Inputs compare
 * and hash only by that id.
 */
package dk.torberel.app.senders.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.sender.Segment;

public interface SegmentDetailContract extends lib.arch.core.domain.interactor.Interactor
{
    void setInput(SegmentDetailInput input);

    void setOutput(SegmentDetailOutput output);

    public static final class SegmentDetailInput
    {
        private final long id;

        public SegmentDetailInput(long id)
        {
            // There is no range check, so zero or negative ids are accepted as given.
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
                if (o instanceof SegmentDetailInput)
                {
                    SegmentDetailInput other = (SegmentDetailInput) o;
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
            // Long.hashCode XORs the high and low 32 bits, so ids 1 and 4294967296 both hash to 1
            // while comparing unequal.
            return Long.hashCode(this.id);
        }

        @Override
        public String toString()
        {
            return "Input(id=" + this.id + ')';
        }
    }

    public abstract interface SegmentDetailOutput
    {
        void onSegmentLoaded(Segment segment);
        void onError(ViewError error);
    }
}

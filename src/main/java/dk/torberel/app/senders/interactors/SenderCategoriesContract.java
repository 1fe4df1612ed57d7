/*
 * Declares the contract for loading sender categories. The input holds one cached flag, and the
 * output receives the category list through onCategoriesLoaded or a ViewError through onError. The
 * input is compared and hashed only by that flag, so there are just two distinct inputs.
 */
package dk.torberel.app.senders.interactors;

import dk.torberel.app.domain.models.SenderCategory;
import dk.torberel.app.domain.models.local.ViewError;

import java.util.List;

public interface SenderCategoriesContract extends lib.arch.core.domain.interactor.Interactor
{
    void setOutput(SenderCategoriesOutput output);

    void setInput(SenderCategoriesInput input);

    public static abstract interface SenderCategoriesOutput
    {
        void onCategoriesLoaded(List<SenderCategory> categories);
        void onError(ViewError error);
    }

    public static final class SenderCategoriesInput
    {
        /**
         * Stored as given; what true or false changes is up to the interactor that reads
         * getCached.
         */
        private final boolean cached;

        public SenderCategoriesInput(boolean cached)
        {
            this.cached = cached;
        }

        public final boolean getCached()
        {
            return this.cached;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this != o)
            {
                if (o instanceof SenderCategoriesInput)
                {
                    SenderCategoriesInput other = (SenderCategoriesInput) o;
                    if (this.cached == other.cached) {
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
            // true hashes to 1 and false to 0, matching equals, which compares only this flag.
            return (this.cached ? 1 : 0);
        }

        @Override
        public String toString()
        {
            return "Input(cached=" + this.cached + ')';
        }
    }
}

/*
 * Declares the contract for loading sender collections. The input holds one cached flag, and the
 * output receives either a list of CollectionContainer objects or a ViewError. The input compares,
 * hashes and prints by that flag alone.
 */
package dk.torberel.app.senders.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.sender.CollectionContainer;

import java.util.List;

public interface SenderCollectionContract extends lib.arch.core.domain.interactor.Interactor
{
    void setInput(SenderCollectionInput input);

    void setOutput(SenderCollectionOutput output);



    public static final class SenderCollectionInput
    {
        /**
         * Declared before its field, which Java allows; the final field is still set exactly once
         * here.
         */
        public SenderCollectionInput(boolean cached) {
            this.cached = cached;
        }

        /**
         * Fixed at construction with no setter, so an input cannot change after it is passed in.
         */
        private final boolean cached;

        public final boolean getCached() {
            return cached;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if ((o instanceof SenderCollectionInput)) {
                    SenderCollectionInput other = (SenderCollectionInput)o;
                    // Two inputs are equal exactly when their flags match, so new
                    // SenderCollectionInput(true) equals any other input built with true.
                    if (cached == other.cached) {
                        return true;
                    }
                }

                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // There are only two possible hash values: 1 for true and 0 for false.
            return cached ? 1 : 0;
        }

        @Override
        public String toString() {
            return "Input(cached=" + cached + ")";
        }
    }


    public static abstract interface SenderCollectionOutput
    {
        /**
         * Receives the loaded collections; a failed load reaches onCollectionsError instead.
         */
        void onCollectionsLoaded(List<CollectionContainer> collections);

        void onCollectionsError(ViewError error);
    }
}

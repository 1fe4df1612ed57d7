/*
 * Defines a campaign use case: callers register an Output with setOutput, then pass an Input to
 * execute, and the result comes back as one success flag through Output.onResult. Input is an
 * immutable pair of campaign id and skip flag with value-based equality.
 */
package dk.torberel.app.domain.campaign;

import kotlin.jvm.internal.Intrinsics;

public interface CampaignInteractor extends lib.arch.core.domain.interactor.Interactor {
    public interface Output {
        void onResult(boolean success);
    }

    public void setOutput(Output output);

    public final class Input {
        private final String campaignId;
        private final boolean skip;

        public Input(String campaignId, boolean skip) {
            this.campaignId = campaignId;
            this.skip = skip;
        }

        public final String getCampaignId() {
            return campaignId;
        }

        public final boolean isSkip() {
            return skip;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Input) {
                    Input that = (Input) other;
                    if (Intrinsics.areEqual(this.campaignId, that.campaignId) && this.skip == that.skip) {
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
            String id = this.campaignId;
            // The hash is 31 times the id hash plus 1 for skip or 0 otherwise; id "a" (hash 97)
            // with skip true gives 97*31+1 = 3008, and a null id hashes as 0.
            int result = id != null ? id.hashCode() : 0;
            result *= 31;
            boolean skipValue = this.skip;
            int skipHash = skipValue ? 1 : 0;
            if (skipValue) {
                skipHash = 1;
            }

            return result + skipHash;
        }

        @Override
        public String toString() {
            return "Input(campaignId=" + this.campaignId + ", skip=" + this.skip + ")";
        }
    }


    public void execute(Input input);
}

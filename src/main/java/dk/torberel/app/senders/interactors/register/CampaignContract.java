/*
 * Declares an interactor for campaigns: loadCampaign takes a CampaignInput holding a campaign id,
 * and subscribeCampaign registers a CampaignCallback whose single method reports a success flag
 * and a name. Both methods return void, so the callback is the only result path declared here.
 */
package dk.torberel.app.senders.interactors.register;

import kotlin.jvm.internal.Intrinsics;

public interface CampaignContract extends lib.arch.core.domain.interactor.Interactor {

    void loadCampaign(CampaignInput input);

    void subscribeCampaign(CampaignCallback callback);

    interface CampaignCallback {

        void onCampaignResult(boolean success, String name);
    }

    final class CampaignInput {

        private final String campaignId;

        /**
         * Instantiates a new Input.
         *
         * @param campaignId the campaign id
         */
        public CampaignInput(final String campaignId) {
            this.campaignId = campaignId;
        }

        public final String getCampaignId() {
            return this.campaignId;
        }

        public boolean equals(Object other) {
            // Identity short-circuits to true; otherwise only another CampaignInput with an equal
            // campaignId matches, and Intrinsics.areEqual treats two null ids as equal, while a
            // null other fails instanceof and returns false.
            if (this != other) {
                if (other instanceof CampaignInput) {
                    CampaignInput that = (CampaignInput) other;
                    if (Intrinsics.areEqual(this.campaignId, that.campaignId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String id = this.campaignId;
            return id != null ? id.hashCode() : 0;
        }

        public String toString() {
            return "Input(campaignId=" + this.campaignId + ")";
        }
    }
}

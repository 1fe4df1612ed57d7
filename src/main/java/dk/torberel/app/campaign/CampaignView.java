/*
 * Declares the contract for a campaign interactor. A caller registers a CampaignListener, then
 * passes a VersionInput to checkVersion, and the listener is told either that a Campaign loaded or
 * that there is none. VersionInput is an immutable pair of two strings with value-based equality,
 * hashing and a readable string form.
 */
package dk.torberel.app.campaign;

import lib.arch.core.domain.interactor.Interactor;
import dk.torberel.app.domain.models.campaign.Campaign;
import kotlin.jvm.internal.Intrinsics;

public interface CampaignView extends Interactor {
    void setListener(CampaignListener listener);
    void checkVersion(VersionInput version);
    interface CampaignListener {
        void onCampaignLoaded(Campaign campaign);
        void onNoCampaign();
    }
    public final class VersionInput {
        private final String version;
        private final String os_version;
        public VersionInput(String version, String os_version) {
            this.version = version;
            this.os_version = os_version;
        }
        public final String getOs_version() {
            return this.os_version;
        }
        public final String getVersion() {
            return this.version;
        }
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof VersionInput) {
                    VersionInput input = (VersionInput) obj;
                    // Intrinsics.areEqual treats two nulls as equal, so inputs whose fields are
                    // null in the same places compare equal.
                    if (Intrinsics.areEqual(this.version, input.version) && Intrinsics.areEqual(this.os_version, input.os_version)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.version;
            // Example: version "1" hashes to 49, so the result starts at 1519; with os_version
            // null it stays 1519.
            int result = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.os_version;
            return result + (str2 != null ? str2.hashCode() : 0);
        }

        public String toString() {
            return "Input(version=" + this.version + ", os_version=" + this.os_version + ")";
        }
    }
}

/*
 * Interactor contract for registering or unregistering a campaign. A caller sets a
 * RegistrationCallback, then passes a RegistrationInput to submitRegistration. The outcome arrives
 * through onRegistrationResult, which repeats the register flag and campaign id alongside a
 * success flag.
 */
package dk.torberel.app.domain.interactors.user.ngdp;

import kotlin.jvm.internal.Intrinsics;

public interface CampaignRegistrationView extends lib.arch.core.domain.interactor.Interactor {

    interface RegistrationCallback {
        void onRegistrationResult(boolean register, String campaignId, boolean success);
    }

    final class RegistrationInput {
        private final boolean register;
        private final String campaignId;

        /**
         * campaignId is not null-checked and may be null. equals treats two null ids as equal, and
         * hashCode maps a null id to 0.
         */
        public RegistrationInput(boolean register, String campaignId) {
            this.register = register;
            this.campaignId = campaignId;
        }

        public final String getCampaignId() {
            return this.campaignId;
        }

        public final boolean isRegister() {
            return this.register;
        }

        public boolean equals(Object paramObject) {
            if (this != paramObject) {
                if ((paramObject instanceof RegistrationInput)) {
                    RegistrationInput localInput = (RegistrationInput) paramObject;
                    if ((this.register != localInput.register) || (!Intrinsics.areEqual(getCampaignId(), localInput.getCampaignId()))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        }

        public int hashCode() {
            boolean flag = this.register;
            int j = flag ? 1 : 0;
            if (flag)
                j = 1;
            // The flag contributes 1 or 0, multiplied by 31. With register true and a null
            // campaign id, the hash is 1 * 31 + 0 = 31; with register false and a null id, it is
            // 0.
            int k = j * 31;
            String s = getCampaignId();
            int i;
            if (s != null)
                i = s.hashCode();
            else {
                i = 0;
            }
            return k + i;
        }

        public String toString() {
            return "Input(register=" + this.register + ", campaingId=" + getCampaignId() + ")";
        }
    }

    void setCallback(RegistrationCallback callback);

    void submitRegistration(RegistrationInput input);
}

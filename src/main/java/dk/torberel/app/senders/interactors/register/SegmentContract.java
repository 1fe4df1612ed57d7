/*
 * Declares a segment interactor with three load entry points, each taking its own immutable input:
 * a sender id plus a sender group id, a sender id alone, or a whole Segment. subscribeSegment
 * registers a SegmentCallback that reports a per-segment subscription flag, a finished signal and
 * a ViewError. The input classes are value objects whose equals, hashCode and toString depend only
 * on their fields, so two inputs built from the same values compare equal.
 */
package dk.torberel.app.senders.interactors.register;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.sender.Segment;
import kotlin.jvm.internal.Intrinsics;

public interface SegmentContract extends lib.arch.core.domain.interactor.Interactor {

    void loadSenderGroupSegment(SegmentSenderGroupInput input);

    void loadSenderSegments(SegmentSenderInput input);

    void loadSegment(SegmentInput input);

    void subscribeSegment(SegmentCallback callback);

    interface SegmentCallback {

        void onSegmentChanged(long segmentId, boolean subscribed);

        void onSegmentFinished();

        void onSegmentError(ViewError error);
    }

    /**
     * Carries both ids as primitive longs, so neither can be null; the constructor does no range
     * checks and accepts any long, including zero or negative values.
     */
    final class SegmentSenderGroupInput {

        private final long senderId;
        private final long senderGroupId;

        /**
         * Instantiates a new Input.
         *
         * @param senderId the sender id
         */
        public SegmentSenderGroupInput(final long senderId, final long senderGroupId) {
            this.senderId = senderId;
            this.senderGroupId = senderGroupId;
        }

        public final long getSenderGroupId() {
            return this.senderGroupId;
        }

        public final long getSenderId() {
            return this.senderId;
        }

        public boolean equals(Object other) {
            // Because the class is final, instanceof is an exact type test; a null other fails it
            // and returns false, and otherwise both ids must match.
            if (this != other) {
                if (other instanceof SegmentSenderGroupInput) {
                    SegmentSenderGroupInput that = (SegmentSenderGroupInput) other;
                    if (this.senderId == that.senderId && this.senderGroupId == that.senderGroupId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Combines the two id hashes with the multiplier 31, so the order of the pair matters:
            // senderId 5 and senderGroupId 7 give 5 * 31 + 7 = 162, while the swapped pair gives 7
            // * 31 + 5 = 222.
            return Long.hashCode(this.senderId) * 31 + Long.hashCode(this.senderGroupId);
        }

        public String toString() {
            // The label reads InputSenderGroup, the same prefix that
            // SenderGroupContract.InputSenderGroup prints, so log lines do not show which of the
            // two classes produced them.
            return "InputSenderGroup(senderId=" + this.senderId + ", senderGroupId=" + this.senderGroupId + ")";
        }
    }

    final class SegmentInput {

        private final Segment segment;

        /**
         * Instantiates a new Input.
         *
         * @param segment the sender segment
         */
        public SegmentInput(final Segment segment) {
            this.segment = segment;
        }

        public final Segment getSegment() {
            return this.segment;
        }

        public boolean equals(Object other) {
            // Delegates to Segment.equals through Intrinsics.areEqual, which also counts two null
            // segments as equal, so matching follows however Segment defines equality.
            if (this != other) {
                if (other instanceof SegmentInput) {
                    SegmentInput that = (SegmentInput) other;
                    if (Intrinsics.areEqual(this.segment, that.segment)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // A null segment hashes to 0, consistent with equals treating two null segments as
            // equal.
            Segment value = this.segment;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            return "InputSegment(segment=" + this.segment + ")";
        }
    }

    final class SegmentSenderInput {

        private final long senderId;

        /**
         * Instantiates a new Input.
         *
         * @param senderId the sender id
         */
        public SegmentSenderInput(final long senderId) {
            this.senderId = senderId;
        }

        public final long getSenderId() {
            return this.senderId;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SegmentSenderInput) {
                    SegmentSenderInput that = (SegmentSenderInput) other;
                    // Only the sender id is compared, so two inputs for the same sender are
                    // interchangeable as map or set keys.
                    if (this.senderId == that.senderId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return Long.hashCode(this.senderId);
        }

        public String toString() {
            return "InputSender(senderId=" + this.senderId + ")";
        }
    }
}

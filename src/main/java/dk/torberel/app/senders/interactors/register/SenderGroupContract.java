/*
 * Declares a sender group interactor with three load entry points, each keyed by its own immutable
 * input: a Segment, a sender id paired with a SenderGroup, or a sender id alone.
 * subscribeSenderGroup registers a SenderGroupCallback whose methods report a finished signal, a
 * sender service id, a segment subscription change and a ViewError. The input classes compare,
 * hash and print by their fields only.
 */
package dk.torberel.app.senders.interactors.register;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.sender.Segment;
import dk.torberel.app.domain.models.sender.SenderGroup;
import kotlin.jvm.internal.Intrinsics;

public interface SenderGroupContract extends lib.arch.core.domain.interactor.Interactor {

    void loadSenderGroupSegments(InputSegment input);

    void loadSenderGroup(InputSenderGroup input);

    void loadSender(InputSender input);

    void subscribeSenderGroup(SenderGroupCallback callback);

    interface SenderGroupCallback {

        void onSenderGroupFinished();

        void onSenderGroupLoaded(String senderServiceId);

        /**
         * The argument order here is flag first, then segment id, which is the reverse of
         * SegmentContract.SegmentCallback.onSegmentChanged, so code bridging the two callbacks
         * must swap the arguments.
         */
        void onSenderGroupSegmentsChanged(boolean isSubscribed, long segmentId);

        void onSenderGroupError(ViewError error);
    }

    final class InputSenderGroup {

        private final long senderId;

        /**
         * Held by reference with no null check; equals and hashCode call into SenderGroup, so
         * equality of the input follows SenderGroup's own equals and hashCode.
         */
        private final SenderGroup senderGroup;

        /**
         * Instantiates a new Input.
         *
         * @param senderId    the sender id
         * @param senderGroup the sender group
         */
        public InputSenderGroup(final long senderId, SenderGroup senderGroup) {
            this.senderId = senderId;
            this.senderGroup = senderGroup;
        }

        public final SenderGroup getSenderGroup() {
            return this.senderGroup;
        }

        public final long getSenderId() {
            return this.senderId;
        }

        public boolean equals(Object other) {
            // A match needs the same final class, an equal senderId, and SenderGroup values equal
            // under Intrinsics.areEqual, where two nulls count as equal; a null other returns
            // false.
            if (this != other) {
                if (other instanceof InputSenderGroup) {
                    InputSenderGroup that = (InputSenderGroup) other;
                    if (this.senderId == that.senderId && Intrinsics.areEqual(this.senderGroup, that.senderGroup)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            int idHash = Long.hashCode(this.senderId);
            SenderGroup group = this.senderGroup;
            // Mixes the id hash with the group hash using 31: senderId 3 with a null group gives 3
            // * 31 + 0 = 93.
            return (idHash * 31 + (group != null ? group.hashCode() : 0));
        }

        public String toString() {
            return "InputSenderGroup(senderId=" + this.senderId + ", senderGroup=" + this.senderGroup + ")";
        }
    }

    final class InputSender {

        private final long senderId;

        /**
         * Instantiates a new Input.
         *
         * @param senderId    the sender id
         */
        public InputSender(final long senderId) {
            this.senderId = senderId;
        }

        public final long getSenderId() {
            return this.senderId;
        }

        public boolean equals(Object other) {
            // Compares only senderId, so this class and InputSenderGroup never equal each other,
            // even when they carry the same id.
            if (this != other) {
                if (other instanceof InputSender) {
                    InputSender that = (InputSender) other;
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
            // Prints the same text as SegmentContract.SegmentSenderInput and
            // SenderContract.SenderInput for the same id, although objects from those classes are
            // never equal to each other.
            return "InputSender(senderId=" + this.senderId + ")";
        }
    }

    final class InputSegment {

        private final Segment segment;

        /**
         * Instantiates a new Input.
         *
         * @param segment the sender segment
         */
        public InputSegment(final Segment segment) {
            this.segment = segment;
        }

        public final Segment getSegment() {
            return this.segment;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof InputSegment) {
                    InputSegment that = (InputSegment) other;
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
            // Hashes to 0 for a null segment, which matches equals, where two null segments are
            // equal.
            Segment value = this.segment;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            return "InputSegment(segment=" + this.segment + ")";
        }
    }
}

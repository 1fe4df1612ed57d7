/*
 * Defines the contract for filtering messages. After attachView, filterMessages takes a
 * MessageFilterInput and answers through showMessages or showError. The input bundles a cached
 * flag, an optional folder and sender, an offset and limit for paging, and an optional user id.
 * Its equality, hash and text form cover all six fields, and a second constructor fills in
 * defaults from a bit mask.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.domain.models.sender.Sender;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface MessageFilterContract extends lib.arch.core.domain.interactor.Interactor {

    public interface MessageFilterView {
        void showError(ViewError viewError);

        void showMessages(List<Message> list);
    }

    void attachView(MessageFilterView messageFilterView);

    void filterMessages(MessageFilterInput messageFilterInput);

    /**
     * Only cached and userId are declared final, but the class offers only getters, so every field
     * keeps the value its constructor set.
     */
    public static final class MessageFilterInput {
        private final boolean cached;
        private Folder folder;
        private int limit;
        private int offset;
        private Sender sender;
        private final Integer userId;

        /**
         * Nothing is checked here: folder, sender and userId may be null, and offset and limit are
         * stored as given.
         */
        public MessageFilterInput(boolean cached, Folder folder, Sender sender, int offset, int limit, Integer userId) {
            this.cached = cached;
            this.folder = folder;
            this.sender = sender;
            this.offset = offset;
            this.limit = limit;
            this.userId = userId;
        }

        public final boolean isCached() {
            return this.cached;
        }

        public final Folder getFolder() {
            return this.folder;
        }

        public final int getLimit() {
            return this.limit;
        }

        public final int getOffset() {
            return this.offset;
        }

        public final Sender getSender() {
            return this.sender;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof MessageFilterInput) {
                    MessageFilterInput messageFilterInput = (MessageFilterInput) obj;
                    // All six fields must match; the object fields go through Intrinsics.areEqual,
                    // which counts two nulls as equal.
                    if (this.cached != messageFilterInput.cached || !Intrinsics.areEqual(this.folder, messageFilterInput.folder) || !Intrinsics.areEqual(this.sender, messageFilterInput.sender) || this.offset != messageFilterInput.offset || this.limit != messageFilterInput.limit || !Intrinsics.areEqual(this.userId, messageFilterInput.userId)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        public final Integer getUserId() {
            return this.userId;
        }

        @Override
        public int hashCode() {
            // Starts from 1 or 0 for the flag, then folds in each field with the 31 multiplier,
            // using 0 for any null. For cached true, no folder or sender, offset 0, limit 20 and
            // no user, the running values are 31, 961, 29791, 923521, 923541 and finally 28629771.
            int cachedHash = (this.cached ? 1 : 0) * 31;
            Folder folder = this.folder;
            int hashCode = (cachedHash + (folder != null ? folder.hashCode() : 0)) * 31;
            Sender sender = this.sender;
            int partial = (((((hashCode + (sender != null ? sender.hashCode() : 0)) * 31) + this.offset) * 31) + this.limit) * 31;
            Integer id = this.userId;
            return partial + (id != null ? id.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Prints every field in declaration order, for example Input(cached=true, folder=null,
            // sender=null, offset=0, limit=20, userId=null).
            StringBuilder sb = new StringBuilder();
            sb.append("Input(cached=");
            sb.append(this.cached);
            sb.append(", folder=");
            sb.append(this.folder);
            sb.append(", sender=");
            sb.append(this.sender);
            sb.append(", offset=");
            sb.append(this.offset);
            sb.append(", limit=");
            sb.append(this.limit);
            sb.append(", userId=");
            sb.append(this.userId);
            sb.append(")");
            return sb.toString();
        }

        // Applies the default arguments selected by the bit mask
        public MessageFilterInput(boolean cached, Folder folder, Sender sender, int offset, int limit, Integer userId, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Bit 2 sets the folder to null, bit 4 the sender to null, bit 8 the offset to 0, bit
            // 16 the limit to 20 and bit 32 the userId to null, while cached is always used as
            // passed. Mask 62 with cached true therefore yields the values shown in the toString
            // example above.
            this(cached, (mask & 2) != 0 ? null : folder, (mask & 4) != 0 ? null : sender, (mask & 8) != 0 ? 0 : offset, (mask & 16) != 0 ? 20 : limit, (mask & 32) != 0 ? null : userId);
        }
    }
}

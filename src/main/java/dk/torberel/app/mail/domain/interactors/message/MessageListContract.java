/*
 * Defines the contract for a message list. After attachView, loadMessages takes a
 * MessageListPaging window and replies through showMessages or showError. The paging object holds
 * an offset and a limit and compares and hashes by both. Its no-argument constructor goes through
 * a bit-mask constructor to pick the defaults.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.message.Message;

import java.util.List;

public interface MessageListContract extends lib.arch.core.domain.interactor.Interactor {

    public interface MessageListView {
        void showError(ViewError viewError);

        void showMessages(List<Message> list);
    }

    void attachView(MessageListView messageListView);

    void loadMessages(MessageListPaging messageListPaging);

    public static final class MessageListPaging {
        private int limit;
        private int offset;

        public MessageListPaging() {
            // Passes mask 3, which sets both default bits, so the result is offset 0 and limit 5,
            // and the zeros passed in are never used.
            this(0, 0, 3, null);
        }

        public MessageListPaging(int offset, int limit) {
            this.offset = offset;
            this.limit = limit;
        }

        public final int getLimit() {
            return this.limit;
        }

        public final int getOffset() {
            return this.offset;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof MessageListPaging) {
                    MessageListPaging messageListPaging = (MessageListPaging) obj;
                    if (this.offset != messageListPaging.offset || this.limit != messageListPaging.limit) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Offset 10 with limit 5 hashes to 10 * 31 + 5 = 315. Swapping them gives 5 * 31 + 10
            // = 165, so the order of the two values matters.
            return (this.offset * 31) + this.limit;
        }

        @Override
        public String toString() {
            // Prints as Input(offset=..., limit=...), offset first.
            return "Input(offset=" + this.offset + ", limit=" + this.limit + ")";
        }

        // Applies the default arguments selected by the bit mask
        public MessageListPaging(int offset, int limit, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Bit 1 sets the offset to 0 and bit 2 sets the limit to 5, so mask 2 with offset 40
            // yields offset 40 and limit 5.
            this((mask & 1) != 0 ? 0 : offset, (mask & 2) != 0 ? 5 : limit);
        }
    }
}

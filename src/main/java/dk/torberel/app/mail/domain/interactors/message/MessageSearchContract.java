/*
 * Defines the contract for searching messages. After attachView, searchMessages takes a
 * MessageSearchInput and returns results through showResults or showError. The input carries
 * required search text, an optional user id, and an offset and limit for paging, all final. Its
 * equality, hash and text form cover all four fields.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.message.Message;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface MessageSearchContract extends lib.arch.core.domain.interactor.Interactor {

    public interface MessageSearchView {
        void showError(ViewError viewError);

        void showResults(List<Message> list);
    }

    void attachView(MessageSearchView messageSearchView);

    void searchMessages(MessageSearchInput messageSearchInput);

    public static final class MessageSearchInput {
        private final int limit;
        private final int offset;
        private final String searchText;
        private final String userId;

        public MessageSearchInput(String searchText, String userId, int offset, int limit) {
            // Null search text is rejected with an exception, while userId is not checked and may
            // be null.
            Intrinsics.checkNotNullParameter(searchText, "searchText");
            this.searchText = searchText;
            this.userId = userId;
            this.offset = offset;
            this.limit = limit;
        }

        public final int getLimit() {
            return this.limit;
        }

        public final int getOffset() {
            return this.offset;
        }

        public final String getSearchText() {
            return this.searchText;
        }

        public final String getUserId() {
            return this.userId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof MessageSearchInput) {
                    MessageSearchInput messageSearchInput = (MessageSearchInput) obj;
                    // All four fields must match, and Intrinsics.areEqual treats two nulls as
                    // equal.
                    if (!Intrinsics.areEqual(this.searchText, messageSearchInput.searchText) || !Intrinsics.areEqual(this.userId, messageSearchInput.userId) || this.offset != messageSearchInput.offset || this.limit != messageSearchInput.limit) {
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
            String str = this.searchText;
            int userIdHash = 0;
            // Folds text, user id, offset and limit with 31, using 0 for a null user id. With text
            // hash h, no user id, offset 2 and limit 5, the result is ((h * 31) * 31 + 2) * 31 +
            // 5, which is 29791 * h + 67 and wraps on int overflow.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.userId;
            if (str2 != null) {
                userIdHash = str2.hashCode();
            }
            return ((((hashCode + userIdHash) * 31) + this.offset) * 31) + this.limit;
        }

        @Override
        public String toString() {
            // Prints as Input(searchText=..., userId=..., offset=..., limit=...), in field order.
            StringBuilder sb = new StringBuilder();
            sb.append("Input(searchText=");
            sb.append(this.searchText);
            sb.append(", userId=");
            sb.append(this.userId);
            sb.append(", offset=");
            sb.append(this.offset);
            sb.append(", limit=");
            sb.append(this.limit);
            sb.append(")");
            return sb.toString();
        }
    }
}

/*
 * Contract for fetching a channel item link: callers set an Input of channel id, item id and tag,
 * plus an Output that receives either the loaded text or a ViewError. Input is an immutable value
 * class compared by all three fields.
 */
package dk.torberel.app.domain.channel;

import dk.torberel.app.domain.models.local.ViewError;

public interface ChannelItemLinkInteractor extends lib.arch.core.domain.interactor.Interactor {
    void setInput(Input input);
    void setOutput(Output output);

    interface Output {
        void onLoaded(String result);
        void onError(ViewError viewError);
    }

    final class Input {
        private final int channelId;
        private final String itemId;
        private final String tag;

        /**
         * itemId and tag must be non-null, or Kotlin's parameter check throws at construction; an
         * empty tag is accepted.
         */
        public Input(int channelId, String itemId, String tag) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemId, "itemId");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
            this.channelId = channelId;
            this.itemId = itemId;
            this.tag = tag;
        }

        public final int getChannelId() {
            return channelId;
        }

        public final String getItemId() {
            return itemId;
        }

        public final String getTag() {
            return tag;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Input)) {
                    return false;
                }

                Input that = (Input) other;
                if (!(this.channelId == that.channelId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.itemId, that.itemId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.tag, that.tag)) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Fields combine as (channelId*31 + itemHash)*31 + tagHash; channelId 2, itemId "a"
            // (97) and tag "b" (98) give (62+97)*31+98 = 5027.
            int result = channelId;
            result *= 31;
            String value = this.itemId;
            int tagHash = 0;
            int itemHash = value != null ? value.hashCode() : 0;
            result = (result + itemHash) * 31;
            value = this.tag;
            if (value != null) {
                tagHash = value.hashCode();
            }

            return result + tagHash;
        }

        @Override
        public String toString() {
            return "Input(channelId=" + channelId + ", itemId=" + this.itemId + ", tag=" + this.tag + ")";
        }
    }

}

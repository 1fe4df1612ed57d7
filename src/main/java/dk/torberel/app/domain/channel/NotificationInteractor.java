/*
 * Contract for dismissing a notification by its string id: dismiss takes an Input, and the nested
 * Output reports whether the dismissal happened or gives a ViewError. The interface declares no
 * method for registering that Output.
 */
package dk.torberel.app.domain.channel;

import dk.torberel.app.domain.models.local.ViewError;

public interface NotificationInteractor extends lib.arch.core.domain.interactor.Interactor {
    void dismiss(Input input);

    interface Output {
        void onDismissed(boolean dismissed);
        void onError(ViewError viewError);
    }

    final class Input {
        private final String notificationId;

        /**
         * A null notification id is rejected at construction by Kotlin's parameter check.
         */
        public Input(String notificationId) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationId, "notificationId");
            this.notificationId = notificationId;
        }

        public final String getNotificationId() {
            return this.notificationId;
        }

        public boolean equals(Object other) {
            if(this != other) {
                if(!(other instanceof Input)) {
                    return false;
                }

                Input that = (Input)other;
                if(!kotlin.jvm.internal.Intrinsics.areEqual(this.notificationId, that.notificationId)) {
                    return false;
                }
            }

            return true;
        }

        public int hashCode() {
            // The hash is the id's String hash, so it agrees with equals comparing ids.
            String id = this.notificationId;
            return id != null?id.hashCode():0;
        }

        public String toString() {
            return "Input(notificationId=" + this.notificationId + ")";
        }
    }
}

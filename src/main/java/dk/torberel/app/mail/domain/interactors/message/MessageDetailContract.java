/*
 * Defines the contract for a message detail. After attachView, loadMessage takes a
 * MessageDetailInput wrapping a Message, and the view can be asked to open a Link or show an
 * error. The interface also holds a constant whose initialization reads a private singleton
 * holder.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.domain.models.shared.Link;

import kotlin.jvm.internal.Intrinsics;

public interface MessageDetailContract extends lib.arch.core.domain.interactor.Interactor {

    public static final class Holder {
        /**
         * Created once when Holder is initialized; the private constructor means no other code can
         * create another.
         */
        static final Holder instance = new Holder();

        private Holder() {
        }
    }

    public static final class MessageDetailInput {
        private Message message;

        public MessageDetailInput(Message message) {
            // A null message is rejected with an exception, so every input holds a message; msg is
            // the parameter label the error uses.
            Intrinsics.checkNotNullParameter(message, "msg");
            this.message = message;
        }

        public final Message getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equality defers to the message's own equals through Intrinsics.areEqual.
                if (!(obj instanceof MessageDetailInput) || !Intrinsics.areEqual(this.message, ((MessageDetailInput) obj).message)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            Message message = this.message;
            if (message != null) {
                return message.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Prints as Input(msg=...), using the message's own text form.
            return "Input(msg=" + this.message + ")";
        }
    }

    public interface MessageDetailView {
        void openLink(Link link);

        void showError(ViewError viewError);
    }

    /**
     * Interface fields are implicitly static and final, so initHolder runs while the interface
     * initializes, and the field always holds true afterwards.
     */
    boolean begin = initHolder();

    static boolean initHolder() {
        // Reading the instance forces the holder's static initialization
        Holder holder = Holder.instance;
        return true;
    }

    void attachView(MessageDetailView messageDetailView);

    void loadMessage(MessageDetailInput messageDetailInput);
}

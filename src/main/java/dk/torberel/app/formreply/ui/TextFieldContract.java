/*
 * Declares an interactor contract with one operation, submitTextField, and the immutable value it
 * takes: a message id, an input name and a text value, all strings. The value class defines
 * field-by-field equality, hashing and toString, so inputs with the same three strings are
 * interchangeable as keys.
 */
package dk.torberel.app.formreply.ui;

import kotlin.jvm.internal.Intrinsics;

public interface TextFieldContract extends lib.arch.core.domain.interactor.Interactor {
    final class TextFieldInput {
        private final String messageId;
        private final String inputName;
        private final String value;

        public TextFieldInput(String messageId, String inputName, String value) {
            this.messageId = messageId;
            this.inputName = inputName;
            this.value = value;
        }

        public final String getInputName() {
            return this.inputName;
        }

        public final String getMessageId() {
            return this.messageId;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            // An identical reference returns true. Otherwise all three strings must match through
            // Intrinsics.areEqual, where two nulls count as equal and otherwise equals is called.
            if (this != other) {
                if (other instanceof TextFieldInput) {
                    TextFieldInput that = (TextFieldInput) other;
                    if (Intrinsics.areEqual(this.messageId, that.messageId) && Intrinsics.areEqual(this.inputName, that.inputName) && Intrinsics.areEqual(this.value, that.value)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Folds the fields as ((messageId*31)+inputName)*31+value, with null as 0. For
            // example, "a", "b", "c" (hashes 97, 98, 99) gives (3007+98)*31+99 = 96354.
            String text = this.messageId;
            int result = (text != null ? text.hashCode() : 0) * 31;
            text = this.inputName;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.value;
            result = result + (text != null ? text.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Input(messageId=" + this.messageId + ", inputName=" + this.inputName + ", value=" + this.value + ")";
        }
    }

    void submitTextField(TextFieldInput input);
}

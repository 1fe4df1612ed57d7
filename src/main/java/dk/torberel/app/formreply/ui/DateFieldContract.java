/*
 * Declares an interactor contract with one operation, submitDateField, together with the immutable
 * value it takes: a message id, an input name and a Date. The value class defines equality,
 * hashing and toString field by field, so two inputs with equal fields compare equal and hash
 * alike.
 */
package dk.torberel.app.formreply.ui;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public interface DateFieldContract extends lib.arch.core.domain.interactor.Interactor {
    final class DateFieldInput {
        private final String messageId;
        private final String inputName;
        /**
         * The Date is stored by reference, not copied, so equals and hashCode follow its current
         * state.
         */
        private final Date value;

        public DateFieldInput(String messageId, String inputName, Date value) {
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

        public final Date getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            // An identical reference returns true at once. Otherwise the result is false for any
            // object that is not a DateFieldInput or that differs in any field.
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            if (this != other) {
                if (other instanceof DateFieldInput) {
                    DateFieldInput that = (DateFieldInput) other;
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
            // Folds the fields as ((messageId*31)+inputName)*31+value, counting null as 0. For
            // example, messageId "a" (hash 97) with the other two fields null gives 97*31*31 =
            // 93217.
            String text = this.messageId;
            int result = (text != null ? text.hashCode() : 0) * 31;
            text = this.inputName;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            Date date = this.value;
            result = result + (date != null ? date.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Input(messageId=" + this.messageId + ", inputName=" + this.inputName + ", value=" + this.value + ")";
        }
    }

    void submitDateField(DateFieldInput input);
}

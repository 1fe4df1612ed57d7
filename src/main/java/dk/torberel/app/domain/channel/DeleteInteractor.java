/*
 * Contract for deleting an item identified by an int id: callers register an Output, call delete
 * with an Input, and get onDeleted or a ViewError back.
 */
package dk.torberel.app.domain.channel;

import dk.torberel.app.domain.models.local.ViewError;

public interface DeleteInteractor extends lib.arch.core.domain.interactor.Interactor {
    void setOutput(Output output);

    void delete(Input input);

    interface Output {
        void onDeleted();
        void onError(ViewError viewError);
    }

    final class Input {
        private final int id;

        public Input(int id) {
            this.id = id;
        }

        public final int getId() {
            return this.id;
        }

        public boolean equals(Object other) {
            if(this != other) {
                if(!(other instanceof Input)) {
                    return false;
                }

                Input that = (Input)other;
                if(this.id != that.id) {
                    return false;
                }
            }

            return true;
        }

        /**
         * The id itself serves as the hash, which agrees with equals comparing ids only.
         */
        public int hashCode() {
            return this.id;
        }

        public String toString() {
            return "Input(id=" + this.id + ")";
        }
    }
}

/*
 * Contract for removing an item by int id: an Output registered with setOutput receives onRemoved
 * or onError after remove is called with an Input wrapping that id.
 */
package dk.torberel.app.domain.channel;

import dk.torberel.app.domain.models.local.ViewError;

public interface ItemRemoveInteractor extends lib.arch.core.domain.interactor.Interactor {
    void setOutput(Output output);
    void remove(Input input);

    interface Output {
        void onRemoved();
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

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Input)) {
                    return false;
                }

                Input that = (Input) other;
                if (this.id != that.id) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            return this.id;
        }

        @Override
        public String toString() {
            return "Input(id=" + this.id + ")";
        }
    }
}

/*
 * List row that puts one fixed text into the view_holder_end_of_list layout. bind copies that text
 * into the layout's endOfList TextView. equals, hashCode and toString depend only on the text, so
 * two rows with equal text are treated as the same model.
 */
package dk.torberel.app.presentation.ui.mail.screens.overview;

import android.widget.TextView;

import dk.torberel.app.binding.EndOfListBinding;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import java.util.Objects;

import no.torberel.activities.R;

public final class EndOfListMessage extends BindingModel<EndOfListBinding> {
    private final String text;

    public EndOfListMessage(String text) {
        super(R.layout.view_holder_end_of_list);
        this.text = text;
    }

    @Override
    public void bind(EndOfListBinding binding) {
        TextView endOfListTv = binding.endOfList;
        endOfListTv.setText(text);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once. Otherwise the other object must be an
        // EndOfListMessage with equal text, and two null texts count as equal.
        if (this != other) {
            if (other instanceof EndOfListMessage) {
                EndOfListMessage message = (EndOfListMessage) other;
                if (Objects.equals(this.text, message.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String text = this.text;
        // Null text hashes to 0, which keeps hashCode consistent with equals treating two null
        // texts as equal.
        return text != null ? text.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "EndOfListMessage(text=" + text + ")";
    }
}

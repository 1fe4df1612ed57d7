/*
 * List row model for a folder with no messages, putting a title and a message into the two
 * TextViews of the empty-folder layout. Equality, hash and text form use both strings, so two
 * models with the same texts compare equal.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.errors;

import android.widget.TextView;

import dk.torberel.app.binding.EmptyFolderBinding;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import java.util.Objects;

import no.torberel.activities.R;

public final class MessageEmptyState extends BindingModel<EmptyFolderBinding> {
    private final String message;
    private final String title;

    /**
     * The first argument becomes the title and the second the message, the reverse of the field
     * declaration order.
     */
    public MessageEmptyState(String str, String str2) {
        super(R.layout.view_holder_folder_message_empty);
        this.title = str;
        this.message = str2;
    }

    @Override // dk.torberel.app.presentation.viewbinding.epoxy.BindingModel
    public void bind(EmptyFolderBinding emptyFolderBinding) {
        TextView textView = emptyFolderBinding.emptyHeader;
        textView.setText(this.title);
        TextView textView2 = emptyFolderBinding.emptySubHeader;
        textView2.setText(this.message);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessageEmptyState) {
                MessageEmptyState messageEmptyState = (MessageEmptyState) obj;
                if (Objects.equals(this.title, messageEmptyState.title) && Objects.equals(this.message, messageEmptyState.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hash is 31 times the title hash plus the message hash, with null counting as 0.
     */
    public int hashCode() {
        String str = this.title;
        int i2 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.message;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        return "MessageEmptyState(title=" + this.title + ", message=" + this.message + ")";
    }
}

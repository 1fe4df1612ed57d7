/*
 * List row model that puts a header and a sub-header into the two TextViews of the folder header
 * layout. Equality, hash and text form all use just these two strings, so two models built with
 * the same texts compare equal. Omitted texts become empty strings via the masked constructor.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.errors;

import android.widget.TextView;

import dk.torberel.app.binding.FolderHeaderBinding;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import no.torberel.activities.R;

public final class FolderHeaderModel extends BindingModel<FolderHeaderBinding> {
    private final String header;
    private final String subHeader;

    public FolderHeaderModel() {
        // Mask 3 sets both default bits, so both texts are replaced by empty strings.
        this(null, null, 3, null);
    }

    /**
     * Null texts are accepted as they are and later passed to setText unchanged.
     */
    public FolderHeaderModel(String str, String str2) {
        super(R.layout.view_holder_folders_header_row);
        this.header = str;
        this.subHeader = str2;
    }

    /**
     * Bit 1 replaces the header and bit 2 the sub-header with an empty string; the passed value is
     * ignored for a set bit.
     */
    public FolderHeaderModel(String str, String str2, int i2, DefaultConstructorMarker gVar) {
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2);
    }

    @Override // dk.torberel.app.presentation.viewbinding.epoxy.BindingModel
    public void bind(FolderHeaderBinding folderHeaderBinding) {
        TextView textView = folderHeaderBinding.folderHeader;
        textView.setText(this.header);
        TextView textView2 = folderHeaderBinding.folderSubHeader;
        textView2.setText(this.subHeader);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FolderHeaderModel) {
                FolderHeaderModel folderHeaderModel = (FolderHeaderModel) obj;
                if (Objects.equals(this.header, folderHeaderModel.header) && Objects.equals(this.subHeader, folderHeaderModel.subHeader)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes 31 times the header hash plus the sub-header hash, counting a null as 0, so two
     * null texts give 0.
     */
    public int hashCode() {
        String str = this.header;
        int i2 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.subHeader;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        return "FolderHeaderModel(header=" + this.header + ", subHeader=" + this.subHeader + ")";
    }
}

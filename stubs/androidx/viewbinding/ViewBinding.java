// Stands in for androidx.viewbinding.ViewBinding of androidx.databinding:viewbinding, which the
// registry here does not serve: the one method view-binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}

package dk.torberel.app.presentation.ui.mail.folder.newfolders.errors;

import android.view.View;

import com.airbnb.epoxy.VisibilityState;

import dk.torberel.app.binding.MainShimmerBinding;
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import no.torberel.activities.R;

/**
 * Shimmer placeholder for a mail row. Nothing is bound; onVisible's listener runs each time the
 * row becomes visible (with an EpoxyVisibilityTracker on the list).
 */
public final class ShimmerMailLoadingModel extends BindingModel<MainShimmerBinding> {
    private Function0<Unit> onVisible;

    public ShimmerMailLoadingModel() {
        super(R.layout.shimmer_mail_list_item);
    }

    public void onVisible(Function0<Unit> listener) {
        this.onVisible = listener;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, View view) {
        if (visibilityState == VisibilityState.VISIBLE && onVisible != null) {
            onVisible.invoke();
        }
    }

    @Override // dk.torberel.app.presentation.viewbinding.epoxy.BindingModel
    public void bind(MainShimmerBinding mainShimmerBinding) {
    }
}

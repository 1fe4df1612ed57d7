package dk.torberel.app.keychain.interactors.mobileaccess;

import arch.framework.base.domain.interactor.ChannelCategoryRepository;
import dk.torberel.app.domain.models.local.ViewError;

/**
 * The listener receives either onSuccess with no data or onError with a ViewError.
 */
public interface DeleteKeyView extends ChannelCategoryRepository {
    void setListener(DeleteKeyListener listener);
    interface DeleteKeyListener {
        void onSuccess();
        void onError(ViewError error);
    }
}

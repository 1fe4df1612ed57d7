/*
 * Declares a receipts use case that adds only setListener to Interactor; its listener receives
 * either a list of StoreboxReceiptItem or a ViewError.
 */
package dk.torberel.app.domain.storebox;

import dk.torberel.app.domain.models.channel.storebox.StoreboxReceiptItem;
import dk.torberel.app.domain.models.local.ViewError;

import java.util.List;

public interface StoreboxReceiptsInteractor extends lib.arch.core.domain.interactor.Interactor {
   void setListener(StoreboxReceiptsInteractor.StoreboxReceiptsListener listener);

   public interface StoreboxReceiptsListener {
      void onReceipts(List<StoreboxReceiptItem> receipts);

      void onError(ViewError error);
   }
}

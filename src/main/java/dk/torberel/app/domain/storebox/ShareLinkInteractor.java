/*
 * Declares a share link use case whose listener receives a Link or a ViewError, and ties the
 * loading of InstanceHolder to this interface.
 */
package dk.torberel.app.domain.storebox;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.shared.Link;

public interface ShareLinkInteractor extends lib.arch.core.domain.interactor.Interactor {
   /**
    * Interface fields are implicitly public static final, so initialize runs once when the
    * interface is initialized, and this value is always true.
    */
   boolean initialized = initialize();

   // Forces InstanceHolder to be loaded together with this interface
   static boolean initialize() {
      ShareLinkInteractor.InstanceHolder instance = InstanceHolder.INSTANCE;
      return true;
   }

   void setListener(ShareLinkInteractor.ShareLinkListener listener);

   public interface ShareLinkListener {
      void onLink(Link link);

      void onError(ViewError error);
   }

   public static final class InstanceHolder {
      static final ShareLinkInteractor.InstanceHolder INSTANCE = new ShareLinkInteractor.InstanceHolder();

      private InstanceHolder() {
      }
   }
}

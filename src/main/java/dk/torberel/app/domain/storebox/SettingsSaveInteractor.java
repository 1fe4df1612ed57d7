/*
 * Declares a settings save use case that adds only setListener; its listener reports onSaved or a
 * ViewError.
 */
package dk.torberel.app.domain.storebox;

import dk.torberel.app.domain.models.local.ViewError;

public interface SettingsSaveInteractor extends lib.arch.core.domain.interactor.Interactor {
   void setListener(SettingsSaveInteractor.SettingsSaveListener listener);

   public interface SettingsSaveListener {
      void onSaved();

      void onError(ViewError error);
   }
}

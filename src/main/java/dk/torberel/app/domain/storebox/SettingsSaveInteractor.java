package dk.torberel.app.domain.storebox;

import dk.torberel.app.domain.models.local.ViewError;

public interface SettingsSaveInteractor extends h.a.a.a.b.b {
   void setListener(SettingsSaveInteractor.SettingsSaveListener listener);

   /**
    * Success carries no data; only onError has a payload.
    */
   public interface SettingsSaveListener {
      void onSaved();

      void onError(ViewError error);
   }
}

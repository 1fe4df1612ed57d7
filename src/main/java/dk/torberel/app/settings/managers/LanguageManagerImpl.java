/*
 * Implements LanguageManager over a Context, the app configuration and a Locale handed in at
 * construction; the Locale is whatever the graph supplies and stays fixed for the life of the
 * instance, since the field is final and Locale is immutable.
 */
package dk.torberel.app.settings.managers;

import android.content.Context;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.managers.LanguageManager;
import java.util.Locale;

/**
 * Built by the graph (LanguageManagerImpl_Factory); nothing calls it yet beyond construction.
 */
public class LanguageManagerImpl implements LanguageManager {
  private final Context context;
  private final AppConfig appConfig;
  private final Locale locale;

  public LanguageManagerImpl(Context context, AppConfig appConfig, Locale locale) {
    this.context = context;
    this.appConfig = appConfig;
    this.locale = locale;
  }
}

/*
 * Plain provider methods that this package's factory classes call to build app-wide objects:
 * configuration, locale, process lifecycle, navigation service, initializer bundle and shared
 * preferences. Locale and preferences both depend on the AppConfig passed in.
 */
package dk.torberel.app.di2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.config.AppConfigs;
import dk.torberel.app.domain.state.AppService;
import dk.torberel.app.initializers.AppInitializers;
import dk.torberel.app.initializers.ClearFileCacheInitializer;
import dk.torberel.app.initializers.LocksmithInitializer;
import dk.torberel.app.initializers.NStackInitializer;
import dk.torberel.app.initializers.TimberInitializer;
import dk.torberel.app.navigation.AppNavigator;
import dk.taltaren.nstack.kotlin.NStack;

import kotlin.NoWhenBranchMatchedException;

import java.util.Locale;

public final class AppModule {

    public final AppConfig provideAppConfig(){
        return AppConfigs.INSTANCE;
    }

    /**
     * When the NStack tag is "und", the country decides the tag. For example, Sweden gives
     * "sv-SE", which Locale.forLanguageTag turns into Swedish for Sweden. Otherwise NStack's
     * locale is returned unchanged.
     */
    public final Locale provideLocale(AppConfig appConfig) {
        // NStack reports "und" while no language is known; fall back to the configured country
        if (NStack.INSTANCE.getLanguage().toLanguageTag().equals("und")) {
            String tag;
            switch (appConfig.getCountry()) {
                case Denmark:
                    tag = "da-DK";
                    break;
                case Sweden:
                    tag = "sv-SE";
                    break;
                case Norway:
                    tag = "no-NO";
                    break;
                // A country outside these three throws NoWhenBranchMatchedException instead of
                // yielding a locale, so a new country needs its own case here.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return Locale.forLanguageTag(tag);
        }
        return NStack.INSTANCE.getLanguage();
    }

    public final Lifecycle provideLifecycle(){
        return ProcessLifecycleOwner.get().getLifecycle();
    }

    public final AppService provideService(Context context){
        return new AppNavigator(context);
    }

    public final AppInitializers provideInitializers(NStackInitializer nstackInitializer,
                                        TimberInitializer timberInitializer,
                                        LocksmithInitializer locksmithInitializer,
                                        ClearFileCacheInitializer clearFileCacheInitializer)
    {
        // The four initializers go to AppInitializers by position, in the order they were
        // received.
        return new AppInitializers(
                nstackInitializer,
                timberInitializer,
                locksmithInitializer,
                clearFileCacheInitializer);
    }

    /**
     * true opens the private file "appprefs" and false opens the context's default preferences
     * file. These are separate stores, so flipping the flag changes which saved values are read.
     */
    public final SharedPreferences provideSharedPreferences(Context context, AppConfig appConfig){
        return appConfig.usesAppPrefs() ? context.getSharedPreferences("appprefs", Context.MODE_PRIVATE) : PreferenceManager.getDefaultSharedPreferences(context);
    }
}

package dk.torberel.app.di2;

import dk.torberel.app.domain.models.login.LoginState;
import dk.torberel.app.util.DateFormatters;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The app-wide values the graph provides without inputs: the login states the debug users screen
 * lists (this build ships none) and the date formatters.
 */
public final class AppProviders {

    public static List<LoginState> provideLoginStates() {
        return Collections.emptyList();
    }

    public static DateFormatters provideDateFormatters() {
        // The server's form is the serializer's (NetworkModule.createSerializer).
        return new DateFormatters(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US),
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()),
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
    }
}

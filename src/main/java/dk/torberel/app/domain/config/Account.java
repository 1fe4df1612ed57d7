package dk.torberel.app.domain.config;

/**
 * A user account the debug screens list and can sign in with.
 */
public final class Account {
}

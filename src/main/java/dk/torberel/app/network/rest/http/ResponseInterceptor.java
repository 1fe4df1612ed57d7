package dk.torberel.app.network.rest.http;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ResponseInterceptor {
}

package dk.torberel.app.domain.interactors.channels;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ChannelFetchInteractorImpl {
}

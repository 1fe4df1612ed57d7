package dk.torberel.app.domain.interactors.channel;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface GetChannelsInteractor {
}

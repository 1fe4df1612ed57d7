package dk.torberel.app.domain.models.channel.ekey;

/**
 * An entry of the eKey vault as the eKey screens list it.
 */
public class BaseEkey {
}

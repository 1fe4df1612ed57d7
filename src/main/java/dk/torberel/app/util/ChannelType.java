/*
 * Names three channel kinds: Storebox, Ekey and Channel.
 */
package dk.torberel.app.util;

public enum ChannelType {
    Storebox,
    Ekey,
    Channel
}

/*
 * A channel category's id and name, with no channel list attached.
 */
package dk.torberel.app.domain.models.channel

data class ChannelCategory(val id: Int, val name: String)

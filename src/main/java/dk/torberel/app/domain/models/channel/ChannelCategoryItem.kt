package dk.torberel.app.domain.models.channel

/** The channels of one category. */
data class ChannelCategoryItem(val id: Int, val data: List<Channel>)

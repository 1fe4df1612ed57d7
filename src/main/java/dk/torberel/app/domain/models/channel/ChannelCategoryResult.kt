package dk.torberel.app.domain.models.channel

/** The state of one category on the channel overview, keyed by the category's id. */
sealed class ChannelCategoryResult {
    abstract val id: Int
    abstract val name: String

    data class Loading(override val id: Int, override val name: String) : ChannelCategoryResult()

    data class Done(val data: List<Channel>, override val id: Int, override val name: String) : ChannelCategoryResult()

    data class Failed(override val id: Int, override val name: String) : ChannelCategoryResult()
}

package dk.torberel.app.domain.models.channel.storebox

/** One entry of the Storebox receipt list. */
class StoreboxReceiptItem(
    val id: String? = null,
    val merchant: String? = null,
    val total: String? = null,
    val purchaseDate: String? = null
)

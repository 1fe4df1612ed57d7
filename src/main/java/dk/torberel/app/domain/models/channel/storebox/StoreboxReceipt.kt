package dk.torberel.app.domain.models.channel.storebox

/** One Storebox receipt in full (GET channels/storebox/receipts/{id}). */
class StoreboxReceipt(
    val id: String? = null,
    val merchant: String? = null,
    val total: String? = null,
    val purchaseDate: String? = null,
    val items: List<Line>? = null
)
{
    /** One bought item of the receipt. */
    class Line(val name: String? = null, val price: String? = null)
}

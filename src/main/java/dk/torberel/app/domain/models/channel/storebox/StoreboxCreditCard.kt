package dk.torberel.app.domain.models.channel.storebox

/** A payment card linked to the user's Storebox account. */
class StoreboxCreditCard(val id: String? = null, val maskedNumber: String? = null)

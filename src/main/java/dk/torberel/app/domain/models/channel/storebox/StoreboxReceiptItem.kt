package dk.torberel.app.domain.models.channel.storebox

/** One entry of the Storebox receipt list. */
class StoreboxReceiptItem

package dk.torberel.app.domain.models.channel.storebox

/** One Storebox receipt in full (GET channels/storebox/receipts/{id}). */
class StoreboxReceipt

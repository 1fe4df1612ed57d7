package dk.torberel.app.domain.models.channel.storebox

/** The user's Storebox profile (GET and PUT channels/storebox/user/profile). */
class StoreboxProfile(val name: String? = null, val email: String? = null)

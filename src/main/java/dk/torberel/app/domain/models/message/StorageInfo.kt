package dk.torberel.app.domain.models.message

/**
 * The user's mail storage: the bytes used and the bytes the user may use. The uploads tab shows both.
 */
class StorageInfo(val used: Long = 0, val total: Long = 0)

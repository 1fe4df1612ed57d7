package dk.torberel.app.domain.models.message

/**
 * The user's mail storage. The callers hand it on to the view and read no fields.
 */
class StorageInfo

package dk.torberel.app.domain.models.protocol

/**
 * Body of the sender group alias update. The callers set no fields.
 */
class AliasBody

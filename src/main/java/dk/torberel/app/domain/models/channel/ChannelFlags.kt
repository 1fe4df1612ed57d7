package dk.torberel.app.domain.models.channel

/** The body of PATCH channels/{id}; the callers set no flag of their own yet. */
class ChannelFlags

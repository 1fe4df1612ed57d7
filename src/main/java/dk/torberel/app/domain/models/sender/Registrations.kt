package dk.torberel.app.domain.models.sender

/**
 * The user's sender registrations. The callers read no fields; it is handed on to the view.
 */
class Registrations

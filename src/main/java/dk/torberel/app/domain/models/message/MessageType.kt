/*
 * Message types the app tells apart; UPLOAD marks uploaded messages.
 */
package dk.torberel.app.domain.models.message

enum class MessageType {
    UPLOAD
}

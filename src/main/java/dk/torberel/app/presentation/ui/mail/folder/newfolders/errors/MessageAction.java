/*
 * Names four actions on a message, with no data or behaviour attached.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.errors;

public enum MessageAction {
    OPEN,
    READ,
    MOVE,
    DELETE
}

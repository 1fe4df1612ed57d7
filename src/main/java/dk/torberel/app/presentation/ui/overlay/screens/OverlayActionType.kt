package dk.torberel.app.presentation.ui.overlay.screens

/**
 * The actions the overlay menu offers; the chosen one comes back as the "res" extra.
 */
enum class OverlayActionType
{
    MOVE,
    DELETE,
    PRINT,
    MAIL,
    OPEN_IN,
    ARCHIVE,
    MARK_AS_READ,
    MARK_AS_UNREAD,
    CHOOSE_FROM_LIBRARY,
    TAKE_PHOTO,
    PASSWORD_OPTION_NUMERIC,
    PASSWORD_OPTION_ALPHANUMERIC,
    SHARE_SHEET
}

/*
 * Pairs one OverlayActionType with a display label and an optional drawable id, both worked out
 * once when the item is constructed and then read as plain fields. Labels come from the
 * Translation values and icons from the drawable resources. The class is Serializable, and both
 * stored results are a String and a nullable Int.
 */
package dk.torberel.app.presentation.ui.overlay.screens

import dk.torberel.app.domain.models.Translation

import java.io.Serializable

import no.torberel.activities.R

class OverlayMenuItem(val type : OverlayActionType) : Serializable
{
    // Read once at construction, so a later change in the Translation values is not reflected in
    // an existing item.
    val text : String = resolveText(type)
    val icon : Int? = resolveIcon(type)

    // CHOOSE_FROM_LIBRARY and TAKE_PHOTO fall through to null, meaning no icon. OPEN_IN and
    // SHARE_SHEET share the same share drawable.
    private fun resolveIcon(type : OverlayActionType) : Int?
    {
        return when(type)
        {
            OverlayActionType.MOVE -> R.drawable.ic_folder
            OverlayActionType.DELETE -> R.drawable.icon_48_delete_red
            OverlayActionType.PRINT -> R.drawable.icon_48_print_red
            OverlayActionType.MAIL -> R.drawable.icon_48_forward_red
            OverlayActionType.OPEN_IN -> R.drawable.icon_48_share_red
            OverlayActionType.ARCHIVE -> R.drawable.icon_48_archive_red
            OverlayActionType.MARK_AS_READ -> R.drawable.icon_48_mail_open_red
            OverlayActionType.MARK_AS_UNREAD -> R.drawable.icon_48_mail_red
            OverlayActionType.PASSWORD_OPTION_NUMERIC -> R.drawable.icon_48_numeric_red
            OverlayActionType.PASSWORD_OPTION_ALPHANUMERIC -> R.drawable.icon_48_alphanumeric_red
            OverlayActionType.SHARE_SHEET -> R.drawable.icon_48_share_red
            else -> null
        }
    }
    // The when has no else branch, so it must cover every OverlayActionType constant. Adding a
    // constant without a branch here fails to compile.
    fun resolveText(type : OverlayActionType) : String
    {
        return when(type)
        {
            OverlayActionType.MOVE -> Translation.overlaymenu.move
            OverlayActionType.DELETE -> Translation.overlaymenu.delete
            OverlayActionType.PRINT -> Translation.overlaymenu.print
            OverlayActionType.MAIL -> Translation.overlaymenu.mail
            OverlayActionType.OPEN_IN -> Translation.overlaymenu.openIn
            OverlayActionType.ARCHIVE -> Translation.overlaymenu.archive
            OverlayActionType.MARK_AS_READ -> Translation.overlaymenu.markAsRead
            OverlayActionType.MARK_AS_UNREAD -> Translation.overlaymenu.markAsUnread
            OverlayActionType.CHOOSE_FROM_LIBRARY -> Translation.overlaymenu.chooseFromLibrary
            OverlayActionType.TAKE_PHOTO -> Translation.overlaymenu.takePhoto
            OverlayActionType.PASSWORD_OPTION_NUMERIC -> Translation.ekey.passwordOptionNumeric
            OverlayActionType.PASSWORD_OPTION_ALPHANUMERIC -> Translation.ekey.passwordOptionAlphanumeric
            OverlayActionType.SHARE_SHEET -> Translation.overlaymenu.shareSheet
        }
    }
}

/*
 * Every shared user gets the same permission text: the folders' shared-with-me translation.
 */
package dk.torberel.app.domain.models.login

import dk.torberel.app.domain.models.Translation

fun SharedUser.getPermissionTranslation(): String = Translation.folders.sharedWithMe

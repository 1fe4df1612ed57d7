/*
 * The four folder modes: NORMAL, SELECT, EDIT and MULTI.
 */
package dk.torberel.app.domain.models.folder

enum class FolderMode {
    NORMAL,
    SELECT,
    EDIT,
    MULTI
}

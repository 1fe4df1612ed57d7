/*
 * Gets the new-folder subcomponent from the hosting NewFolderActivity; the cast throws if the
 * fragment sits in any other activity.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.injection

import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity

fun BaseFragment.folderComponent(): NewFolderSubComponent {
    val activity = this.requireActivity() as NewFolderActivity
    return activity.getComponent().newFolderSubComponent()
}

/*
 * Binds one list item that passes a list of folders and a click callback to its folderSquare view,
 * which shows the folders and reports taps through clickListener.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.errors

import dk.torberel.app.binding.FolderSquareViewBinding
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.presentation.viewbinding.epoxy.BindingModel
import no.torberel.activities.R

data class FolderSquaresModel(
    val folders: List<Folder> = emptyList(),
    val clickListener: ((folder: Folder) -> Unit) = {}
) : BindingModel<FolderSquareViewBinding>(R.layout.folder_squares_model) {

    override fun FolderSquareViewBinding.bind() {
        folderSquare.setData(folders)
        folderSquare.setOnFolderClick(clickListener)
    }
}

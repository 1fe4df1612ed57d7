/*
 * Builds the folder screen's Epoxy list: system folder rows and a divider, then either loading
 * placeholders, the folder list, or an empty-state message. Setting isLoading, data or
 * systemFolders requests a rebuild, while searchQuery and folderMode do not, so their changes show
 * on the next rebuild from another setter or a click. Row clicks go through FolderClickListener,
 * which in SELECT or MULTI mode updates selectedFolders, reports the whole selection and rebuilds;
 * in other modes it just forwards the folder to onClick.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all

import com.airbnb.epoxy.EpoxyController
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderMode
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.FolderRowModel
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.FolderSquaresLoadingModel
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.MessageEmptyState
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.ShimmerMailLoadingModel
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.addModel
import dk.torberel.app.presentation.viewbinding.epoxy.DynamicDividerModel
import dk.torberel.app.presentation.viewbinding.epoxy.addModelWithId
import dk.taltaren.nstack.kotlin.util.extensions.getDp
import no.torberel.activities.R

class AllFoldersEpoxyController(private val onClick: (Folder) -> Unit, private val onFoldersSelected: (List<Folder>) -> Unit) : EpoxyController()
{
    var isLoading: Boolean = true
        set(value)
        {
            field = value
            requestModelBuild()
        }

    var data: List<Folder>? = null
        set(value)
        {
            field = value
            requestModelBuild()
        }

    /**
     * Changing this alone does not rebuild the list.
     */
    var searchQuery: String? = null

    /**
     * Changing this alone does not rebuild the list; it also decides how FolderClickListener
     * treats a click.
     */
    var folderMode: FolderMode = FolderMode.NORMAL

    var systemFolders: List<Folder> = emptyList()
        set(value)
        {
            field = value
            requestModelBuild()
        }

    /**
     * Changed only by FolderClickListener; MULTI mode matches entries by id, but system rows are
     * marked selected by list equality.
     */
    private var selectedFolders: List<Folder> = emptyList()

    /**
     * Each call creates a new listener, but every instance reads and writes this controller's
     * folderMode and selectedFolders.
     */
    private fun onFolderClick(): (Folder) -> Unit = FolderClickListener()

    private inner class FolderClickListener : (Folder) -> Unit
    {
        override fun invoke(folder: Folder)
        {
            when (folderMode)
            {
                FolderMode.SELECT ->
                {
                    // SELECT keeps exactly one folder: clicking another replaces it, and clicking
                    // the same one leaves it selected.
                    selectedFolders = listOf(folder)
                }
                FolderMode.MULTI ->
                {
                    // MULTI toggles by id: with [A] selected, clicking A gives [] and clicking B
                    // gives [A, B].
                    selectedFolders =
                        if (selectedFolders.any { it.id == folder.id })
                            selectedFolders.filterNot { it.id == folder.id }
                        else
                            selectedFolders + folder
                }
                else ->
                {
                    onClick.invoke(folder)
                    // Returning here skips the selection callback and the rebuild, since the
                    // selection has not changed.
                    return
                }
            }

            onFoldersSelected.invoke(selectedFolders)
            requestModelBuild()
        }
    }

    override fun buildModels()
    {
        // System folders
        if (folderMode != FolderMode.EDIT)
        {
            // System folders are left out entirely in EDIT mode, including their divider.
            if (systemFolders.isNotEmpty())
            {
                // The first row gets a full-length top divider and the last a full-length bottom
                // one; a single system folder gets both.
                systemFolders.forEachIndexed { index, folder ->
                    FolderRowModel(
                        folder,
                        folderMode = folderMode,
                        onOpenFolder = onClick,
                        onSelectFolder = onFolderClick(),
                        highlight = searchQuery,
                        isSelected = selectedFolders.contains(folder),
                        fullLengthBottomDivider = index == systemFolders.lastIndex,
                        fullLengthTopDivider = index == 0
                    ).id(folder.id).addTo(this@AllFoldersEpoxyController)
                }
                DynamicDividerModel(R.color.backgroundColor,16.getDp()).id("SystemFolder divider").addTo(this@AllFoldersEpoxyController)
            }
        }

        // Loading or data
        data?.let { folders ->
            if (isLoading)
            {
                // This branch runs only when data is non-null, so with null data nothing follows
                // the system folders, even while isLoading is true.
                addModelWithId("FolderSquaresLoadingAll", FolderSquaresLoadingModel())
                DynamicDividerModel(R.color.backgroundColor,16.getDp()).id("Folder/Message divider").addTo(this@AllFoldersEpoxyController)
                // Adds three shimmer rows with ids Loading0, Loading1 and Loading2.
                for (i in 0..2)
                {
                            ShimmerMailLoadingModel().id("Loading$i").addTo(this@AllFoldersEpoxyController)
                }
            }
            else if (folders.isNotEmpty())
            {
                // The folder list starts at level 0, and the selection is passed as ids rather
                // than Folder objects.
                addModel(
                    this@AllFoldersEpoxyController,
                    folders,
                    level = 0,
                    onClick = onFolderClick(),
                    folderMode = folderMode,
                    searchQuery = searchQuery,
                    selectedFolders = selectedFolders.map { it.id }
                )
            }
            else
            {
                // An empty list with a null or empty query means the user has no folders;
                // otherwise the search found nothing.
                val noFolders =
                    if (searchQuery.isNullOrEmpty())
                        Translation.folders.noFolderForUser
                    else
                        Translation.folders.noSearchResult

                // For a search, [VALUE] in the message is replaced by the query text.
                val noFoldersMessage =
                    if (searchQuery.isNullOrEmpty())
                    Translation.folders.noFolderForUserMessage
                else
                    Translation.folders.noSearchResultMessage.replace("[VALUE]", searchQuery ?: "")

                MessageEmptyState(noFolders, noFoldersMessage).id("emptyFolderView").addTo(this@AllFoldersEpoxyController)
            }
        }
    }
}

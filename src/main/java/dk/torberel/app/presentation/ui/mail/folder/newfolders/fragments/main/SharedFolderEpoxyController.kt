/*
 * Builds the list of folders that other users share, with one section per shared user, from a
 * single nullable list of view states. Assigning data schedules a rebuild, and buildModels then
 * shows one of three layouts: placeholders while data is null, an empty-state message when it is
 * empty, or one section per state otherwise. Clicks inside a section reach the constructor
 * callbacks together with that section's SharedUser.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main

import com.airbnb.epoxy.EpoxyController
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.domain.models.login.getPermissionTranslation
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.ErrorViewHolder
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.FolderHeaderLoadingModel
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.FolderHeaderModel
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.FolderRowModel
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.FolderSquaresLoadingModel
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.FolderSquaresModel
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.MessageEmptyState
import dk.torberel.app.presentation.viewbinding.epoxy.DynamicDividerModel
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyModelHelper
import dk.taltaren.nstack.kotlin.util.extensions.getDp
import no.torberel.activities.R

class SharedFolderEpoxyController(private val onFolderClick: (Folder, SharedUser) -> Unit, private val onAllFoldersClick: (SharedUser) -> Unit) : EpoxyController()
{
var data: List<FoldersViewState>? = null
    set(value)
    {
        // The check reads the old value before it is overwritten, so only the first assignment
        // after null builds at once and leaves the placeholders without delay; later assignments
        // wait 100 ms, so a burst of updates becomes one build.
        val updateImmediately = field == null
        field = value
        if (updateImmediately) requestModelBuild()
        else requestDelayedModelBuild(100)
    }

private fun showEmptyState()
{
    MessageEmptyState(Translation.sharedusers.noSharedFolderTitle, Translation.sharedusers.noSharedFolderMsg).id("emptyMessageView").addTo(this)
}

/**
 * Each pass adds a header placeholder, a squares placeholder and a divider, with ids ending in the
 * loop index. For 3 cells the ids run from 0 to 2 for each kind.
 */
private fun showLoading(amountOfCells: Int)
{
    (0 until amountOfCells).forEach {
        EpoxyModelHelper.addModel(this, "FolderHeaderLoading$it", FolderHeaderLoadingModel())
        EpoxyModelHelper.addModel(this, "FolderSquaresLoading$it", FolderSquaresLoadingModel())
        DynamicDividerModel(R.color.backgroundColor, 16.getDp()).id("Divider$it").addTo(this)
    }
}

private fun showSharedFolder(data: List<FoldersViewState>)
{
    // Header, squares and all-folders ids use the user id, while error and divider ids use the
    // list position, so sections keep distinct ids only while user ids differ.
    data.forEachIndexed { index, state ->
        // Header
        EpoxyModelHelper.addModel(this, "FolderHeader ${state.user.id}", FolderHeaderModel(state.user.name, state.user.getPermissionTranslation()))
        // Items
        when (state)
        {
            is FoldersViewState.Error -> EpoxyModelHelper.addModel(this, "FolderError$index", ErrorViewHolder(state.viewError))
            is FoldersViewState.Loading -> EpoxyModelHelper.addModel(this, "Loading ${state.user.id}", FolderSquaresLoadingModel())
            is FoldersViewState.Success ->
            {
                EpoxyModelHelper.addModel(this, "FolderSquares ${state.user.id}", FolderSquaresModel(state.folders) { onFolderClick(it, state.user) })
                if (state.hasMoreFolders)
                    // The Folder here carries only the translated button text, and its click
                    // ignores that folder and passes the section's user instead.
                    EpoxyModelHelper.addModel(this, "AllFolders ${state.user.id}", FolderRowModel(Folder(name = Translation.mail.foldersButton), onOpenFolder = {
                        onAllFoldersClick(state.user)
                    }))
            }
        }
        // Divider
        DynamicDividerModel(R.color.backgroundColor, 16.getDp()).id("Divider$index").addTo(this)
    }
}

override fun buildModels()
{
    DynamicDividerModel(R.color.backgroundColor, 16.getDp()).id("TopDivider").addTo(this)

    // A null list means nothing has arrived yet and shows three placeholder groups, while an empty
    // list is a real result and shows the empty-state message.
    data?.let {
        if (it.isEmpty()) showEmptyState()
        else showSharedFolder(it)
    } ?: run {
        showLoading(3)
    }
}
}

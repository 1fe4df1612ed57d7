/*
 * Builds the current user's folder screen from three properties that trigger rebuilds and one name
 * field that does not. Each assignment to systemFolders, userFolders or isLoading asks for a build
 * 250 ms later, so several assignments in a row give one rebuild. userName must be set before or
 * together with one of these to appear. All clicks go to the UserFoldersCallback passed in.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main

import com.airbnb.epoxy.EpoxyController
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.FolderHeaderLoadingModel
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.FolderHeaderModel
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.FolderRowModel
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.FolderSquaresLoadingModel
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.FolderSquaresModel
import dk.torberel.app.presentation.viewbinding.epoxy.DynamicDividerModel
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyModelHelper
import dk.taltaren.nstack.kotlin.util.extensions.getDp
import no.torberel.activities.R

class UserFoldersEpoxyController(private val callback: UserFoldersCallback) : EpoxyController()
{
var systemFolders: List<Folder> = emptyList()
    set(value)
    {
        field = value
        requestDelayedModelBuild(250)
    }

var userFolders: List<Folder> = emptyList()
    set(value)
    {
        field = value
        requestDelayedModelBuild(250)
    }

var isLoading: Boolean = true
    set(value)
    {
        field = value
        requestDelayedModelBuild(250)
    }

/**
 * This field has no setter, so changing it alone does not redraw the screen. The new name appears
 * at the next build that another property triggers.
 */
var userName: String = ""

override fun buildModels()
{
    DynamicDividerModel(R.color.backgroundColor, 16.getDp()).id("TopDivider").addTo(this)

    if (isLoading)
    {
        (0..1).forEach {
            EpoxyModelHelper.addModel(this, "FolderHeaderLoading$it", FolderHeaderLoadingModel())
            EpoxyModelHelper.addModel(this, "FolderSquaresLoading$it", FolderSquaresLoadingModel())
            DynamicDividerModel(R.color.backgroundColor, 8.getDp()).id("Divider$it").addTo(this)
        }
    }
    else
    {
        // The header and squares are left out when there are no system folders, but both rows
        // below are added in every build that is not loading.
        if (systemFolders.isNotEmpty())
        {
            EpoxyModelHelper.addModel(this, "HeaderOne", FolderHeaderModel(userName, Translation.folders.myFolders))
            EpoxyModelHelper.addModel(this, "FolderSquares", FolderSquaresModel(systemFolders) { callback.onFolderClick(it) })
        }

        EpoxyModelHelper.addModel(this, "AllFolders", FolderRowModel(Folder(name=Translation.mail.foldersButton), onOpenFolder = {
            callback.onAllFoldersClick()
        }))

        EpoxyModelHelper.addModel(this, "AllSenders", FolderRowModel(Folder(name=Translation.senders.allSenders), onOpenFolder = {
            callback.onAllSendersClick()
        }, fullLengthBottomDivider = true))
    }
}

/**
 * Receives this controller's three kinds of click: one folder from the squares, and the rows that
 * open all folders or all senders.
 */
interface UserFoldersCallback
{
    fun onFolderClick(folder: Folder)
    fun onAllSendersClick()
    fun onAllFoldersClick()
}
}

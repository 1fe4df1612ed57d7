/*
 * Presenter contract for merging accounts; the view's choice arrives through setMergeStatus.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import dk.taltaren.arch.presentation.base.BasePresenter

interface MergeAccountPresenter : BasePresenter<MergeAccountView>
{
    fun setMergeStatus(shouldMerge: Boolean)
}

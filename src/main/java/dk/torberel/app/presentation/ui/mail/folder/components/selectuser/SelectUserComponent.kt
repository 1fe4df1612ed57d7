/*
 * A fragment listing mailboxes to switch to. When its view is created, it attaches to the
 * presenter, shows the progress bar and asks for the shared users. The presenter fills two
 * sections: one row for the current user and one row per shared user. A tap passes the row's
 * shared user to impersonateUser, or null for the own row, then finishes the activity.
 */
package dk.torberel.app.presentation.ui.mail.folder.components.selectuser

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.presentation.base.BaseFragment
import no.torberel.activities.R

/**
 * Picks whose mailbox to show: the signed-in user's own or one shared with them. A pick
 * finishes the hosting screen with RESULT_OK.
 */
class SelectUserComponent : BaseFragment(), FolderSelectUserView {

    /**
     * Must be set before onViewCreated calls it; reading a lateinit property before it is set
     * throws.
     */
    lateinit var presenter: FolderSelectUserActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_select_user, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated(this)
        setLoading(true)
        presenter.getShared()
    }

    private fun pick(user: SharedUser?) {
        presenter.impersonateUser(user)
        finishActivity(Activity.RESULT_OK)
    }

    private fun addRow(container: LinearLayout, name: String?, user: SharedUser?) {
        // The row layout's root must be a TextView, or this cast throws.
        val row = layoutInflater.inflate(R.layout.viewholder_select_user, container, false) as TextView
        row.text = name
        row.setOnClickListener { pick(user) }
        container.addView(row)
    }

    override fun showCurrentUser(user: User?) {
        // Returns without changes once the fragment's view is gone.
        val container = view?.findViewById<LinearLayout>(R.id.selectUserCurrentLl) ?: return
        container.removeAllViews()
        // The own mailbox: no impersonation.
        user?.let { addRow(container, it.name, null) }
    }

    override fun showSharedUsers(sharedUsers: List<SharedUser>) {
        val container = view?.findViewById<LinearLayout>(R.id.selectUserSharedLl) ?: return
        // Rows are rebuilt from scratch, so a repeated call replaces the list rather than
        // appending; an empty list leaves the section blank.
        container.removeAllViews()
        sharedUsers.forEach { addRow(container, it.name, it) }
    }

    override fun setLoading(loading: Boolean) {
        view?.findViewById<ProgressBar>(R.id.selectUserPb)?.isVisible = loading
    }

    override fun showLoadError(error: ViewError) {
        // Load errors go through the same error display as any other error.
        showError(error)
    }
}

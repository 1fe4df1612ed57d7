package dk.torberel.app.presentation.ui.login.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.login.UserSettings
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The users saved on this device, side by side; picking one goes on to the log-in form with their
 * identity filled in. A notice shows while the service reports operation issues.
 */
class UserCarouselComponentFragment : BaseFragment(), UserCarouselComponentView
{
    @Inject
    lateinit var presenter: UserCarouselComponentContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user_carousel_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        presenter.onViewCreated(this)
    }

    override fun showUsers(users: List<Pair<User, UserSettings?>>, selected: Int)
    {
        val container = view?.findViewById<LinearLayout>(R.id.usersLl) ?: return
        container.removeAllViews()
        users.forEach { (user, _) ->
            val row = layoutInflater.inflate(R.layout.viewholder_select_user, container, false) as TextView
            row.text = user.name
            row.setOnClickListener { presenter.selectUser(user) }
            container.addView(row)
        }
        container.getChildAt(selected)?.let { row ->
            container.post { view?.findViewById<HorizontalScrollView>(R.id.usersSv)?.smoothScrollTo(row.left, 0) }
        }
    }

    override fun showOperationIssues(show: Boolean)
    {
        view?.findViewById<TextView>(R.id.operationStatusTv)?.apply {
            text = Translation.error.genericMessage
            isVisible = show
        }
    }

    override fun showLogin(user: User)
    {
        val form = LoginPasswordFragment().apply { arguments = bundleOf(LoginPasswordFragment.ARG_IDENTITY to user.identity) }
        replaceFragment(R.id.containerFl, form, true)
    }
}

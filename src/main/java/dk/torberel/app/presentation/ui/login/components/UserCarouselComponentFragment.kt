/*
 * Inflates the carousel layout, injects the presenter once the view exists, and hands it this
 * view; the presenter answers with the user rows or with the next screen, which then replaces the
 * content of containerFl.
 */
package dk.torberel.app.presentation.ui.login.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import dk.torberel.app.domain.config.Account
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.login.UserSettings
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The users saved on this device, side by side, the first one first; picking one goes on to the
 * log-in form with their identity filled in.
 */
class UserCarouselComponentFragment : BaseFragment(), SignupPresenterView
{
    // Injected in onViewCreated rather than onCreate, so it is usable only once the view exists.
    @Inject
    lateinit var presenter: UserCarouselComponentContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user_carousel_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Must come before presenter.onViewCreated, which reads this lateinit field.
        appComponent.inject(this)
        presenter.onViewCreated(this)
    }

    override fun showUserList(userList: List<Pair<User, UserSettings>>)
    {
        setLoading(false)
        val container = view?.findViewById<LinearLayout>(R.id.usersLl) ?: return
        // Old rows are removed first, so a reload such as the one after a sign-up does not list
        // users twice.
        container.removeAllViews()
        userList.forEach { (user, _) ->
            val row = layoutInflater.inflate(R.layout.viewholder_select_user, container, false) as TextView
            // A blank name falls back to the identity, then to empty text: name " " with identity
            // "x" shows "x".
            row.text = user.name.ifBlank { user.identity ?: "" }
            row.setOnClickListener { presenter.showExistingUser(user) }
            container.addView(row)
        }
        // An empty list hides the container.
        container.isVisible = userList.isNotEmpty()
    }

    override fun showUser(user: User)
    {
        // The identity may be null; the form gets it under ARG_IDENTITY.
        val form = LoginPasswordFragment().apply { arguments = bundleOf(LoginPasswordFragment.ARG_IDENTITY to user.identity) }
        replaceFragment(R.id.containerFl, form, true)
    }

    override fun showAccount(account: Account)
    {
        // The account passed in is not used; the form gets no arguments.
        replaceFragment(R.id.containerFl, AccountLoginFragment(), true)
    }

    override fun showPasswordScreen()
    {
        replaceFragment(R.id.containerFl, LoginPasswordFragment(), true)
    }

    override fun setLoading(loading: Boolean)
    {
        view?.findViewById<View>(R.id.usersPb)?.isVisible = loading
    }
}

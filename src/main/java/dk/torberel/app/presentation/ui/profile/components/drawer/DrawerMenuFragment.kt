/*
 * The fragment acts as its own DrawerMenuView. onViewCreated injects it, wires the buttons, then
 * hands itself to the presenter, which calls back into showEmail. The verified flag that decides
 * whether the verify button shows comes from this fragment's own arguments, so the presenter reads
 * it back through isEmailVerified. Edit and verify each build a new fragment, copy this one's
 * arguments into it and put it in this fragment's container.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The e-mail drawer of my info (arguments: "email", "required", "verified", handed on): the
 * presenter gives the address, edited here, or verified while it is unverified. Each choice takes
 * this drawer's place.
 */
class DrawerMenuFragment : BaseFragment(), DrawerMenuView
{
    @Inject
    lateinit var presenter: DrawerMenuPresenter

    @Inject
    lateinit var appConfig: AppConfig

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_drawer_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        view.findViewById<Button>(R.id.editBtn).apply {
            text = Translation.defaultSection.edit
            setOnClickListener { show(DrawerEditFragment()) }
        }
        view.findViewById<Button>(R.id.verifyBtn).apply {
            text = Translation.defaultSection.ok
            setOnClickListener { show(DrawerVerifyFragment()) }
        }
        view.findViewById<Button>(R.id.cancelBtn).apply {
            text = Translation.defaultSection.cancel
            setOnClickListener { finishActivity() }
        }
        // Runs last, after injection and button setup, so a showEmail call from the presenter
        // finds the buttons already in place.
        presenter.onViewCreated(this)
    }

    override fun showEmail(email: String?, verified: Boolean)
    {
        // Returns without effect if the view is already gone.
        val view = view ?: return
        view.findViewById<TextView>(ViewIds.titleTv).text = email
        view.findViewById<View>(R.id.verifyBtn).visibility = if (verified) View.GONE else View.VISIBLE
    }

    override val isEmailVerified get() = arguments?.getBoolean(VERIFIED) == true

    private fun show(fragment: BaseFragment)
    {
        fragment.arguments = arguments
        // The target container is the id of this view's parent, so the new page appears where this
        // one is shown.
        replaceFragment((requireView().parent as View).id, fragment, true)
    }

    companion object
    {
        const val VERIFIED = "verified"
    }
}

/*
 * Shows the terms page from the config's "terms" resource link in a web view, with an accept
 * checkbox that gates the continue button. Continue shows the spinner and calls showPasswordForm
 * on the MobileAccessPasswordView held in the view field. That object is attached to this fragment
 * in onViewCreated and answers through setCheckboxChecked. setCheckboxChecked stops the spinner
 * and, outside just-show mode, replaces the activity's container with the completed step.
 * setLoading keeps the spinner and the continue button in opposite states.
 */
package dk.torberel.app.presentation.ui.login.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.components.MobileAccessCheckboxView
import dk.torberel.app.presentation.ui.login.components.MobileAccessPasswordView
import dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentFragment
import no.torberel.activities.R

/**
 * The terms, the last step of the sign-up: accepting them creates the user, who then sees the
 * completed step. With the "justShow" argument (from the settings) the terms are only shown;
 * "hideTopbar" hides the toolbar.
 */
class JustShowFragment : BaseFragment(), MobileAccessCheckboxView {

    lateinit var appConfig: AppConfig

    /** The sign-up presenter; named view by its injector (PresenterFieldInjector). */
    @JvmField
    var view: MobileAccessPasswordView? = null

    /**
     * True only when the argument is present and true; missing arguments or a missing key count as
     * false.
     */
    private val justShow: Boolean get() = arguments?.getBoolean("justShow") == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so appConfig and the view field are set before onViewCreated reads
        // them.
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_just_show, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In this method the parameter named view is the layout; the presenter field is reached
        // only as this.view.
        view.findViewById<Toolbar>(R.id.justShowTb).apply {
            // The toolbar shows unless hideTopbar is true, so a fragment with no arguments keeps
            // it.
            isVisible = arguments?.getBoolean("hideTopbar") != true
            title = Translation.signup.title
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        }
        // If the config has no terms link, or the link has no URL, the web view stays empty.
        appConfig.getResourceLink("terms")?.link?.url?.let { view.findViewById<WebView>(R.id.justShowWv).loadUrl(it) }

        val accept = view.findViewById<CheckBox>(R.id.justShowAcceptCb)
        val continueBtn = view.findViewById<Button>(R.id.justShowContinueBtn)
        accept.isVisible = !justShow
        continueBtn.isVisible = !justShow
        continueBtn.text = Translation.defaultSection.ok
        // Starts disabled each time the view is built; after that, the checkbox listener and
        // setLoading(false) enable it.
        continueBtn.isEnabled = false
        accept.setOnCheckedChangeListener { _, checked -> continueBtn.isEnabled = checked }
        continueBtn.setOnClickListener {
            setLoading(true)
            // If the field holds no presenter, nothing is called.
            this.view?.showPasswordForm()
        }
        // Attached last, after the buttons have their listeners.
        this.view?.onViewCreated(this)
    }

    /** Checked once the user is created with the accepted terms: the sign-up moves on. */
    override fun setCheckboxChecked(checked: Boolean) {
        // A change of isChecked runs the checkbox listener above, so the continue button follows
        // the new value.
        setLoading(false)
        requireView().findViewById<CheckBox>(R.id.justShowAcceptCb).isChecked = checked
        if (checked && !justShow) {
            // The transaction is not added to the back stack, so back does not bring the terms
            // back.
            baseActivity?.supportFragmentManager?.beginTransaction()?.replace(R.id.containerFl, CompletedComponentFragment())?.commit()
        }
    }

    override fun setLoading(loading: Boolean) {
        // Uses getView() because view in this class names the presenter field; both lookups are
        // skipped once the layout is gone.
        getView()?.findViewById<ProgressBar>(R.id.justShowPb)?.isVisible = loading
        getView()?.findViewById<Button>(R.id.justShowContinueBtn)?.isEnabled = !loading
    }
}

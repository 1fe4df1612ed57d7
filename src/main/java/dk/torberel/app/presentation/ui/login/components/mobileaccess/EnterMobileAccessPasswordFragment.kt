/*
 * Screen where the user enters a mobile access password, with the view forwarding typing, keyboard
 * Done, button and toolbar actions to a presenter, which drives the view back through the contract
 * methods. The presenter is injected in onCreate and must be attached in onViewCreated before
 * listeners are wired and onStart2 runs. The reset path runs from the toolbar menu item to
 * ResetMobileAccessPasswordFragment. When that fragment confirms, this one returns to the front,
 * passes the message to the presenter and shows the fingerprint dialog built in hideLoading.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.BaseView
import dk.torberel.app.presentation.ui.login.components.ResetMobileAccessPasswordFragment
import dk.torberel.app.presentation.widgets.AppToolbar
import dk.torberel.app.util.hideKeyboard
import dk.torberel.app.util.onTextChanged
import no.torberel.activities.R

class EnterMobileAccessPasswordFragment : BaseFragment(), MobileAccessViewContract, BaseView {

    /**
     * Assigned by the injection in onCreate, so reading it before onCreate throws an uninitialized
     * property exception.
     */
    lateinit var presenter: MobileAccessPresenterContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injecting right after super.onCreate makes the presenter available before onViewCreated
        // uses it.
        getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_enter_mobile_access_password, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupInputListeners() {
        val etMobilePassword = requireView().findViewById<TextInputEditText>(ViewIds.mobilePasswordEt)
        etMobilePassword.onTextChanged(presenter::showMessage)

        val etMobileCpr = requireView().findViewById<TextInputEditText>(ViewIds.mobileCprEt)
        etMobileCpr.onTextChanged(presenter::onPasswordEntered)

        // Consumes only the Done action, making it equivalent to pressing the continue button,
        // while returning false lets other IME actions keep their default handling.
        etMobilePassword.setOnEditorActionListener { _, actionId, _ ->
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                presenter.onLoginClicked()
                true
            } else {
                false
            }
        }
        requireView().findViewById<Button>(ViewIds.continueBtn).setOnClickListener { presenter.onLoginClicked() }
    }

    private fun setupToolbar() {
        requireView().findViewById<AppToolbar>(ViewIds.mainTb).setNavigationIcon(R.drawable.ic_red_close)
        requireView().findViewById<Toolbar>(ViewIds.mainTb).apply {
            title = Translation.logoncredentials.title
            setNavigationOnClickListener {
                // The keyboard is hidden before finishing so it does not stay on screen over the
                // previous activity.
                view?.let { hideKeyboard(it) }
                baseActivity?.finish()
            }
        }
        context?.let { requireView().findViewById<ViewGroup>(ViewIds.mainTb).setBackgroundColor(ContextCompat.getColor(it, R.color.backgroundColor)) }
    }

    private fun setupHeaderTexts() {
        // Both texts swap the [idtype] placeholder for the fingerprint translation, so the wording
        // names the biometry type without separate strings per type.
        requireView().findViewById<TextView>(ViewIds.headerTv).text = Translation.profile.mobilePasswordBiometryTitle.replace("[idtype]", Translation.profile.fingerprint)
        requireView().findViewById<TextView>(ViewIds.detailTv).text = Translation.profile.mobilePasswordBiometryLabel.replace("[idtype]", Translation.profile.fingerprint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching first lets the presenter call view methods during onStart2, and the listeners
        // set up below also need the presenter ready.
        presenter.attachView(this)
        setupHeaderTexts()
        setupInputListeners()
        setupToolbar()
        presenter.onStart2()
    }

    override fun setSocialSecurityEditable(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden layout also gives up its space.
        requireView().findViewById<TextInputLayout>(ViewIds.mobileCprTil).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setLoading(loading: Boolean) {
        requireView().findViewById<ProgressBar>(ViewIds.progressBar).visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun setConfirmEnabled(enabled: Boolean) {
        requireView().findViewById<Button>(ViewIds.continueBtn).isEnabled = enabled
    }

    /**
     * The caller gets RESULT_OK here. closeView finishes without setting a result.
     */
    override fun close() {
        // With no base activity attached, nothing is finished and no result is set.
        baseActivity?.apply {
            this.setResult(Activity.RESULT_OK)
            this.finish()
        }
    }

    override fun showConfirmation() {
        requireView().findViewById<Toolbar>(ViewIds.mainTb).apply {
            // Each call appends a new menu item, so calling showConfirmation twice shows the
            // forgot password action twice.
            menu.add(Translation.logoncredentials.forgotPasswordButton).apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                setOnMenuItemClickListener {
                    view?.let { hideKeyboard(it) }
                    openResetPasswordFragment()
                    true
                }
            }
        }
    }

    private fun openResetPasswordFragment() {
        baseActivity?.let {
            val fragment = ResetMobileAccessPasswordFragment().apply {
                // Runs after the reset fragment confirms: back press leaves that fragment, its
                // message goes to the presenter, and hideLoading then opens the fingerprint
                // dialog.
                setOnPasswordConfirmed {
                    baseActivity?.onBackPressed()
                    this@EnterMobileAccessPasswordFragment.presenter.showMessage(it)
                    hideLoading()
                }
            }
            it.replaceFragment(R.id.contentFragmentFl, fragment, true)
        }
    }

    override fun hideLoading() {
        // Fingerprint dialog from a shrunk third-party library
        val builder = app.crypto.fingerprint.FingerprintHelper.getInstance().createBuilder(context)
        // A CANCEL event finishes the activity, and any event other than CANCEL or SUCCESS shows
        // the generic fingerprint error.
        builder.withCallback { event ->
            when (event) {
                app.crypto.fingerprint.events.FingerprintEvent.CANCEL -> baseActivity?.finish()
                app.crypto.fingerprint.events.FingerprintEvent.SUCCESS -> presenter.onCancelClicked()
                else -> showError(ViewError(Translation.error.genericTitle, Translation.androidfingerprint.errorGeneric, true, false))
            }
        }
        // The dialog title, description and error text all come from the fingerprint translations.
        builder.withTag(Translation.androidfingerprint.dialogTitle)
        builder.withValue(Translation.androidfingerprint.dialogDescription)
        builder.withLabel(Translation.androidfingerprint.errorMessage)
        builder.build().show()
    }

    override fun closeView() {
        // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
        baseActivity?.finish()
    }
}

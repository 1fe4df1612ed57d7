/*
 * Runs a screen that turns on mobile access and talks to its presenter in both directions. The
 * presenter is injected in onCreate and is given this view in onViewCreated; after that, the
 * toolbar is set up, the input listeners are attached and the texts are filled from Translation.
 * Text changes and the continue button go straight to presenter methods. The presenter answers
 * through view callbacks that enable the button, show or hide the CPR and progress widgets, finish
 * the activity, or open a fingerprint dialog in hideLoading.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.BaseView
import dk.torberel.app.util.hideKeyboard
import dk.torberel.app.util.onTextChanged
import app.crypto.fingerprint.events.FingerprintEvent.CANCEL
import app.crypto.fingerprint.events.FingerprintEvent.SUCCESS
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_enable_mobile_access.*
import no.torberel.activities.R

class EnableMobileAccessFragment : BaseFragment(), EnableMobileAccessView, BaseView
{
    @Inject
    lateinit var presenter: EnableMobileAccessPresenterContract

    private fun bindInputFields() {
        // Each field passes its current text to a presenter method reference on every change, so
        // the presenter sees every keystroke rather than a final value.
        mobileCprEt.onTextChanged(presenter::verifyPassword)

        mobilePasswordEt.onTextChanged(presenter::showMessage)

        mobilePasswordRepeatEt.onTextChanged(presenter::setPassword)

        continueBtn.setOnClickListener {
            presenter.enableMobileAccess()
        }
    }

    private fun setupToolbar() {
        mainTb.setNavigationIcon(R.drawable.ic_red_close)
        mainTb.title = Translation.logoncredentials.title
        // The close icon hides the keyboard and then finishes the hosting activity without setting
        // a result.
        mainTb.setNavigationOnClickListener {
            view?.hideKeyboard()
            baseActivity?.finish()
        }
        // The context is null when the fragment is detached, and in that case the background
        // colour is left unchanged.
        context?.let {
            mainTb.setBackgroundColor(ContextCompat.getColor(it, R.color.backgroundColor))
        }
    }

    private fun bindTexts() {
        headerTv.text = Translation.mobileaccess.activateMobileAccess
        detailTv.text = Translation.mobileaccess.activateMobileAccessBody
            .replace("[idtype]",Translation.profile.fingerprint)
    }

    override fun setEnabled(valid: Boolean)
    {
        continueBtn.isEnabled = valid
    }

    override fun hideLoading()
    {
        val builder = app.crypto.fingerprint.FingerprintHelper.getInstance().createBuilder(context)
        builder.withCallback(object : app.security.android.crypto.callback.FingerprintCallback {
            override fun onEvent(event: app.crypto.fingerprint.events.FingerprintEvent) {
                // SUCCESS calls presenter.cancel() and CANCEL finishes the activity; any other
                // event shows the generic fingerprint error.
                when (event) {
                    SUCCESS -> presenter.cancel()
                    CANCEL -> baseActivity?.finish()
                    else -> showError(ViewError(Translation.error.genericTitle,
                        Translation.androidfingerprint.errorGeneric,
                        true, false))
                }
            }
        })
        builder.withTag(Translation.androidfingerprint.dialogTitle)
        builder.withValue(Translation.androidfingerprint.dialogDescription)
        builder.withLabel(Translation.androidfingerprint.errorMessage)
        builder.build().show()
    }

    override fun setCprInvalid(show: Boolean)
    {
        mobileCprTil.isVisible = show
    }

    override fun setLoading(isLoading: Boolean) {
        progressBar.isVisible = isLoading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injection must happen before onViewCreated, because presenter is lateinit and
        // reading it earlier throws UninitializedPropertyAccessException.
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_enable_mobile_access, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter receives this view before any listener is attached, so it already holds
        // the view when the first text-change or click callback arrives.
        presenter.onViewCreated(this)
        setupToolbar()
        bindInputFields()
        bindTexts()
    }

    override fun showSuccess() {
        baseActivity?.apply {
            // RESULT_OK is set before finish() so the caller receives it. closeView sets no
            // result.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun closeView() {
        baseActivity?.apply {
            finish()
        }
    }
}

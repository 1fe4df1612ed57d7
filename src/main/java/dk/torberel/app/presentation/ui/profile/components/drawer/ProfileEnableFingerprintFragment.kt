/*
 * Shows a screen where the user turns on fingerprint log-in after confirming with a fingerprint.
 * The decline button finishes the hosting activity. The enable button opens the FingerprintHelper
 * prompt, and a success event from it asks the injected presenter to enable fingerprint log-in. A
 * cancelled prompt leaves the screen open, and any other event shows a generic error. The
 * presenter is injected in onCreate and attached in onViewCreated, so it is ready before either
 * button can be tapped.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.crypto.fingerprint.FingerprintHelper
import app.crypto.fingerprint.events.FingerprintEvent
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The sheet that turns fingerprint log-in on from the security settings: the user confirms with
 * their fingerprint first.
 */
class ProfileEnableFingerprintFragment : BaseFragment(), FingerPrintComponentView
{
    @Inject
    lateinit var presenter: FingerPrintComponentContract

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Injection happens in onCreate, before onViewCreated, because the lateinit presenter is
        // read there and by both buttons.
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mobile_access_enable_fingerprint, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated(this)
        view.findViewById<TextView>(ViewIds.titleTv).text = Translation.androidfingerprint.dialogTitle
        view.findViewById<TextView>(ViewIds.descTv).text = Translation.androidfingerprint.dialogSubtitle
        view.findViewById<Button>(ViewIds.noThanksBt).apply {
            // The decline label is a template: each "[idtype]" in it is replaced with the
            // translated word for fingerprint.
            text = Translation.iosbiometrics.nextTimeDontUseButton.replace("[idtype]", Translation.profile.fingerprint)
            setOnClickListener { close() }
        }
        view.findViewById<Button>(ViewIds.enableBt).setOnClickListener { showFingerprintDialog() }
    }

    private fun showFingerprintDialog()
    {
        FingerprintHelper.getInstance().createBuilder(context).apply {
            withCallback { event ->
                when (event)
                {
                    FingerprintEvent.SUCCESS -> presenter.enableFingerprint()
                    // A cancelled prompt shows no error and keeps the screen open, so the user can
                    // tap enable again.
                    FingerprintEvent.CANCEL -> Unit
                    else -> showError(ViewError(Translation.error.genericTitle, Translation.androidfingerprint.errorGeneric, true, false))
                }
            }
            withTag(Translation.androidfingerprint.dialogTitle)
            withValue(Translation.androidfingerprint.dialogDescription)
            withLabel(Translation.androidfingerprint.errorMessage)
        }.build().show()
    }

    override fun close()
    {
        // This finishes the whole hosting activity, not only this fragment. If baseActivity is
        // null, nothing happens.
        baseActivity?.finish()
    }
}

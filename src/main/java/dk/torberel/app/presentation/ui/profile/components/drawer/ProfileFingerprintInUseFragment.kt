/*
 * Tells the user that a fingerprint is already in use and offers to turn it off. Injection runs in
 * onCreate, before the view exists, so the presenter is ready when onViewCreated fills in the
 * texts and attaches this view. Confirming asks the presenter to disable everything. When the
 * presenter reports back through onFingerPrintsDisabled, the activity ends with RESULT_OK, while
 * cancel ends it without setting a result here.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import no.torberel.activities.R
import javax.inject.Inject

class ProfileFingerprintInUseFragment : BaseFragment(), FingerPrintInUseView
{
    @Inject
    lateinit var presenter: FingerPrintInUseContract

    override fun onFingerPrintsDisabled()
    {
        // RESULT_OK lets the calling screen tell a completed disable apart from a cancel.
        baseActivity?.setResult(Activity.RESULT_OK)
        baseActivity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_profile_fingerprint_in_use, container, false)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The [idtype] placeholder in both the header and body texts is replaced with the
        // fingerprint label, so the shared biometry messages serve this screen.
        requireView().findViewById<TextView>(ViewIds.headerTv).text = Translation.profile.biometryAlreadyInUse.replace("[idtype]", Translation.profile.fingerprint)
        requireView().findViewById<TextView>(ViewIds.bodyTv).text = Translation.profile.biometryAlreadyInUseMessage.replace("[idtype]", Translation.profile.fingerprint)
        presenter.attachView(this)

        requireView().findViewById<Button>(ViewIds.confirmBtn).setOnClickListener {
            presenter.disableAll()
        }

        requireView().findViewById<Button>(ViewIds.cancelBtn).setOnClickListener {
            baseActivity?.finish()
        }
    }


}

/*
 * Shows a message and one button to a user who is not yet verified. The button opens the
 * verification component and then finishes the hosting activity, so this screen is not left behind
 * it.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.components.verification.VerificationComponent
import no.torberel.activities.R

/**
 * The sheet the security settings show an unverified user who turns fingerprint log-in on: they
 * verify their identity first.
 */
class ProfileUnverifiedFingerprintFragment : BaseFragment()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile_unverified_fingerprint, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.unverifiedTitleTv).text = Translation.home.messagesUnverifiedTitle
        view.findViewById<TextView>(R.id.unverifiedMessageTv).text = Translation.home.messagesUnverifiedMessage
        view.findViewById<Button>(R.id.unverifiedVerifyBtn).apply {
            text = Translation.home.messagesUnverifiedButton
            setOnClickListener {
                // The verification component is opened before the current activity is finished.
                // Because of the ?. call, a null requireBaseActivity() opens nothing, but the
                // activity still finishes.
                requireBaseActivity()?.openComponent(VerificationComponent::class.java)
                baseActivity?.finish()
            }
        }
    }
}

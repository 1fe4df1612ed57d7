/*
 * Shows the security settings screen with a biometric switch and a stay-logged-in switch, and
 * sends their changes to an injected SettingsSecurityActions presenter. The fragment injects
 * itself and attaches to the presenter in onViewCreated. The presenter then calls showPinError and
 * showLockScreen to set each switch and install its change listener, and calls
 * showFingerprintSwitch to record whether the stored fingerprint belongs to another user. That
 * flag decides the path of a biometric toggle: either through the in-use drawer, whose request
 * code 15631 is matched again in onActivityResult, or straight to applyBiometricChange.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.security

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.screens.EnableBiometricActivity
import dk.torberel.app.presentation.ui.profile.components.drawer.ProfileEnableFingerprintFragment
import dk.torberel.app.presentation.ui.profile.components.drawer.ProfileFingerprintInUseFragment
import dk.torberel.app.presentation.ui.profile.components.drawer.ProfileUnverifiedFingerprintFragment
import javax.inject.Inject
import no.torberel.activities.R

class SettingsSecurityFragment : BaseFragment(), SettingsSecurityView
{

    @Inject
    lateinit var presenter: SettingsSecurityActions

    @Inject
    lateinit var appConfig: AppConfig

    // Set by showFingerprintSwitch; while true, biometric switch changes go through
    // onBiometricSwitchClicked instead of applyBiometricChange.
    private var inUseByOtherUser: Boolean = false

    private val handleClick: (View) -> Unit = { }

    private fun onBiometricSwitchClicked() {
        val biometricSwitch = view?.findViewById<SwitchCompat>(ViewIds.biometricSwitch)
        // Null when the view or the switch is absent, and then neither branch below runs.
        val isChecked =
            biometricSwitch?.let { view -> biometricSwitch.isChecked }
        if (isChecked == true) {
            biometricSwitch?.let {
                // 15631: request code for the fingerprint-in-use check
                openComponentDrawer(ProfileFingerprintInUseFragment::class.java, requestCode = 15631)
                // Turns the same switch back off after opening the drawer; because the change
                // listener is attached, this runs that listener again with false.
                view?.findViewById<SwitchCompat>(ViewIds.biometricSwitch)
                    ?.let { it.isChecked = !biometricSwitch.isChecked }
            }
        } else if (isChecked == false) {
            presenter.setFingerprintEnabled(false)
        }
    }

    private fun applyBiometricChange(isChecked: Boolean) {
        // If system supports biometrics, use the biometric enable screen
        if (appConfig.isBiometricSupported()) {
            if (isChecked) {
                // With system biometric support, turning the switch on always goes to the enable
                // screen, whatever the verified flag is.
                startActivity(Intent(requireContext(), EnableBiometricActivity::class.java))
            } else {
                presenter.setFingerprintEnabled(false)
            }
        } else {
            // Otherwise show sheet
            if (isChecked) {
                // isFingerprintEnabled returns the presenter's verified flag, so a verified user
                // gets the enable sheet and an unverified one gets the unverified sheet.
                requireBaseActivity()?.showFragment(
                    if (presenter.isFingerprintEnabled()) {
                        ProfileEnableFingerprintFragment::class.java
                    } else {
                        ProfileUnverifiedFingerprintFragment::class.java
                    }
                )
            } else if (presenter.isFingerprintEnabled()) {
                // On this path, turning the switch off only disables fingerprint when the verified
                // flag is true.
                presenter.setFingerprintEnabled(false)
            }
        }
    }

    //view interface
    override fun showPinError(isEnabled: Boolean, lastProviderId: String?) {
        val toggle = view?.findViewById<SwitchCompat>(ViewIds.biometricSwitch)
        // The state is set before this call's listener is attached, so setting it does not run the
        // new listener.
        toggle?.isChecked = isEnabled
        view?.findViewById<SwitchCompat>(ViewIds.biometricSwitch)?.setOnCheckedChangeListener { _, isChecked ->
            if (inUseByOtherUser) {
                onBiometricSwitchClicked()
            } else {
                applyBiometricChange(isChecked)
            }


        }
    }

    // Receives true when the stored fingerprint user id differs from the loaded user's id.
    override fun showFingerprintSwitch(isInUseByOtherUser: Boolean) {
        inUseByOtherUser = isInUseByOtherUser
    }

    override fun showLockScreen(isEnabled: Boolean) {
        val toggle = view?.findViewById<SwitchCompat>(ViewIds.stayLoggedInSwitch)
        toggle?.isChecked = isEnabled
        // Each change is passed on to setPinEnabled, which stores it as stayLoggedIn.
        view?.findViewById<SwitchCompat>(ViewIds.stayLoggedInSwitch)?.setOnCheckedChangeListener { _, isChecked ->
            presenter.setPinEnabled(isChecked)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Matches the request code given to the in-use drawer; only a successful result continues
        // to EnableBiometricActivity, and other results leave the switch off.
        if (requestCode == 15631 && resultCode == Activity.RESULT_OK) {
            startActivity(Intent(requireContext(), EnableBiometricActivity::class.java))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile, menu)
        this.baseActivity?.toolbar?.setTitle(Translation.profile.security)
        this.baseActivity?.toolbar?.menu?.run {
            // Hides each item currently on the activity toolbar's menu.
            for (i in 0 until size()) getItem(i).isVisible = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_settings_security, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button acts as back and consumes the event.
            android.R.id.home -> {
                baseActivity?.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come before attachView, because presenter is lateinit and reading it
        // earlier throws.
        getAppComponent().inject(this)
        this.presenter.attachView(this)
        setHasOptionsMenu(true)
    }

}

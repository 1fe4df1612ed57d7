/*
 * Shows a profile screen whose content comes from an injected presenter. The fragment injects
 * itself in onViewCreated, registers itself with the presenter as its ProfileInfoView, and asks
 * for the profile again on every onResume. The presenter answers through the ProfileInfoView
 * methods: showProfileFields fills the texts, applies the consent rules and attaches row click
 * listeners that push settings screens on top of the activity's container. Clicking the consent
 * switch row opens a confirm dialog whose accept button sends the opposite of the switch's current
 * state to the presenter, and showError inverts the switch.
 */
package dk.torberel.app.presentation.ui.profile.components.main

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.profile.components.main.settings.about.SettingsAboutFragment
import dk.torberel.app.presentation.ui.profile.components.main.settings.help.SettingsHelpFragment
import dk.torberel.app.presentation.ui.profile.components.main.settings.security.SettingsSecurityFragment
import dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoComponentFragment
import dk.torberel.app.presentation.ui.profile.components.notification.NotificationSettingsFragment
import dk.torberel.app.presentation.ui.start.screens.StartActivity

import androidx.core.view.isVisible

import javax.inject.Inject

import no.torberel.activities.R

class ProfileMainFragment : BaseFragment(),ProfileInfoView {
    
    /**
     * Filled by getAppComponent().inject in onViewCreated, so it must not be touched from
     * onCreateView.
     */
    @Inject
    lateinit var presenter: ProfileInfoPresenter
    
    //<editor-fold desc="Inflate">
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profile_main_ngdp, container, false)
    }
    //</editor-fold>
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Injection must run before presenter.onViewCreated, because reading the lateinit presenter
        // earlier throws UninitializedPropertyAccessException.
        getAppComponent().inject(this)
        presenter.onViewCreated(this)
        // Without this the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    //<editor-fold desc="Actions">
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile, menu)
        
        //buttonText in menuBar is taken from translations
        getBaseActivity()?.toolbar?.menu?.getItem(0)?.title = Translation.profile.signOut
        
        super.onCreateOptionsMenu(menu, inflater)
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        
        // The text button whose title is set from the sign-out translation in onCreateOptionsMenu;
        // the presenter decides what happens.
        if (id == R.id.profile_textbtn) {
            presenter.showProfileInfo()
            return true
        }
        
        // The toolbar's up arrow is handled like the system back button.
        if (id == android.R.id.home) {
            getBaseActivity()?.onBackPressed()
            return true
        }
        
        return super.onOptionsItemSelected(item)
    }
    
    
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a screen pushed by showFragment reloads the
        // fields.
        presenter.loadProfile()
        
    }
    
    /**
     * Null when the view is gone or the layout has no switch; showConsentDialog then opens no
     * dialog.
     */
    private fun getNgdpSwitchState(): Boolean? {
        val isChecked = view?.findViewById<SwitchCompat>(ViewIds.ngdpSwitch)?.isChecked
        return isChecked
    }
    
    private fun sendRegisterRequest(registered: Boolean) {
        presenter.setEmailEnabled(registered)
    }
    
    private fun setupAccountClicks() {
        view?.findViewById<ConstraintLayout>(ViewIds.myInfoRow)?.setOnClickListener {
            showFragment(MyInfoComponentFragment())
        }
        view?.findViewById<ConstraintLayout>(ViewIds.notificationsRow)?.setOnClickListener {
            showFragment(NotificationSettingsFragment())
        }
    }
    
    private fun setupRowClicks() {
        setupAccountClicks()
        setupSettingsClicks()
    }
    
    /**
     * Visibility example: disableNgdp true hides both the consent container and the switch row
     * whatever showNgdp is; showNgdp false with disableNgdp false hides only the container; both
     * flags favourable shows both.
     */
    private fun updateNgdpViews(showNgdp: Boolean, ngdpRegistered: Boolean, disableNgdp: Boolean) {
        //ngdp-consent

        view?.findViewById<ConstraintLayout>(ViewIds.ngdpConsentContainer)?.let { it.isVisible = showNgdp && !disableNgdp }
        //ngdp-checkbox
        view?.findViewById<ConstraintLayout>(ViewIds.ngdpSwitchRow)?.let { it.isVisible = !disableNgdp }
        // The screen title also follows showNgdp, independently of disableNgdp.
        view?.findViewById<TextView>(ViewIds.profileTitleTv)?.text = if (showNgdp) Translation.profile.ngdpTitle else Translation.profile.title
        
        setupNgdpRowClicks()
        
        //sets switch-state
        view?.findViewById<SwitchCompat>(ViewIds.ngdpSwitch)?.isChecked = ngdpRegistered
        
        // Clicking the row only opens the dialog; the dialog reads the switch state at the moment
        // of the click.
        view?.findViewById<ConstraintLayout>(ViewIds.ngdpSwitchRow)?.setOnClickListener {
            showConsentDialog()
        }
        
    }
    
    private fun setupNgdpRowClicks() {
        view?.findViewById<ConstraintLayout>(ViewIds.ngdpFirstRow)?.setOnClickListener { }
        view?.findViewById<ConstraintLayout>(ViewIds.ngdpSecondRow)?.setOnClickListener {
        }
        view?.findViewById<ConstraintLayout>(ViewIds.ngdpThirdRow)?.setOnClickListener {
        }
    }
    
    private fun setupSettingsClicks() {
        view?.findViewById<ConstraintLayout>(ViewIds.aboutRow)?.setOnClickListener {
            showFragment(SettingsAboutFragment())
        }
        view?.findViewById<ConstraintLayout>(ViewIds.helpRow)?.setOnClickListener {
            showFragment(SettingsHelpFragment())
        }
        view?.findViewById<ConstraintLayout>(ViewIds.securityRow)?.setOnClickListener {
            showFragment(SettingsSecurityFragment())
        }
    }
    
    private fun showFragment(fragment: Fragment) {
        // The new screen is added above this one in profileActivityContainerFragment, so back
        // returns here and onResume reloads the profile.
        requireBaseActivity()?.addFragmentOnTop(R.id.profileActivityContainerFragment, fragment)
    }
    //</editor-fold>
    
    private fun openTermsUrl() {
        // startActivity throws ActivityNotFoundException when no app can open the link, which ends
        // in the toast below.
        try {
            val intent = Intent(Intent.ACTION_VIEW). apply { val uri= Translation.ngdp.ngdpTermsUrl
                data = Uri.parse(uri)
            }
            startActivity(intent)
        } catch (ex: Exception) {
            showToast(Translation.error.unknownError)
        }
    }
    //<editor-fold desc="ShowScreenAction">
    private fun showConsentDialog() {
        // Example: switch checked (true) gives enable = false, so the delete title and text are
        // shown and accept sends false; a null state returns without a dialog.
        val enable = !(getNgdpSwitchState() ?: return)
        AlertDialog.Builder(requireContext()).run {
            setTitle(if (enable) Translation.ngdp.ngdpConsentTitle else Translation.ngdp.ngdpConsentDeleteTitle)
            setMessage(if (enable) Translation.ngdp.ngdpConsentText else Translation.ngdp.ngdpConsentDeleteText)
            // This handler changes no views; it only passes the requested state to the presenter.
            setPositiveButton(Translation.ngdp.btnAccept) { _, _ ->
                sendRegisterRequest(enable)
            }
            // AlertDialog buttons dismiss the dialog on their own, so a listener that does nothing
            // is enough here.
            setNegativeButton(Translation.defaultSection.cancel, NoOpDialogListener)
            // The neutral button opens the terms link from translations without sending any
            // request.
            setNeutralButton(Translation.ngdp.btnTerms) { _, _ -> openTermsUrl() }
        }.show()
    }
    
    //</editor-fold>
    
    //<editor-fold desc="ProfileInfoView">
    override fun showLoading() {
        // Despite its name this shows the no-internet dialog; accepting leaves the screen through
        // the activity's back handling.
        AlertDialog.Builder(requireContext()).run {
            setTitle(Translation.error.noInternetTitle)
            setMessage(Translation.error.noInternetMessage)
            setPositiveButton(Translation.ngdp.btnAccept) { _, _ ->
                getBaseActivity()?.onBackPressed()
            }
            setNegativeButton(Translation.defaultSection.cancel, DismissDialogListener)
        }.show()
    }
    
    /**
     * A null name leaves the toolbar without a title.
     */
    override fun showProfileFields(name: String?, appVersion: String, isVerified: Boolean, showNgdp: Boolean, ngdpRegistered: Boolean, disableNgdp: Boolean) {
        view?.findViewById<TextView>(ViewIds.appVersionTv)?.text = appVersion
        getBaseActivity()?.toolbar?.title = name
        
        //Setup ngdp-register
        updateNgdpViews(showNgdp, ngdpRegistered, disableNgdp)
        // Passing false hides the progress bar once the fields are filled.
        setEditable(false)
        // setOnClickListener replaces any earlier listener, so calling this on every reload does
        // not stack handlers.
        setupRowClicks()
    }
    
    override fun showError() {
        // Inverts whatever the switch currently shows; returns quietly when the view or switch is
        // missing.
        val isChecked = view?.findViewById<SwitchCompat>(ViewIds.ngdpSwitch)?.isChecked ?: return
        view?.findViewById<SwitchCompat>(ViewIds.ngdpSwitch)?.isChecked = !isChecked
    }
    
    override fun setEditable(loading: Boolean) {
        // true gives VISIBLE and false gives GONE, so the flag only controls the progress bar.
        val visibility = if (loading) View.VISIBLE else View.GONE
        
        // requireView throws IllegalStateException if this runs after the view has been destroyed.
        requireView().findViewById<ProgressBar>(ViewIds.progressPb).visibility = visibility
    }
    
    override fun showEditDialog() {
        val intent = Intent(context, StartActivity::class.java)
        
        // finishAffinity closes this activity and those below it in the same task, then
        // StartActivity is started as the new screen.
        activity?.let {
            androidx.core.app.ActivityCompat.finishAffinity(it)
            startActivity(intent)
        }
    }
    //</editor-fold>
    
    /**
     * [NoOpDialogListener] does nothing and [DismissDialogListener] only dismisses the dialog
     * when a dialogButton is clicked
     */
    private object NoOpDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
        
        }
    }
    private object DismissDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

}

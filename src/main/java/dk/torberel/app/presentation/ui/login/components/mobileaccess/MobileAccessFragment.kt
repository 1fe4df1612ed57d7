/*
 * Runs a mobile-access password screen that either sets a new password, entered twice, or takes an
 * existing one, passing entries to an injected presenter and rendering its callbacks. onCreateView
 * inflates the layout and attaches a KeyboardScrollListener. onViewCreated injects the presenter,
 * hands it this view, and then wires the toolbar and inputs. Views are fetched through a
 * per-layout cache, which onDestroyView clears after detaching the listener. The presenter drives
 * the rest: it validates passwords, toggles loading, picks new or existing mode, and routes
 * success to fingerprint setup or notification activation.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.components.EnableFingerprintFragment
import dk.torberel.app.presentation.ui.login.components.ResetMobileAccessPasswordFragment
import dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import dk.torberel.app.util.hideKeyboard
import dk.torberel.app.util.onTextChanged

import no.torberel.activities.R

class MobileAccessFragment: BaseFragment(), EnterMobileAccessPasswordView
{
    // Assigned by appComponent.inject in onViewCreated, so reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var presenter: EnterMobileAccessPasswordContract

    // Keyed by view id and holds views of the current layout only.
    private val viewCache = HashMap<Int, View?>()

    // The keyboard listener registered on the current view, removed again in onDestroyView.
    private var keyboardScrollListener: KeyboardScrollListener? = null

    // looks up a view in the fragment's layout, caching the result until the view is destroyed
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> v(id: Int): T?
    {
        var found = viewCache[id]
        // A cached null counts as a miss, so an id that was not found is searched again on the
        // next call.
        if (found == null)
        {
            // Before onCreateView returns, or once the view is gone, lookups yield null and
            // nothing is cached.
            val root = view ?: return null
            found = root.findViewById<View>(id)
            viewCache[id] = found
        }
        // The cast is unchecked, so asking for the wrong type for an id fails only where the
        // caller uses the result.
        return found as T?
    }

    // Runs on every text change in either field, so an error from showPasswordValidation goes away
    // as soon as the user edits.
    private fun clearInputErrors()
    {
        v<TextInputLayout>(ViewIds.mobilePasswordRepeatTil)?.error = null
        v<TextInputLayout>(ViewIds.mobilePasswordTil)?.error = null
    }


    private fun setupPasswordInputs()
    {
        v<Button>(ViewIds.continueBtn)?.setOnClickListener {
            // Missing fields are sent as empty strings, and the presenter decides whether they are
            // valid.
            val password = v<TextInputEditText>(ViewIds.mobilePasswordEt)?.text?.toString() ?: ""
            val repeat = v<TextInputEditText>(ViewIds.mobilePasswordRepeatEt)?.text?.toString() ?: ""
            presenter.onPasswordsEntered(password, repeat)
        }
        // Continue is enabled only while the first field is non-empty, and the repeat field never
        // changes that.
        v<TextInputEditText>(ViewIds.mobilePasswordEt)!!.onTextChanged {
            v<Button>(ViewIds.continueBtn)?.isEnabled = it.isNotEmpty()
            clearInputErrors()
        }
        v<TextInputEditText>(ViewIds.mobilePasswordRepeatEt)!!.onTextChanged {
            clearInputErrors()
        }
        v<Button>(ViewIds.noMobileAccessBtn)?.setOnClickListener { openActivateNotifications() }
    }

    private fun setupToolbar()
    {
        val toolbar = v<AppToolbar>(ViewIds.mainTb)

        toolbar?.setNavigationIcon(R.drawable.ic_red_close)
        toolbar?.title = Translation.logoncredentials.title
        toolbar?.setNavigationOnClickListener {
            view?.let { hideKeyboard(it) }
            baseActivity?.onBackPressed()
        }

        this.v<AppToolbar>(ViewIds.mainTb)?.let {
            // This return leaves setupToolbar itself, so with no context the forgot-password item
            // is never added.
            val c = context ?: return
            it.setBackgroundColor(ContextCompat.getColor(c, R.color.backgroundColor))
        }


        // forgot password
        val menuItem = toolbar!!.menu.add(Translation.logoncredentials.forgotPasswordButton)
        // Hidden until setButtonsEnabled reports an activated password; that method reaches it as
        // menu item 0.
        menuItem.isVisible = false
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menuItem.setOnMenuItemClickListener {
            view?.let { hideKeyboard(it) }
            showResetPasswordFragment()
            true
        }
    }

    private fun showResetPasswordFragment()
    {
        // Once the new password is set, back to this screen to log in with it.
        requireBaseActivity()?.showFragment(R.id.containerFl, ResetMobileAccessPasswordFragment().apply { setOnPasswordConfirmed { baseActivity?.onBackPressed() } })
        // Empties the password field so that this screen shows no old entry when the reset
        // fragment calls back.
        v<TextInputEditText>(ViewIds.mobilePasswordEt)?.setText("")
    }

    private fun openActivateNotifications()
    {
        startActivity(Intent(context, ActivateNotificationsActivity::class.java))
    }

    // -- presenter callbakcs ----------------------

    override fun showPasswordValidation(inputError: PasswordValidationError)
    {
        // Any other error value leaves both fields untouched.
        when(inputError)
        {
            PasswordValidationError.Mismatch ->
            {
                v<TextInputLayout>(ViewIds.mobilePasswordRepeatTil)?.error = Translation.signup.invalidPasswordMatch
            }
            PasswordValidationError.Weak ->
            {
                v<TextInputLayout>(ViewIds.mobilePasswordTil)?.error = Translation.mobileaccess.passwordLenghtError
            }
            else -> Unit
        }
    }


    override fun continueInStartActivity()
    {
        (baseActivity as? StartActivity)?.continueLoginFlow()
    }

    override fun setLoading(show: Boolean)
    {
        v<ProgressBar>(ViewIds.progressPb)?.isVisible = show
        // enable button
        v<Button>(ViewIds.continueBtn)?.isEnabled = if(!show) {
            // When loading ends, Continue comes back only for non-blank text, so an entry of only
            // spaces keeps it disabled.
            val input = v<TextInputEditText>(ViewIds.mobilePasswordEt)!!.text
            if(input == null || input.isBlank()) false else true
        } else false

        // Ending loading does not show the inputs again here; setButtonsEnabled makes the password
        // field visible again.
        if(show)
        {
            view?.let { hideKeyboard(it) }
            // hide the inputs while loading
            v<TextInputLayout>(ViewIds.mobilePasswordTil)?.isVisible = !show
            v<TextInputLayout>(ViewIds.mobilePasswordRepeatTil)?.isVisible = !show
        }
    }

    override fun setButtonsEnabled(activated: Boolean, isFingerprintInUse: Boolean)
    {
        val biometricTypeText = Translation.androidfingerprint.fingerprint
        // Biometric wording is used only when fingerprint is not yet in use and canUseFingerprint
        // allows it.
        val shouldShowEnableBiometricLogin = !isFingerprintInUse && canUseFingerprint()
        // the repeat input is only needed for a new password, "forgot password" only for an existing one
        v<TextInputLayout>(ViewIds.mobilePasswordTil)!!.isVisible = true
        v<TextInputLayout>(ViewIds.mobilePasswordRepeatTil)!!.isVisible = !activated
        // This assumes the forgot-password item added in setupToolbar is the toolbar menu's first
        // item.
        v<AppToolbar>(ViewIds.mainTb)!!.menu?.getItem(0)?.isVisible = activated

        // For example, activated false with biometrics offered gives topSubLabelNewWithBiometry,
        // with [availableBiometric] replaced by the fingerprint text.
        v<TextView>(ViewIds.detailTv)!!.text = when
        {
            activated && shouldShowEnableBiometricLogin ->
            {
                Translation.mobileaccess.topSubLabelExistingWithBiometry.replace("[availableBiometric]", biometricTypeText)
            }
            activated && !shouldShowEnableBiometricLogin -> Translation.mobileaccess.topSubLabelExisting
            !activated && shouldShowEnableBiometricLogin -> Translation.mobileaccess.topSubLabelNewWithBiometry.replace("[availableBiometric]", biometricTypeText)
            else -> Translation.mobileaccess.topSubLabelNew
        }
    }

    override fun showLoginInfo(loginInfo: LoginInfo, isFingerprintInUse: Boolean)
    {
        // Uses the same condition as setButtonsEnabled; if fingerprint is already in use, it goes
        // straight to ActivateNotificationsActivity.
        val shouldShowFingerprint = !isFingerprintInUse && canUseFingerprint()
        if(shouldShowFingerprint)
        {
            requireBaseActivity()?.openComponent(EnableFingerprintFragment::class.java, EnableFingerprintFragment.createArguments(loginInfo))
        }
        else
        {
            openActivateNotifications()
        }
    }

    override fun showError8(viewError: ViewError)
    {
        showError(viewError)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // set softinout mode
        baseActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val view = inflater.inflate(R.layout.fragment_mobile_access, container, false)

        // Relies on the ADJUST_RESIZE mode set above, which shrinks the window for the keyboard so
        // that the listener sees a smaller visible frame.
        val listener = KeyboardScrollListener(view)
        keyboardScrollListener = listener
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        return view
    }

    override fun onDestroyView()
    {
        // Removal happens before super.onDestroyView, while view is still non-null, and the
        // isAlive check avoids calling a dead observer, which throws IllegalStateException.
        keyboardScrollListener?.let { listener ->
            view?.viewTreeObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(listener)
        }
        keyboardScrollListener = null
        super.onDestroyView()
        // Cleared so that a recreated layout never gets views from the destroyed one.
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the presenter is used on the next line.
        appComponent.inject(this)
        presenter.onViewCreated(this)
        setupToolbar()
        setupPasswordInputs()
        // Translations
        v<TextView>(ViewIds.headerTv)?.text = Translation.mobileaccess.topLabel
        // This is only the initial subtitle; setButtonsEnabled replaces it once the presenter
        // knows the mode.
        v<TextView>(ViewIds.detailTv)?.text = Translation.mobileaccess.topSublabel
        v<Button>(ViewIds.noMobileAccessBtn)?.text = Translation.mobileaccess.noMobileAccess

    }
}

/*
 * Collects a name and an email address for signup, keeping two validity flags that text watchers
 * and focus listeners update and that together decide whether the continue button is enabled.
 * Tapping continue trims both fields, hands them to the injected presenter and swaps the form for
 * a progress view. The MobileAccessErrorView callbacks hide the progress view again and either
 * open the password step, show an email-exists dialog or show a connection error. Injection and
 * presenter attachment happen in onViewCreated, and the field listeners are installed in onResume.
 */
package dk.torberel.app.presentation.ui.login.injection

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import dk.torberel.app.databinding.FragmentSignupNameMailComponentBinding
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.components.MobileAccessErrorView
import dk.torberel.app.presentation.ui.login.components.MobileAccessPasswordView
import dk.torberel.app.presentation.viewbinding.viewBinding
import dk.torberel.app.util.isValidEmail
import dk.taltaren.nstack.kotlin.NStack
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import no.torberel.activities.R

class NameMailComponentFragment :
    BaseFragment(R.layout.fragment_signup_name_mail_component), MobileAccessErrorView {

    private val binding: FragmentSignupNameMailComponentBinding by viewBinding(FragmentSignupNameMailComponentBinding::bind)

    /**
     * updateContinueButton enables the button only when both flags are true, so each field must
     * reach a valid state through its listeners first.
     */
    private var nameValid: Boolean = false
    private var emailValid: Boolean = false
    private var emailCheckFinished = false

    /**
     * Injected in onViewCreated, so it must not be touched before that.
     */
    @Inject
    lateinit var presenter: MobileAccessPasswordView

    /**
     * The button state is recomputed explicitly, so any new code that changes a validity flag must
     * call this afterwards.
     */
    private fun updateContinueButton() {
        binding.continueBtn.isEnabled = emailValid && nameValid
    }

    /**
     * Restores resize mode before hiding the keyboard; if v is null, a null window token is
     * passed.
     */
    private fun hideKeyboard(v: View?) {
        baseActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val imm = requireBaseActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(v?.windowToken, 0)
    }

    private fun submit() {
        val email = binding.emailEt.text.toString().trim()
        val name = binding.nameEt.text.toString().trim()

        presenter.showPasswordError(email, name)
        // The progress view stays up until setSwitchChecked or showError calls setLoading(false).
        setLoading(true)

        hideKeyboard(view)
    }

    private fun setupEmailListeners() {
        // Only a failing, non-null address on blur clears the flag; a valid address on blur leaves
        // it as the text watcher set it, and no error text is set here.
        binding.emailEt.onFocusChangeListener = View.OnFocusChangeListener { _, focused ->
            val text = binding.emailEt.text
            if (text != null && !(text.isValidEmail()) && !focused) {
                setEmailValid(false)
                updateContinueButton()
            }
        }
        binding.emailEt.addTextChangedListener(EmailTextWatcher(this))
    }

    private fun setupNameListeners() {
        // Gaining focus only clears the error; losing focus with a blank name such as "   " shows
        // the invalid-name error and disables continue.
        binding.nameEt.onFocusChangeListener = View.OnFocusChangeListener { _, focused ->
            binding.nameTil.error = null

            val name = binding.nameEt.text.toString()
            if (name.trim().isBlank() && !focused) {
                binding.nameTil.error = Translation.signup.invalidName
                setNameValid(false)
                updateContinueButton()
            }
        }
        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit clears the error and recomputes validity from the trimmed text, so the
            // error only comes back on the next blur.
            override fun afterTextChanged(s: Editable?) {
                binding.nameTil.error = null
                val name = binding.nameEt.text.toString()
                setNameValid(!name.trim().isBlank())

                updateContinueButton()
            }
        })
    }

    private fun setupToolbar() {
        binding.toolbar.signUpTb.setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
        binding.toolbar.signUpTb.title = Translation.signup.title
        context?.let { ctx ->
            binding.toolbar.signUpTb.setBackgroundColor(
                ContextCompat.getColor(
                    ctx,
                    R.color.backgroundColor
                )
            )
            // Hides the keyboard before popping so it does not stay open over the previous screen;
            // the handler is only set when a context is available.
            binding.toolbar.signUpTb.setNavigationOnClickListener {
                hideKeyboard(view)
                fragmentManager?.popBackStack()
            }
        }
    }

    /**
     * Stateless dismiss-only listeners, shared by every dialog this fragment builds.
     */
    private object CancelDismissListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    private object OkDismissListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // Pan mode while paused; onResume and onViewCreated switch back to resize.
        baseActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onPause()
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        binding.nameEt.hint = ""
        binding.emailEt.hint = ""

        baseActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setupNameListeners()
        setupEmailListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Must precede attachView, because reading the lateinit presenter before injection throws
        // UninitializedPropertyAccessException.
        component.inject(this)
        presenter.attachView(this)

        binding.continueBtn.setOnClickListener {
            submit()
        }
        setupToolbar()

        // Update existing translations
        NStack.translate()
    }

    fun isEmailValid(): Boolean {
        return emailValid
    }

    /**
     * Loading true hides the form and shows the spinner; false does the reverse.
     */
    override fun setLoading(loading: Boolean) {
        binding.scrollView.visibility = if(loading){
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.progress.visibility = if(loading){
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setSwitchChecked(checked: Boolean) {
        setLoading(false)

        // Unchecked moves on to the password step in containerFl; checked shows a dialog whose
        // positive button triggers a back press and whose negative button just dismisses it.
        if(!checked) {
            requireBaseActivity()?.replaceFragment(
                    R.id.containerFl,
                    PasswordComponentFragment(), true
            )
        }
        else {
            context?.let {
                AlertDialog.Builder(it)
                    .setTitle(Translation.signup.dialogEmailExistsTitle)
                    .setMessage(Translation.signup.dialogEmailExistsMsg)
                    .setNegativeButton(Translation.defaultSection.cancel, CancelDismissListener)
                    .setPositiveButton(
                            Translation.signup.dialogEmailExistsPositiveBtn.uppercase(),
                            object : DialogInterface.OnClickListener {
                                override fun onClick(di: DialogInterface, i: Int) {
                                    requireBaseActivity()?.onBackPressed()
                                }
                            }
                    )
                    .show()
            }
        }
    }

    /**
     * The passed error is not inspected: every call shows the same no-internet dialog after hiding
     * the progress view.
     */
    override fun showError(error: ViewError) {
        setLoading(false)
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(Translation.error.noInternetTitle)
                .setMessage(Translation.error.noInternetMessage)
                .setPositiveButton(Translation.defaultSection.ok, OkDismissListener)
                .show()
        }
    }

    /**
     * Both error callbacks lead to the same dialog.
     */
    override fun showError3(viewError: ViewError) = showError(viewError)

    private class EmailTextWatcher(private val fragment: NameMailComponentFragment) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // The flag and button update at once, while the error text appears only after a pause.
        override fun afterTextChanged(s: Editable?) {
            fragment.binding.emailTil.error = null
            fragment.setEmailValid(s?.isValidEmail() ?: false)

            fragment.updateContinueButton()

            // Show the email error only after typing has paused
            fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch {
                delay(1200)
                fragment.emailCheckFinished = false
                // Set error
                fragment.binding.emailTil.error =
                    (if (!fragment.isEmailValid()) Translation.signup.invalidEmail else null)
                delay(250)
                fragment.emailCheckFinished = true
            }
        }
    }

    /**
     * Public setters used by the listeners; callers must also call updateContinueButton for the
     * button to follow.
     */
    fun setEmailValid(valid: Boolean) {
        emailValid = valid
    }

    fun setNameValid(valid: Boolean) {
        nameValid = valid
    }
}

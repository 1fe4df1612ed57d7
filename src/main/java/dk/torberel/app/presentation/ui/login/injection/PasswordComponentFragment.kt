/*
 * Runs the password step of signup: the user types a password twice, the code checks it against a
 * pattern and for a match, and continue is enabled only when both checks pass. Every text change
 * calls updateContinueButton, which recomputes passwordValid and repeatValid. showValidationErrors
 * only reads those two flags, so it must run after an update to show current state. On continue,
 * the password goes to the presenter, a progress view shows for one second, and then
 * JustShowFragment replaces the container on the back stack.
 */
package dk.torberel.app.presentation.ui.login.injection

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import dk.torberel.app.databinding.FragmentSignupPasswordComponentBinding
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.components.MobileAccessPasswordView
import dk.torberel.app.presentation.ui.login.components.MobileAccessPresenterView
import dk.torberel.app.presentation.viewbinding.fragmentViewBinding
import dk.torberel.app.util.hideKeyboard
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import no.torberel.activities.R

class PasswordComponentFragment :
    BaseFragment(R.layout.fragment_signup_password_component),
    MobileAccessPresenterView {
    private val bindingDelegate = fragmentViewBinding(FragmentSignupPasswordComponentBinding::bind)
    private val binding by bindingDelegate

    private var passwordValid = false
    private var repeatValid = false
    private var typing = false
    /**
     * Shared by both fields, so an edit in either one cancels the delayed error display still
     * pending from the other.
     */
    private var validationJob: Job? = null

    /**
     * Lateinit, so reading it before onViewCreated has run the injection throws.
     */
    lateinit var presenter: MobileAccessPasswordView

    /**
     * Built once, on first use. matches() requires the whole input to fit: at least 8 characters
     * with at least one digit and one ASCII letter, so "abcdefg1" passes and "abcdefgh" fails.
     */
    private val passwordPattern = lazy {
        Regex("(?=.*?[0-9])(?=.*?[A-Za-z])(^.{8,}$)")
    }

    private fun updateContinueButton() {
        // continue is only enabled for a valid password that matches the repeated one
        val password = binding.passwordEt.text.toString().trim()
        passwordValid = isPasswordValid(password)

        val repeat = binding.repeatPasswordEt.text.toString().trim()
        // Both values are trimmed first, so "abc12345 " and "abc12345" count as matching.
        repeatValid = password == repeat

        binding.continueBtn.isEnabled = passwordValid && repeatValid
    }

    private fun isPasswordValid(password: CharSequence): Boolean {
        return passwordPattern.value.matches(password)
    }

    private fun submitPassword() {
        // Sends the trimmed password, the same value that passed validation.
        presenter.showWeakPassword(binding.passwordEt.text.toString().trim())

        // hide keyboard
        binding.passwordEt.hideKeyboard()

        // show progress bar
        setLoading(show = true)
        // The progress view stays up for 1000 ms before moving on, and the delay is tied to the
        // view lifecycle.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
                // The coroutine belongs to the view lifecycle, so if the view is destroyed during
                // this delay it is cancelled and the replace never happens.
                delay(1000)
                setLoading(show = false)

                requireBaseActivity()?.replaceFragment(
                    containerId = R.id.containerFl,
                    fragment = JustShowFragment(),
                    isAddedOnBackStack = true
                )
        }
    }

    private fun createFocusListener(): View.OnFocusChangeListener {
        // Fires on both gaining and losing focus, and shows errors at once, without the typing
        // delay.
        return View.OnFocusChangeListener { _, _ ->
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                typing = false
                updateContinueButton()
                showValidationErrors()
                delay(250)
                typing = true
            }
        }
    }

    private fun showValidationErrors() {

        // we update but show validation errors only if these fields has been edited, not blank
        if (binding.passwordEt.text.isNullOrBlank().not() && !passwordValid) {
            binding.passwordTil.error = Translation.signup.invalidPassword
        } else {
            binding.passwordTil.error = null
        }

        if (binding.repeatPasswordEt.text.isNullOrBlank().not() && !repeatValid) {
            binding.repeatPasswordTil.error = Translation.signup.invalidPasswordMatch
        } else {
            binding.repeatPasswordTil.error = null
        }
    }

    private fun bindPasswordListener() {
        binding.passwordEt.onFocusChangeListener = createFocusListener()
        binding.passwordEt.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // ignore
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // ignore
                }

                override fun afterTextChanged(s: Editable?) {
                    // Clears any old error right away so it does not stay visible while the user
                    // is still editing.
                    binding.passwordTil.error = null
                    updateContinueButton()

                    // after user stops typing, show validation state
                    validationJob?.cancel()
                    validationJob = viewLifecycleOwner.lifecycle.coroutineScope.launch {
                        typing = false
                        delay(1200)
                        showValidationErrors()
                        delay(250)
                        typing = true
                    }
                }
            }
        )
    }

    private fun bindRepeatPasswordListener() {
        binding.repeatPasswordEt.onFocusChangeListener = createFocusListener()
        binding.repeatPasswordEt.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // ignore
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // ignore
                }

                override fun afterTextChanged(s: Editable?) {
                    // Clears the repeat error only, because the shared job is cancelled next and
                    // would otherwise leave a stale message.
                    binding.repeatPasswordTil.error = null
                    updateContinueButton()

                    // after user stops typing, show validation state
                    validationJob?.cancel()
                    validationJob = viewLifecycleOwner.lifecycle.coroutineScope.launch {
                        delay(1200)
                        typing = false
                        showValidationErrors()
                        delay(250)
                        typing = true
                    }
                }
            }
        )
    }

    private fun setupToolbar() {
        binding.include3.signUpTb.apply {
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            title = Translation.signup.title
            this@PasswordComponentFragment.context?.let {
                setBackgroundColor(ContextCompat.getColor(it, R.color.backgroundColor))
                // The back handler is only attached when the fragment has a context; it pops the
                // fragment manager's back stack.
                setNavigationOnClickListener { fragmentManager?.popBackStack() }
            }
        }
    }

    // PRESENTER FUNCTION

    override fun setLoading(show: Boolean) {
        // The content and the progress view are never visible at the same time.
        binding.content.isVisible = !show
        binding.progress.isVisible = show
    }

    // BASE FRAGMENT FUNCTION

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // Switches to pan while paused, so the resize mode set in onResume applies only while this
        // screen is in the foreground.
        baseActivity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        baseActivity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // Must come before presenter.onViewCreated, which is the first use of the lateinit
        // presenter.
        appComponent.inject(this)
        presenter.onViewCreated(this)

        binding.continueBtn.setOnClickListener {
            submitPassword()
        }
        // The listeners are attached after the presenter is ready, because submitPassword calls
        // it.
        bindPasswordListener()
        bindRepeatPasswordListener()
        setupToolbar()
    }
}

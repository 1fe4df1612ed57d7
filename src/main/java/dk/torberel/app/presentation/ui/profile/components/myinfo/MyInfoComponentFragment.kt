/*
 * Shows and edits the user's name, e-mail, phone and address as the MyInfoView that
 * MyInfoPresenter drives. onViewCreated injects, wires the save, e-mail and phone-verify clicks,
 * then attaches the view and asks the presenter to load. The presenter fills the fields through
 * the show methods and reads them back through the trimmed getters when it saves. A click on the
 * e-mail field opens a drawer, and an address the drawer returns with RESULT_OK is shown and saved
 * at once. emailVerified is the only state the fragment keeps: the presenter sets it and a
 * returned address clears it.
 */
package dk.torberel.app.presentation.ui.profile.components.myinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.profile.components.drawer.DrawerMenuFragment
import dk.torberel.app.presentation.ui.profile.components.drawer.DrawerVerifyFragment
import dk.torberel.app.presentation.ui.profile.components.drawer.DrawerVerifyPhoneFragment
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The user's name, e-mail, phone and address, edited in place and saved through the presenter.
 * The presenter's e-mail dialog is the e-mail drawer: edit the address, or verify it; the phone
 * row's verify opens the phone's drawer.
 */
class MyInfoComponentFragment : BaseFragment(), MyInfoView
{
    @Inject
    lateinit var presenter: MyInfoPresenter

    @Inject
    lateinit var appConfig: AppConfig

    private var emailVerified = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_myinfo_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs here rather than in onCreate, and must stay before the click listeners
        // and the presenter calls below, since presenter is lateinit.
        appComponent.inject(this)
        view.findViewById<Button>(R.id.saveBtn).apply {
            text = Translation.defaultSection.ok
            // true is hideProgress, so a save from this button shows no progress bar; the
            // presenter only disables the button until the result arrives.
            setOnClickListener { presenter.save(true) }
        }
        // the e-mail drawer: edit the address, or verify it
        view.findViewById<View>(R.id.emailEt).setOnClickListener { showEmailDialog(getEmail(), getEmail().isEmpty(), emailVerified) }
        // the phone's drawer sends a code to the number and checks the code typed
        view.findViewById<View>(R.id.verifyPhoneBtn).setOnClickListener {
            // The phone drawer gets the trimmed phone text, which is an empty string when the
            // field is empty or the view is gone.
            openComponentDrawer(DrawerVerifyPhoneFragment::class.java, bundleOf(DrawerVerifyPhoneFragment.PHONE to getPhone()))
        }
        // The view is attached before load, because load and the results it triggers reach the
        // view through the presenter's attached view.
        presenter.onViewCreated(this)
        presenter.load()
    }

    // Returns null once the fragment's view is gone. In that case every setter below does nothing
    // and every getter returns an empty string.
    private fun field(id: Int): EditText? = view?.findViewById(id)

    override fun setProgressVisible(visible: Boolean)
    {
        view?.findViewById<View>(ViewIds.progressBar)?.isVisible = visible
    }

    // Loading and saving share the same progress bar.
    override fun setLoading(visible: Boolean) = setProgressVisible(visible)

    override fun setSaveEnabled(enabled: Boolean)
    {
        view?.findViewById<View>(R.id.saveBtn)?.isEnabled = enabled
    }

    override fun setEditable(editable: Boolean)
    {
        // Enables or disables all four fields together. showName and showPhone then set their own
        // field's state, so they must run after this, as the presenter's showUser does, for a
        // verified name to stay locked.
        listOf(R.id.nameEt, R.id.emailEt, R.id.phoneEt, R.id.addressEt).forEach { field(it)?.isEnabled = editable }
    }

    override fun showName(name: String, isEditable: Boolean)
    {
        field(R.id.nameEt)?.apply { setText(name); isEnabled = isEditable }
    }

    override fun showEmail(email: String)
    {
        field(R.id.emailEt)?.setText(email)
    }

    override fun showPhone(phone: String, isEditable: Boolean)
    {
        field(R.id.phoneEt)?.apply { setText(phone); isEnabled = isEditable }
    }

    override fun showAddress(address: String)
    {
        field(R.id.addressEt)?.setText(address)
    }

    override fun showSaveError()
    {
        showError(ViewError(Translation.error.errorTitle, Translation.error.unknownError, true, false))
    }

    override fun showSavedMessage()
    {
        Toast.makeText(context, Translation.defaultSection.ok, Toast.LENGTH_SHORT).show()
    }

    override fun showEmailDialog(email: String, required: Boolean, verified: Boolean)
    {
        // The flag and the field text are set before the drawer opens, so they match what the
        // drawer is given. The drawer gets the address, whether one is required, and the verified
        // flag, and its result returns under EMAIL_REQUEST. The presenter calls this with an empty
        // address, required true and verified false when the loaded user has no e-mail.
        emailVerified = verified
        showEmail(email)
        val args = bundleOf(DrawerVerifyFragment.EMAIL to email, DrawerVerifyFragment.REQUIRED to required, DrawerMenuFragment.VERIFIED to verified)
        openComponentDrawer(DrawerMenuFragment::class.java, args, EMAIL_REQUEST)
    }

    // An address edited in the drawer is saved like the other fields.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        val email = data?.getStringExtra(DrawerVerifyFragment.EMAIL)
        // A result is applied only when it has this request code, RESULT_OK and an e-mail extra. A
        // cancelled drawer, or one that returns no address, leaves the field and the flag
        // unchanged.
        if (requestCode == EMAIL_REQUEST && resultCode == Activity.RESULT_OK && email != null)
        {
            // Any returned address resets the verified flag, even one equal to the old address.
            emailVerified = false
            showEmail(email)
            // The address is saved at once with hideProgress true, the same as the save button.
            presenter.save(true)
        }
    }

    // The getters trim, so a field holding only spaces reads as empty, and save then sends that
    // value as null.
    override fun getPhone(): String = field(R.id.phoneEt)?.text?.toString()?.trim() ?: ""

    override fun getEmail(): String = field(R.id.emailEt)?.text?.toString()?.trim() ?: ""

    override fun getName(): String = field(R.id.nameEt)?.text?.toString()?.trim() ?: ""

    override fun getAddress(): String = field(R.id.addressEt)?.text?.toString()?.trim() ?: ""

    override fun isEmailVerified(): Boolean = emailVerified

    companion object
    {
        // This request code ties the e-mail drawer's result to onActivityResult.
        private const val EMAIL_REQUEST = 31
    }
}

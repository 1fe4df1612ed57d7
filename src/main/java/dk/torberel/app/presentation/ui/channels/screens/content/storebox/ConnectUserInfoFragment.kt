/*
 * Collects an email and a phone number, checks the email as the user types, and hands both trimmed
 * values to the presenter's showCredentialsError when Continue is tapped. Once the email field has
 * been edited, the Continue button is enabled only while the email passes isValidEmail. The phone
 * field is read without any check. The presenter is assigned from outside, and while it is null a
 * click does nothing.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.storebox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.util.isValidEmail
import dk.torberel.app.util.onTextChanged

class ConnectUserInfoFragment : Fragment()
{

    var presenter:ConnectStoreboxPresenterView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(no.torberel.activities.R.layout.fragment_storeboxconnect_userinfo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextInputLayout>(ViewIds.userinfoEmailTil).editText?.onTextChanged {
            // Null text counts as invalid, so the error shows and the button is disabled.
            val valid = it?.isValidEmail() ?: false
            if (!valid)
            {
                requireView().findViewById<TextInputLayout>(ViewIds.userinfoEmailTil).error = Translation.signup.invalidEmail
            }
            // The message text is set only for invalid input, and valid input only clears
            // isErrorEnabled, which hides the error. The old text stays on the layout until the
            // next failure sets it again.
            requireView().findViewById<TextInputLayout>(ViewIds.userinfoEmailTil).isErrorEnabled = !valid

            requireView().findViewById<Button>(ViewIds.userinfoContinueBtn).isEnabled = valid
        }

        requireView().findViewById<Button>(ViewIds.userinfoContinueBtn).setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(view: View)
            {
                presenter?.let { presenter ->
                    presenter.showCredentialsError(requireView().findViewById<TextInputLayout>(ViewIds.userinfoEmailTil).editText?.text.toString().trim(), requireView().findViewById<TextInputLayout>(ViewIds.userinfoPhoneTil).editText?.text.toString().trim())
                }
            }
        })
    }

}

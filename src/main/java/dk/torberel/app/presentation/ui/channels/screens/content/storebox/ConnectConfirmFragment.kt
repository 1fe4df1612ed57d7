/*
 * Shows a confirm screen with a code field and passes the trimmed code to the presenter's
 * showMessage when the keyboard's Go action fires. The layout is inflated in onCreateView and the
 * listener is attached in onViewCreated, once the view exists. The presenter is assigned from
 * outside; while it is null the entered code is dropped.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.storebox

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import dk.torberel.app.ViewIds

class ConnectConfirmFragment : Fragment()
{

    var presenter:ConnectStoreboxPresenterView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(no.torberel.activities.R.layout.fragment_storeboxconnect_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextInputLayout>(ViewIds.connectCodeTil).editText?.setOnEditorActionListener(object : TextView.OnEditorActionListener
        {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean
            {
                // 2 = IME action "Go"
                if(actionId == 2)
                {
                    presenter?.showMessage(view.text.toString().trim())
                }
                // Returning false leaves the action unhandled, so the editor's default processing
                // still runs after the presenter call.
                return false
            }
        })
    }

}

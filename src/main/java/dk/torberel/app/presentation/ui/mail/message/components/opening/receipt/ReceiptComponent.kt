/*
 * Shows the read-receipt gate and reports the user's answer, together with the legal-notice flag
 * from the fragment arguments, to the injected OpeningReceiptView. That presenter may call
 * setLoading back while it waits, and setLoading switches the progress bar and both buttons
 * together.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The gate before a message that asks for a read receipt opens: opening it sends the receipt.
 */
class ReceiptComponent : BaseFragment(), OpeningReceiptDisplay
{
    @Inject
    lateinit var viewProperty: OpeningReceiptView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_receipt_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        viewProperty.attachView(this)
        // The opening screen says whether the message is a legal notice.
        val isLegalNotice = arguments?.getBoolean(MessageOpeningActivity.ARG_FLAG) ?: false
        // Both buttons capture the flag read once above, which is false when there are no
        // arguments or no such key.
        view.findViewById<Button>(R.id.proceedBtn).setOnClickListener { viewProperty.showReceipt(true, isLegalNotice) }
        view.findViewById<Button>(R.id.cancelBtn).setOnClickListener { viewProperty.showReceipt(false, isLegalNotice) }
    }

    override fun setLoading(isLoading: Boolean)
    {
        view?.findViewById<View>(R.id.progressBar)?.visibility = if (isLoading) View.VISIBLE else View.GONE
        // Disabling both buttons while loading keeps a second answer from being sent during the
        // wait. setLoading(false) enables them again.
        view?.findViewById<View>(R.id.proceedBtn)?.isEnabled = !isLoading
        view?.findViewById<View>(R.id.cancelBtn)?.isEnabled = !isLoading
    }
}

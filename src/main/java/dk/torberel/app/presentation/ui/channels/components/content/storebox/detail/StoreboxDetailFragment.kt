/*
 * Shows one receipt whose id comes from the RECEIPT_ID argument. onViewCreated injects the
 * presenter, wires the share, save and delete buttons to that id, attaches itself and asks the
 * presenter to load the receipt. The presenter answers through the view methods: setLoading
 * toggles the progress bar, showReceipt fills the toolbar and a web view with an HTML table of
 * items, and shareReceipt opens the system chooser with a URL. Saving goes through a folder picker
 * whose result goes back to the presenter with the same id. A finished delete or save closes the
 * screen by going back.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.storebox.StoreboxReceipt
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.folder.screens.FolderPickerActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import no.torberel.activities.R

/**
 * One Storebox receipt, given by its id under "StoreboxReceipt" (ChannelContentActivity sets it
 * from a notification's item id). The presenter loads it; the receipt can be shared, saved to a folder or deleted.
 */
class StoreboxDetailFragment : BaseFragment(), ChannelContentStoreboxDetailComponentView
{
    @Inject
    lateinit var presenter: ChannelContentStoreboxDetailComponentPresenter

    @Inject
    lateinit var formatter: TorberelFormatter

    // The folder picked: the receipt is saved there.
    private val pickFolder = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val folder = result.data?.getSerializableExtra("res") as? Folder
        // The id is read again from the arguments because this launcher is a property initializer;
        // activity-result launchers must be registered while the fragment is constructed, before
        // onViewCreated has run.
        val receiptId = arguments?.getString(RECEIPT_ID)
        // All three must hold before anything is saved. A cancelled picker, a result with no
        // Folder under "res", or a missing id saves nothing.
        if (result.resultCode == Activity.RESULT_OK && folder != null && receiptId != null) presenter.saveReceipt(receiptId, folder.id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_storebox_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the first use of presenter below, because a lateinit property
        // throws if it is read before it is set.
        appComponent.inject(this)
        view.findViewById<AppToolbar>(ViewIds.mainTb).apply {
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { baseActivity?.onBackPressed() }
        }
        // Without a receipt id the method stops here. No button gets a listener, the presenter is
        // never attached and nothing loads.
        val receiptId = arguments?.getString(RECEIPT_ID) ?: return
        view.findViewById<Button>(R.id.shareBtn).apply {
            text = Translation.overlaymenu.shareSheet
            setOnClickListener { presenter.shareReceipt(receiptId) }
        }
        view.findViewById<Button>(R.id.saveBtn).apply {
            text = Translation.overlaymenu.archive
            // The picker is started with "pick" set to true, and the chosen folder comes back
            // under "res" to pickFolder above.
            setOnClickListener { pickFolder.launch(Intent(context, FolderPickerActivity::class.java).putExtra("pick", true)) }
        }
        view.findViewById<Button>(R.id.deleteBtn).apply {
            text = Translation.overlaymenu.delete
            setOnClickListener { presenter.deleteReceipt(receiptId) }
        }
        // The view is attached first and the receipt requested second.
        presenter.onViewCreated(this)
        presenter.loadReceipt(receiptId)
    }

    override fun setLoading(loading: Boolean)
    {
        view?.findViewById<View>(R.id.progressBar)?.isVisible = loading
    }

    // The shop and total in the toolbar, the bought items on the receipt's page.
    override fun showReceipt(receipt: StoreboxReceipt)
    {
        // The view can be gone by the time the receipt arrives, and the receipt is then dropped.
        val view = view ?: return
        view.findViewById<AppToolbar>(ViewIds.mainTb).apply { title = receipt.merchant; subtitle = receipt.total }
        // Each item becomes one table row with its name and price HTML-escaped, and a missing
        // value becomes an empty cell. For example, an item named "Tea & milk" priced "12,00"
        // gives <tr><td>Tea &amp; milk</td><td>12,00</td></tr>. A receipt with no items gives an
        // empty table.
        val lines = receipt.items.orEmpty().joinToString("") { "<tr><td>${TextUtils.htmlEncode(it.name ?: "")}</td><td>${TextUtils.htmlEncode(it.price ?: "")}</td></tr>" }
        view.findViewById<WebView>(R.id.webView).apply {
            isVisible = true
            // Each load replaces the web view's earlier content with the newly built table,
            // declared as UTF-8 HTML.
            loadDataWithBaseURL(null, "<table>$lines</table>", "text/html", "UTF-8", null)
        }
    }

    // A finished delete leaves the screen through the same back action as the toolbar arrow.
    override fun onReceiptDeleted()
    {
        baseActivity?.onBackPressed()
    }

    // A finished save leaves the screen the same way as a delete.
    override fun onReceiptSaved()
    {
        baseActivity?.onBackPressed()
    }

    override fun shareReceipt(url: String)
    {
        // The URL from the presenter is sent as plain text, and the chooser carries the share
        // label as its title.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(send, Translation.overlaymenu.shareSheet))
    }

    companion object
    {
        const val RECEIPT_ID = "StoreboxReceipt"
    }
}

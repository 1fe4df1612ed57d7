/*
 * Debug screen that lists hostnames, with buttons to clear the list, restore the defaults and add
 * an entry. The first row action sends the host to presenter.copyUrl, which runs the DNS check,
 * and the second removes the host. The presenter calls back showUrls with the list and showResult
 * with each outcome. In onCreate, the listeners are bound before injection, but they only read
 * presenter when tapped. Injection must precede onViewCreated, and runAllTests then fills the
 * list.
 */
package dk.torberel.app.presentation.ui.debug.screens.dnssec

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseActivity
import javax.inject.Inject
import no.torberel.activities.R

class DebugDnssecTesterActivity : BaseActivity(), DnssecView {

    @Inject
    lateinit var presenter: DnssecPresenterContract

    private val adapter = DnssecAdapter()

    private fun bindButtons() {
        // The safe call means a view missing from the layout is silently left unwired.
        findViewById<Button>(ViewIds.clearBtn)?.apply {
            setOnClickListener {
                presenter.clearResults()
            }
        }
        findViewById<Button>(ViewIds.resetBtn)?.apply {
            setOnClickListener {
                presenter.loadUrls()
            }
        }
        findViewById<Button>(ViewIds.addBtn)?.apply {
            setOnClickListener {
                val txt = this@DebugDnssecTesterActivity.findViewById<EditText>(ViewIds.addEt)
                // The text is trimmed before it is added, and the field is not cleared afterwards.
                val text = txt?.text?.trim().toString()
                presenter.testUrl(text)
            }
        }
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(ViewIds.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(
                this@DebugDnssecTesterActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
        }
        findViewById<RecyclerView>(ViewIds.recyclerView)?.apply {
            adapter = this@DebugDnssecTesterActivity.adapter
        }
        // Each row callback receives that row's hostname string.
        adapter.setOnSecondAction {
            presenter.removeUrl(it)
        }
        adapter.setOnFirstAction {
            presenter.copyUrl(it)
        }
    }

    override fun showUrls(data: List<String>) {
        adapter.setUrls(data)
        // A full refresh is used because the whole list is replaced on every change.
        adapter.notifyDataSetChanged()
    }

    /**
     * Each lookup opens its own dialog, so several results can stack on screen.
     */
    override fun showResult(url: String, res: String) {
        AlertDialog.Builder(this)
            .setTitle(url)
            .setMessage(res)
            .setPositiveButton(Translation.defaultSection.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_dnssec)
        bindButtons()
        setupRecyclerView()

        // This must run before any presenter call, since presenter is a lateinit field.
        component.inject(this)
        presenter.onViewCreated(this)
        presenter.runAllTests()
    }
}

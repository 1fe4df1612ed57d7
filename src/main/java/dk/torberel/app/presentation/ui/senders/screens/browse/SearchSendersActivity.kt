/*
 * Searches senders by text and shows the results in a list built on SenderListComponent's adapter.
 * Each edit of the search field sends the trimmed text to the presenter. No category is handed
 * over, so the presenter's first load from onViewCreated uses empty text and the presenter's
 * initial categoryId of 0. Tapping a row opens SenderDetailActivity with that sender's id.
 */
package dk.torberel.app.presentation.ui.senders.screens.browse

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.senders.components.list.SenderListComponent
import dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import no.torberel.activities.R

/**
 * Search for senders: the user's own at first, then those the server finds whose name holds the text.
 */
class SearchSendersActivity : BaseActivity(), BrowseCategoryListView
{
    @Inject
    lateinit var presenter: BrowseCategoryView

    private val adapter = SenderListComponent.SenderAdapter { sender ->
        startActivity(Intent(this, SenderDetailActivity::class.java).putExtra(SenderDetailActivity.SENDER_ID, sender.id))
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_senders)
        // Injection comes after setContentView and before the presenter is used below.
        getAppComponent().inject(this)

        findViewById<AppToolbar>(ViewIds.mainTb).apply {
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { onBackPressed() }
        }
        findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@SearchSendersActivity)
            // this@SearchSendersActivity picks the activity's adapter rather than the
            // RecyclerView's own property.
            adapter = this@SearchSendersActivity.adapter
        }
        findViewById<EditText>(R.id.searchEt).addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?)
            {
                // The text is trimmed, so "  abc " searches "abc" and spaces alone search an empty
                // string. Every edit starts a new search with category 0.
                presenter.onSearch(s?.toString()?.trim() ?: "")
            }
        })
        // Attaching the view also starts the first load, with empty text.
        presenter.onViewCreated(this)
    }

    override fun showSenders(senders: List<Sender>)
    {
        adapter.replaceSenders(senders)
    }

    override fun setProgressVisible(visible: Boolean)
    {
        findViewById<View>(ViewIds.progressBar).isVisible = visible
    }

    override fun setContentVisible(visible: Boolean)
    {
        // Only the list is toggled, the same as in BrowseCategoryActivity.
        findViewById<View>(ViewIds.recyclerView).isVisible = visible
    }
}

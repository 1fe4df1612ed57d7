/*
 * Lists the senders of the category passed in the intent, with the category's name as the toolbar
 * title and a back arrow. It reuses SenderListComponent's adapter, so rows show the sender's name
 * and unread count and open SenderDetailActivity. The presenter answers through showSenders,
 * setProgressVisible and setContentVisible.
 */
package dk.torberel.app.presentation.ui.senders.screens.browse

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.SenderCategory
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.senders.components.list.SenderListComponent
import dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The senders of one category; CategoriesFragment hands the category under its class name.
 */
class BrowseCategoryActivity : BaseActivity(), BrowseCategoryListView
{
    @Inject
    lateinit var presenter: BrowseCategoryView

    private val adapter = SenderListComponent.SenderAdapter { sender ->
        startActivity(Intent(this, SenderDetailActivity::class.java).putExtra(SenderDetailActivity.SENDER_ID, sender.id))
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browse_category)
        // Injection comes after setContentView and before the presenter is used below.
        getAppComponent().inject(this)

        // A missing or wrong-typed extra gives null, which clears the title and hands no category
        // to the presenter.
        val category = intent.getSerializableExtra(SenderCategory::class.java.name) as? SenderCategory
        findViewById<AppToolbar>(ViewIds.mainTb).apply {
            title = category?.name
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { onBackPressed() }
        }
        findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@BrowseCategoryActivity)
            adapter = this@BrowseCategoryActivity.adapter
        }

        // Here onViewCreated runs before onCategorySelected, and the presenter reads its
        // categoryId inside the block it launches in onViewCreated.
        presenter.onViewCreated(this)
        category?.let { presenter.onCategorySelected(it.id) }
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
        // Only the list is toggled, because this screen has no empty text.
        findViewById<View>(ViewIds.recyclerView).isVisible = visible
    }
}

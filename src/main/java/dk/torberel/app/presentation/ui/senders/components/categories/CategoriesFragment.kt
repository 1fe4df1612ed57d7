/*
 * Shows a list of sender categories and opens a browse screen for the one tapped. Once the view
 * exists, the fragment injects its dependencies, connects a RecyclerView to the adapter and
 * attaches itself to the presenter. Categories come straight from a Segment in the arguments, or
 * else from the presenter, which later calls showCategories.
 */
package dk.torberel.app.presentation.ui.senders.components.categories

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.SenderCategory
import dk.torberel.app.domain.models.sender.Segment
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryActivity
import javax.inject.Inject
import no.torberel.activities.R

class CategoriesFragment() : BaseFragment(), CategoriesViewContract
{
    @Inject
    lateinit var presenter: CategoriesPresenterContract

    private lateinit var adapter:CategoriesAdapter

    private fun onCategoryClick(category: SenderCategory)
    {
        val intent = Intent(context, BrowseCategoryActivity::class.java)
        // The category is stored under its class name as the key, so a reader must look it up with
        // that same key.
        intent.putExtra(SenderCategory::class.java.name, category)
        startActivity(intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        return inflater.inflate(R.layout.fragment_list_component, container, false)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run before presenter is first read below, because reading a lateinit
        // property before it is set throws.
        appComponent.inject(this)

        adapter = CategoriesAdapter(::onCategoryClick)
        view.findViewById<androidx.recyclerview.widget.RecyclerView>(ViewIds.recyclerView).layoutManager = LinearLayoutManager(context)
        view.findViewById<androidx.recyclerview.widget.RecyclerView>(ViewIds.recyclerView).adapter = adapter

        // The view is attached before any request, so the presenter's later callbacks have a view
        // to reach.
        presenter.onViewCreated(this)

        // Use the categories passed with the segment, otherwise request them
        val segment = arguments?.getParcelable<Segment>(Segment::class.java.name)
        val categories = segment?.categories
        // Missing arguments, a missing segment and a segment whose categories is null all lead to
        // a presenter request.
        if(categories != null)
        {
            showCategories(categories)
        }else
        {
            presenter.onCategoriesRequested()
        }
    }

    override fun showCategories(categories: List<SenderCategory>)
    {
        // adapter is set only in onViewCreated, so a call made before that throws on the
        // uninitialized lateinit.
        adapter.replaceCategories(categories)
    }
}

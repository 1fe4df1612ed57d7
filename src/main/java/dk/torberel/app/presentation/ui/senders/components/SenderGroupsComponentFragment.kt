/*
 * Lists a Sender's groups in a RecyclerView and opens RegisterGroupFragment when a group is
 * tapped. The Sender comes serialized in the arguments under its simple class name. Both
 * onViewCreated and setArguments forward it to the presenter. The presenter calls back showSender,
 * which stores the sender and fills the adapter.
 */
package dk.torberel.app.presentation.ui.senders.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.domain.models.sender.SenderGroup
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.senders.components.register.RegisterGroupFragment
import no.torberel.activities.R
import javax.inject.Inject

class SenderGroupsComponentFragment : BaseFragment(), SenderGroupsViewContract
{

    @Inject
    lateinit var presenter: SenderGroupsPresenterContract
    // Set only in showSender; onGroupClick reads it to build the registration arguments.
    private lateinit var sender: Sender

    private lateinit var adapter: SenderGroupsAdapter

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_list_component, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here rather than earlier, so the presenter exists only from this point
        // on; setArguments relies on that.
        this.getAppComponent().inject(this)

        // The bound reference makes onGroupClick the adapter's callback for a tapped row.
        this.adapter = SenderGroupsAdapter(::onGroupClick)

        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = LinearLayoutManager(this.context)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = this.adapter

        this.presenter.attachView(this)

        // The as? cast yields null when the entry is missing or is not a Sender; then nothing is
        // loaded.
        val sender = arguments?.getSerializable(Sender::class.simpleName) as? Sender
        if(sender != null)
            this.presenter.getSenderGroups(sender)
    }

    override fun setArguments(args: Bundle?)
    {
        super.setArguments(args)
        // setArguments can run before onViewCreated. The isInitialized guard then skips the
        // lateinit presenter and leaves loading to onViewCreated.
        if(arguments != null && this::presenter.isInitialized)
        {
            val sender = arguments!!.getSerializable(Sender::class.simpleName) as? Sender
            if(sender != null)
                presenter.getSenderGroups(sender)
        }
    }

    override fun showSender(sender: Sender)
    {
        this.sender = sender
        // Null groups are shown as an empty list.
        this.adapter.replaceGroups(sender.groups ?: listOf())
    }

    private fun onGroupClick(group: SenderGroup)
    {
        // Combines the tapped group with the stored sender's id and isPublic flag.
        val args = RegisterGroupFragment.factory.createArguments(group, this.sender.id, this.sender.isPublic)
        // If requireBaseActivity returns null, no fragment is opened.
        this.requireBaseActivity()?.openFragment(RegisterGroupFragment::class.java, args)
    }
}

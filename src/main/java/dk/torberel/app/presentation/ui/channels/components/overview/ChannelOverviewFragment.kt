/*
 * Shows channel categories in a list driven by an epoxy controller and acts as the view side of
 * ChannelOverviewPresenter. On view creation it injects dependencies, attaches itself to the
 * presenter, wires the list and pull-to-refresh, then calls onRetry to start loading. The
 * presenter calls back into setLoading, showCategories, showCategory, showError and showChannel.
 * Channel clicks go to the presenter, which may then call showChannel to open the content screen.
 * A shared companion flag lets other code ask for a reload the next time the fragment resumes.
 */
package dk.torberel.app.presentation.ui.channels.components.overview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelCategoryResult
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.channels.screens.search.ChannelSearchActivity
import dk.torberel.app.util.activityNavigator

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_channel_list_component.*

import no.torberel.activities.R

class ChannelOverviewFragment : BaseFragment(), ChannelOverviewView
{
    // The flag lives on the companion, so it is shared by every instance; onResume clears it
    // before reloading, so one request causes at most one reload.
    companion object
    {
        // When set, the channel list is reloaded on the next onResume
        var refreshOnResume: Boolean = false
    }

    @Inject
    lateinit var presenter: ChannelOverviewPresenter

    private val epoxyController = ChannelEpoxyController()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_channel_list_component, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come before attachView, since presenter is lateinit and would throw if
        // read earlier.
        getAppComponent().inject(this)
        presenter.attachView(this)
        setupRecyclerView()


        // A user pull goes to the presenter with false, the same call onResume makes after a
        // refresh request.
        refreshSrl.setOnRefreshListener {
            presenter.setRefreshing(false)
        }

        presenter.onRetry()

        setHasOptionsMenu(true)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    private fun setupRecyclerView()
    {
        channelEpoxyRv.apply {
            layoutManager = LinearLayoutManager(this@ChannelOverviewFragment.context, LinearLayoutManager.VERTICAL, false)
            setController(epoxyController)
            // Clicks are not handled here; the presenter decides what to do and may call back into
            // showChannel.
            epoxyController.onClick = { channel ->
                presenter.openChannel(channel)
            }
        }
    }

    override fun setLoading(show: Boolean)
    {
        // The progress overlay and the refresh layout are never visible together; hiding the
        // loader also stops the pull-to-refresh spinner.
        progressFl.visibility = if(show) View.VISIBLE else View.GONE
        refreshSrl.visibility = if(show) View.GONE else View.VISIBLE
        if(!show) refreshSrl.isRefreshing = false
    }

    override fun showCategories(channelCategoryResults: List<ChannelCategoryResult>)
    {
        // Replaces the whole list, while showCategory passes a single category result to the
        // controller's updateSingle.
        epoxyController.setData(channelCategoryResults)
    }

    override fun showCategory(data: ChannelCategoryResult)
    {
        epoxyController.updateSingle(data)
    }

    override fun showError(url: String)
    {

        // Nothing is shown when the fragment has no context. Either button reports the user's
        // choice to the presenter; only the positive button opens the url.
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(Translation.channels.feedbackDialogTitle)
            builder.setMessage(Translation.channels.feedbackDialogMsg)
            builder.setPositiveButton(Translation.channels.feedbackDialogYesBtn)
            { dialog, which ->
                presenter.setFeedbackGiven(true)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            builder.setNegativeButton(Translation.channels.feedbackDialogNoBtn)
            { dialog, which ->
                presenter.setFeedbackGiven(false)
                dialog.dismiss()
            }

            val dialog: AlertDialog = builder.create()
            dialog.show()
        }
    }

    override fun showChannel(channel: Channel)
    {
        baseActivity?.let {
            it.activityNavigator().apply {
                setTarget(ChannelContentActivity::class.java)
                // The channel is stored under its class's simple name, so the content screen must
                // read it with that same key.
                putParcelable(Channel::class.java.simpleName, channel)
            }.start()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.channels, menu)
        // The installed item's title comes from Translation at runtime rather than from the menu
        // resource.
        menu.findItem(R.id.channels_installed).title = Translation.channels.installedBtn
    }

    override fun onResume()
    {
        super.onResume()
        if(refreshOnResume)
        {
            refreshOnResume = false
            // Shows the spinner before asking the presenter to refresh, so it looks like a user
            // pull.
            refreshSrl?.isRefreshing = true
            presenter.setRefreshing(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {

        if (item.itemId == R.id.channels_search)
        {
            // Without a context, search is not started and false is returned; the installed item
            // instead uses requireContext, which throws when detached.
            context?.let {
                startActivity(Intent(it, ChannelSearchActivity::class.java))
            } ?: kotlin.run {
                return false
            }
            return true
        }
        else if(item.itemId == R.id.channels_installed)
        {
            val intent = Intent(requireContext(), ChannelSearchActivity::class.java)
            // This extra tells the search screen to list only installed channels.
            intent.putExtra("showOnlyInstalled", true)
            startActivity(intent)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

}

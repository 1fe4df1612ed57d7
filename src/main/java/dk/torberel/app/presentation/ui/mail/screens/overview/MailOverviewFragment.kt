/*
 * Shows the mailbox as a paged list of messages, with "all" and "unread" tabs, a search field in
 * the options menu, pull-to-refresh and a banner for unverified users. User actions go to the
 * injected presenter. The presenter answers through the MailOverviewContent methods, which update
 * the list, loading state, title and verified views. Injection runs in onViewCreated, before any
 * presenter call, so the lateinit fields are unusable earlier. The query listener, the delayed
 * search runnable, resetSearch and onHiddenChanged all share the search state. A MOVE action hands
 * its message to openMoveScreen through selectedMessages.
 */
package dk.torberel.app.presentation.ui.mail.screens.overview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.internal.common.CommonUtils
import dk.torberel.app.ViewIds
import dk.torberel.app.databinding.FragmentMailOverviewBinding
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.home.screens.HomeActivity
import dk.torberel.app.presentation.ui.login.components.verification.VerificationComponent
import dk.torberel.app.presentation.ui.mail.folder.components.selectuser.SelectUserComponent
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity
import dk.torberel.app.presentation.ui.mail.folder.newfolders.errors.MessageAction
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import dk.torberel.app.presentation.viewbinding.viewBinding
import dk.torberel.app.util.IntentBuilder
import dk.torberel.app.util.EndlessRecyclerOnScrollListener
import dk.torberel.app.util.ViewAnimationsKt.fadeInFromHide
import dk.torberel.app.util.ViewAnimationsKt.fadeOutAndHide
import androidx.core.view.children
import androidx.core.view.isVisible
import javax.inject.Inject
import no.torberel.activities.R

class MailOverviewFragment : BaseFragment(), MailOverviewContent {

    /**
     * Injected in onViewCreated. Reading this or the other lateinit fields before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: MailOverviewView

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var torberelFormatter: TorberelFormatter

    /**
     * Built with the generated bind function, so it relies on onCreateView inflating
     * fragment_mail_overview.
     */
    private val viewBinding: FragmentMailOverviewBinding by viewBinding(FragmentMailOverviewBinding::bind)

    /**
     * Read by searchRunnable when it runs, not when it is posted, so the delayed search always
     * sends the latest typed text.
     */
    private var currentQuery: String? = null
    /**
     * Becomes true once a query longer than 3 characters is typed. After that every change is
     * forwarded, even a shorter one. For example, typing "mail" turns it on, and deleting back to
     * "ma" still searches. Only resetSearch or hiding the fragment turns it off.
     */
    private var searchActive: Boolean = false

    /**
     * Reset before each new query or refresh so paging starts again from the first page.
     */
    private var scrollListener: EndlessRecyclerOnScrollListener? = null

    // View
    private var controller: MailOverviewEpoxyController? = null
    /**
     * Taken by position from the inflated menu, so both items stay null until onCreateOptionsMenu
     * runs. Visibility changes made before then have no effect.
     */
    private var filterMenuItem: MenuItem? = null
    private var searchMenuItem: MenuItem? = null

    // State
    private val selectedMessages = ArrayList<Message>()

    // Auxillary
    private val searchRunnable = Runnable {
        scrollListener?.reset()
        presenter.showSearchQuery(currentQuery)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_mail_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        presenter.onViewCreated(this)

        viewBinding.refreshSrl.setOnRefreshListener {
            scrollListener?.reset()
            presenter.showLoading()
        }

        setupTabs()
        setupRecyclerView()
        setupUnverifiedBanner()
    }

    override fun onDestroy() {
        // Drops a pending delayed search so it cannot run after the fragment is destroyed.
        baseActivity?.mainHandler?.removeCallbacks(searchRunnable)
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Hiding clears the search state and hides the shared tab layout. It also restores the
        // toolbar title and closes the keyboard. The presenter gets the hidden flag in both
        // directions.
        if (hidden) {
            searchActive = false
            currentQuery = null
            setTabLayoutVisible(false)
            requireBaseActivity()?.supportActionBar?.setDisplayShowTitleEnabled(true)
            CommonUtils.hideKeyboard(requireContext(), viewBinding.refreshSrl)
        }
        presenter.closeSearch(hidden)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.inbox, menu)

        // Index 0 must be the filter item and index 1 the search item in R.menu.inbox. Reordering
        // the menu XML would swap them.
        filterMenuItem = menu.getItem(0)
        searchMenuItem = menu.getItem(1)

        val listener = object : MenuItem.OnActionExpandListener {
            // Returning true lets the search view collapse. resetSearch then restores the toolbar,
            // the tabs and the unfiltered list.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                timber.log.Timber.d("onMenuItemActionCollapse")
                resetSearch()
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                timber.log.Timber.d("onMenuItemActionExpand")
                return true
            }
        }
        searchMenuItem?.setOnActionExpandListener(listener)

        // If the action view is not a SearchView, the cast gives null and no search listeners are
        // attached.
        setupSearchView(searchMenuItem?.actionView as? SearchView)

        // Runs after both menu items are stored, so visibility changes through setSwipeEnabled can
        // reach them.
        presenter.setIsUserVerified()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.inbox_folder) {
            startActivity(NewFolderActivity.createBaseIntent(requireContext()))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The query is cleared before it is handed on, so the controller and the reload both see no
     * query.
     */
    private fun resetSearch() {
        searchActive = false
        currentQuery = null
        controller?.query = currentQuery
        presenter.showSearchQuery(currentQuery)
        CommonUtils.hideKeyboard(requireContext(), viewBinding.refreshSrl)

        setToolbarVisible(true)

        setTabLayoutVisible(true)
    }

    override fun onResume() {
        super.onResume()
        presenter.showEmptyList()
    }

    // region Private Methods
    private fun setupTabs() {

        setHasOptionsMenu(true)
        // The tab layout belongs to the activity and outlives this view. Clearing its listeners
        // and tabs first keeps a recreated view from adding a second pair of tabs and listeners.
        val tabLayout = baseActivity?.findViewById<TabLayout>(R.id.mainTablayout)

        tabLayout?.clearOnTabSelectedListeners()

        tabLayout?.removeAllTabs()

        var tab = tabLayout?.newTab()
        tab?.setText(Translation.inbox.filterBtnAll)
        // The tag is the only value the selection listener passes on, as its string form.
        tab?.setTag("all")
        if (tab != null) tabLayout?.addTab(tab)

        tab = tabLayout?.newTab()
        tab?.setText(Translation.inbox.filterBtnUnread)
        tab?.setTag("unread")
        if (tab != null) tabLayout?.addTab(tab)

        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                presenter.showSnackbar(tab?.tag.toString())
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        setupTopBarClick()
    }

    private fun setupUnverifiedBanner() {

        view?.findViewById<Button>(ViewIds.unverifiedButton)?.text = Translation.home.messagesUnverifiedButton
        view?.findViewById<TextView>(ViewIds.unverifiedTitle)?.text = Translation.home.messagesUnverifiedTitle
        view?.findViewById<TextView>(ViewIds.unverifiedMessage)?.text = Translation.home.messagesUnverifiedMessage

        // Sets both verification flags before opening the verification component.
        view?.findViewById<Button>(ViewIds.unverifiedButton)?.setOnClickListener {
            HomeActivity.setVerificationStarted(true)
            VerificationComponent.setVerificationSucceeded(false)
            requireBaseActivity()?.openComponent(VerificationComponent::class.java)
        }
    }

    private fun setupTopBarClick() {

        // When the config disables user selection, no arrow is added and no click listener is set
        // on the toolbar.
        if (!appConfig.isSelectUserEnabled())
            return

        baseActivity?.mainToolbar?.apply {
            // Looked up by id so the arrow is added once, even if this method runs again on the
            // same activity toolbar.
            if (findViewById<View>(R.id.topBarId) == null) {
                ImageView(this@MailOverviewFragment.context).apply {
                    setImageResource(R.drawable.icon_48_small_arrow_down)
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    id = R.id.topBarId
                    addView(this)
                }
            }

            isClickable = true
            setOnClickListener {
                // Checked at click time, so the click listener can stay attached while a search
                // has turned the top bar off.
                if (topBarEnabled) {
                    // 3019: request code for the user selection
                    openComponentDrawer(SelectUserComponent::class.java, null, 3019)
                }
            }
        }
    }

    /**
     * Set by setToolbarVisible. It is false while a search is open, which stops the toolbar click
     * from opening the user selection.
     */
    private var topBarEnabled = true

    private fun setToolbarVisible(show: Boolean) {

        topBarEnabled = show

        filterMenuItem?.isVisible = show

        // Only direct children of the toolbar are searched for the arrow view.
        val topBarView = requireBaseActivity()?.mainToolbar?.let { it.children }?.find { it.id == R.id.topBarId }
        topBarView?.let {
            it.isVisible = show
        }
        requireBaseActivity()?.supportActionBar?.setDisplayShowTitleEnabled(show)
    }

    private fun setupSearchView(searchView: SearchView?) {

        // Opening the search field hides the filter item, the arrow, the title and the tabs.
        // resetSearch shows them again when the field collapses.
        searchView?.setOnSearchClickListener {
            setToolbarVisible(false)

            setTabLayoutVisible(false)
        }

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting sends the query at once, without the delay. Returning false lets
            // SearchView carry out its default submit handling.
            override fun onQueryTextSubmit(newText: String?): Boolean {
                controller?.query = newText
                scrollListener?.reset()
                presenter.showSearchQuery(newText)
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // A null query counts as length 0. Below 4 characters, nothing happens until
                // searchActive is set.
                if ((query?.length ?: 0) > 3 || searchActive) {
                    controller?.query = query
                    currentQuery = query
                    searchActive = true
                    // The shimmer shows right away, before the delayed search even runs.
                    // showMessagesPage hides it when results arrive.
                    setRefreshing(true)
                    // Debounce the search while the user is typing
                    baseActivity?.mainHandler?.removeCallbacks(searchRunnable)
                    baseActivity?.mainHandler?.postDelayed(searchRunnable, 400)
                }
                return false
            }
        })
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        controller = MailOverviewEpoxyController(torberelFormatter)

        viewBinding.mailContentRv.layoutManager = layoutManager
        // The !! cannot fail here, because controller was assigned two lines above.
        viewBinding.mailContentRv.setController(controller!!)

        scrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                presenter.hideProgress()
            }
        }
        viewBinding.mailContentRv.addOnScrollListener(scrollListener!!)
        // The message is passed under the simple class name of Message. The opening screen must
        // read it with that same key.
        controller?.onMessageClicked = { message ->
            baseActivity?.apply {
                IntentBuilder(this).apply {
                    setTarget(MessageOpeningActivity::class.java)
                    putSerializable(Message::class.java.simpleName, message)
                    start()
                }
            }
        }
        controller?.onActionEvent = { message, event ->
            if (message.id == "0") {
                startActivity(MessageOpeningActivity.createIntent(requireContext(), message))
            } else {
                when (event) {
                    MessageAction.READ -> {
                        // Passes the message's current unread flag along with it to the presenter.
                        presenter.appendMessages(listOf(message), message.unread)
                    }
                    MessageAction.MOVE -> {
                        // Each move starts a fresh selection holding only this message. A move
                        // returning RESULT_OK with request code 2468 also clears the list.
                        selectedMessages.clear()
                        selectedMessages.add(message)
                        presenter.startSelectFolderSelect()
                    }
                    MessageAction.DELETE -> {
                        presenter.deleteMessages(listOf(message))
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun showEmptyMessage(showOnlyUnread: Boolean, fromSearch: Boolean) {
        // A search with no hits shows the no-result title with an empty sub-header. Otherwise the
        // read/unread choice picks both the title and the message.
        if (fromSearch) {
            showEmptyState(Translation.mail.noSearchResult, "")
        } else {
            val header = if (showOnlyUnread) Translation.inbox.inboxEmptyUnreadTitle else Translation.inbox.inboxEmptyReadTitle
            val msg = if (showOnlyUnread) Translation.inbox.inboxEmptyUnreadMsg else Translation.inbox.inboxEmptyReadMsg
            showEmptyState(header, msg)
        }
    }

    private fun showEmptyState(title: String, msg: String) {
        viewBinding.emptyMailHeader.text = title
        viewBinding.emptyMailSubHeader.text = msg
    }

    private fun showListLoading() {
        // The list fades out over 400 ms while the shimmer placeholder is shown in its place.
        fadeOutAndHide(viewBinding.mailContentRv, 400L)
        viewBinding.shimmerLayout.shimmerMailListContainer.visibility = View.VISIBLE
    }

    private fun hideListLoading() {
        // The list fades back in with no delay and the shimmer is removed.
        fadeInFromHide(viewBinding.mailContentRv, 0L)
        viewBinding.shimmerLayout.shimmerMailListContainer.visibility = View.GONE
    }

    // endregion

    // region MailOverviewContent

    override fun setRefreshing(showLoading: Boolean) {
        // Pull-to-refresh is turned off while the shimmer is showing, so a second reload cannot
        // start during loading.
        if (showLoading) showListLoading() else hideListLoading()

        viewBinding.refreshSrl.isEnabled = !showLoading
    }

    override fun setBusy(show: Boolean) {
        // Only changes the spinner when its state differs from the requested one.
        if (viewBinding.refreshSrl.isRefreshing() != show) {
            viewBinding.refreshSrl.setRefreshing(show)
        }
    }

    override fun showFolder(userName: String?, isShared: Boolean) {
        baseActivity?.let {
            it.supportActionBar?.setTitle(userName)
        }
        controller?.isSharedUser = isShared
        // Shared folders hide the empty-state sub-header.
        viewBinding.emptyMailSubHeader.visibility = if (isShared) View.GONE else View.VISIBLE
    }

    override fun showMessagesPage(messages: List<Message>, showOnlyUnread: Boolean, fromSearch: Boolean) {
        // The flag is set before setData so the controller sees it together with the new list.
        controller?.showOnlyUnread = showOnlyUnread
        controller?.setData(messages)
        
        // An empty page shows the empty-state container with text chosen by showEmptyMessage. Any
        // other page hides it.
        viewBinding.emptyMailsCl.visibility = if (messages.isEmpty()) View.VISIBLE else View.GONE
        if (messages.isEmpty()) {
            showEmptyMessage(showOnlyUnread, fromSearch)
        }
        // Runs for every page, ending the shimmer started by setRefreshing(true).
        hideListLoading()
    }

    override fun openMoveScreen(userId: Int?) {
        requireContext().let {
            // 2468: request code for moving the selected messages
            startActivityForResult(
                NewFolderActivity.createMoveIntent(it, userId, messageToMove = selectedMessages),
                2468
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A confirmed move clears the selection and reloads. A cancelled move's message is dropped
        // when the next move starts.
        if (requestCode == 2468 && resultCode == Activity.RESULT_OK) {
            selectedMessages.clear()
            presenter.showLoading()
        }
        // A confirmed user selection reloads the list for the newly chosen user.
        if (requestCode == 3019 && resultCode == Activity.RESULT_OK) {
            presenter.showLoading()
        }
    }

    override fun setSwipeEnabled(verified: Boolean) {
        // An unverified user sees the banner instead of the list. The search, filter, toolbar
        // click, arrow and tabs are all turned off for them.
        requireView().findViewById<View>(ViewIds.unverfiedUser)?.visibility = if (verified) View.GONE else View.VISIBLE
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.refreshSrl)?.visibility = if (verified) View.VISIBLE else View.GONE
        searchMenuItem?.isVisible = verified
        filterMenuItem?.isVisible = verified

        baseActivity?.mainToolbar?.isClickable = verified

        requireBaseActivity()?.mainToolbar?.let { it.children }?.find { it.id == R.id.topBarId }?.let {
            it.isVisible = verified
        }

        setTabLayoutVisible(verified)
    }

    private fun setTabLayoutVisible(show: Boolean) {
        // The tab layout is looked up in the activity each time, because this fragment does not
        // own it.
        val tabLayout = baseActivity?.findViewById<TabLayout>(R.id.mainTablayout)
        tabLayout?.let { it.isVisible = show }
    }

    // endregion
}

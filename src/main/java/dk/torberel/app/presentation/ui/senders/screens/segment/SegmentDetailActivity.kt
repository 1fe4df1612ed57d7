/*
 * Shows one segment and passes the user's actions to an injected presenter, which answers through
 * SegmentDetailView. The segment id from the SEGMENT_ID extra is handed over right after the view
 * is attached. The presenter then moves the screen between the loading, content, empty and retry
 * states. The registration switch reports the user's new choice, and the state it shows is set
 * again from the presenter's result.
 */
package dk.torberel.app.presentation.ui.senders.screens.segment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.sender.Segment
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.senders.components.categories.CategoriesFragment
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import no.torberel.activities.R

/**
 * One segment, opened with its id: title, description, the user's registration switch and the
 * segment's sender categories.
 */
class SegmentDetailActivity : BaseActivity(), SegmentDetailView
{
    @Inject
    lateinit var presenter: SegmentDetailPresenterContract

    @Inject
    lateinit var config: AppConfig

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_segment_detail)
        getAppComponent().inject(this)

        findViewById<AppToolbar>(ViewIds.mainTb).apply {
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            // The presenter is told before the screen finishes.
            setNavigationOnClickListener { presenter.onClose(); finish() }
        }
        findViewById<Button>(R.id.retryBtn).apply {
            text = Translation.defaultSection.retry
            setOnClickListener { presenter.onRetry() }
        }
        findViewById<CompoundButton>(R.id.registerSw).apply {
            text = Translation.senderdetails.registeredTypeYes
            // The click has already flipped the switch, so isChecked is the state the user asks
            // for; showRegistered setting isChecked later does not fire this listener.
            setOnClickListener { presenter.onRegisterToggled(isChecked) }
        }

        presenter.onViewCreated(this)
        // A missing extra gives 0, which is still handed on as the id.
        presenter.onSegmentIdResolved(intent.getLongExtra(SEGMENT_ID, 0L))
    }

    override fun onStart()
    {
        super.onStart()
        presenter.onStart()
    }

    override fun showLoading()
    {
        findViewById<View>(ViewIds.progressBar).isVisible = true
    }

    override fun hideLoading()
    {
        findViewById<View>(ViewIds.progressBar).isVisible = false
    }

    override fun setEnabled(enabled: Boolean)
    {
        // Only the container's own enabled flag changes.
        findViewById<View>(R.id.containerFl).isEnabled = enabled
    }

    override fun showError()
    {
        // A failed load shows the retry button in place of the content; the empty text is left as
        // it was.
        findViewById<View>(R.id.retryBtn).isVisible = true
        findViewById<View>(R.id.containerFl).isVisible = false
    }

    override fun showContent()
    {
        findViewById<View>(R.id.retryBtn).isVisible = false
        findViewById<View>(R.id.emptyTv).isVisible = false
        findViewById<View>(R.id.containerFl).isVisible = true
    }

    override fun showEmpty()
    {
        // The retry button is left as it was; showContent is the call that hides it.
        findViewById<View>(R.id.emptyTv).isVisible = true
        findViewById<View>(R.id.containerFl).isVisible = false
    }

    override fun showTitle(title: String)
    {
        findViewById<AppToolbar>(ViewIds.mainTb).title = title
    }

    override fun showDescription(description: String)
    {
        findViewById<TextView>(ViewIds.subTv).text = description
    }

    override fun showRegistered(registered: Boolean)
    {
        findViewById<CompoundButton>(R.id.registerSw).isChecked = registered
    }

    override fun showSegment(segment: Segment)
    {
        val categories = CategoriesFragment()
        // The categories fragment reads the segment under the Segment class's full name as its
        // argument key.
        categories.arguments = bundleOf(Segment::class.java.name to segment)
        // Each shown segment replaces the previous categories fragment; commitAllowingStateLoss
        // lets results that arrive after the state was saved still be committed.
        supportFragmentManager.beginTransaction().replace(R.id.containerFl, categories).commitAllowingStateLoss()
    }

    companion object
    {
        // Intent extra key for the segment id as a Long; the registrations screen uses it too.
        const val SEGMENT_ID = "segmentId"
    }
}

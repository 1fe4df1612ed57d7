/*
 * Shows the user's registrations on one screen: senders in a vertical list and segments as text
 * rows below it. The injected RegistrationsContract presenter gets this activity once the views
 * are set up. It answers through showRegistrations, which fills both parts at once. A sender row
 * opens the sender detail and a segment row opens the segment detail, each with that row's id as
 * the intent extra.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.sender.Registrations
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.senders.components.list.SenderListComponent
import dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivity
import dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The user's sender registrations, senders and then segments, each opening its own detail; the
 * presenter loads them when it is made and refreshes on resume.
 */
class RegistrationsActivity : BaseActivity(), RegistrationsView
{
    @Inject
    lateinit var presenter: RegistrationsContract

    private val adapter = SenderListComponent.SenderAdapter { sender ->
        startActivity(Intent(this, SenderDetailActivity::class.java).putExtra(SenderDetailActivity.SENDER_ID, sender.id))
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registrations)
        getAppComponent().inject(this)
        findViewById<AppToolbar>(ViewIds.mainTb).apply {
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { onBackPressed() }
        }
        findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RegistrationsActivity.adapter
        }
        // The list and its adapter are in place before the presenter gets the view, so a result
        // can be shown at once.
        presenter.onViewCreated(this)
    }

    override fun showRegistrations(registrations: Registrations)
    {
        findViewById<View>(ViewIds.progressBar).isVisible = false
        adapter.replaceSenders(registrations.senders)
        findViewById<LinearLayout>(R.id.segmentsLl).apply {
            // The segment rows are rebuilt from scratch, so a repeated result replaces them
            // instead of adding to them; an empty segment list leaves the layout empty.
            removeAllViews()
            registrations.segments.forEach { segment ->
                addView(TextView(context).apply {
                    // The row text shows only whether the segment is public or private, not the
                    // segment's name.
                    setText(if (segment.isPublic) R.string.public_senders else R.string.private_senders)
                    setOnClickListener {
                        startActivity(Intent(context, SegmentDetailActivity::class.java).putExtra(SegmentDetailActivity.SEGMENT_ID, segment.id))
                    }
                })
            }
        }
    }
}

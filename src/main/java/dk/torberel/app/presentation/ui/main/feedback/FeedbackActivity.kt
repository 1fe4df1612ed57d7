/*
 * Collects free-text feedback from the user and passes it to the presenter. The presenter then
 * toggles the progress overlay and closes the screen once sending succeeds. In onCreate, the
 * layout is set first so view lookups work. Injection comes next, so that presenter is assigned
 * before attachView is called.
 */
package dk.torberel.app.presentation.ui.main.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import androidx.core.view.isVisible
import no.torberel.activities.R

class FeedbackActivity : BaseActivity(), FeedbackPresenterView
{
    // Assigned by the injector in onCreate. Reading it before injection throws
    // UninitializedPropertyAccessException.
    lateinit var presenter: FeedbackView

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        injector().inject(this)
        presenter.attachView(this)
        setupToolbar()

        val btnSend = findViewById<Button>(ViewIds.sendBtn)
        // If the layout has no send button, no listener is set and feedback can never be sent.
        btnSend?.setOnClickListener {

            // The field is looked up on each click, so the text present at that moment is sent.
            val feedbackInput = findViewById<EditText>(ViewIds.feedbackEt)
            presenter.sendFeedback(feedbackInput?.text.toString())
        }

    }

    private fun setupToolbar()
    {
        val toolbar: Toolbar = findViewById(ViewIds.mainTb)
        (findViewById<AppToolbar>(ViewIds.mainTb)).setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
        toolbar.title = Translation.userfeedbackinput.title
        // The navigation arrow behaves exactly like the system back action.
        findViewById<AppToolbar>(ViewIds.mainTb).setNavigationOnClickListener { this.onBackPressed() }
    }

    override fun setLoading(show: Boolean)
    {
        // If the overlay view is absent, the call does nothing.
        findViewById<FrameLayout>(ViewIds.progressFl)?.let {
            it.isVisible = show
        }
    }

    override fun showSuccess() {
        // On success the screen simply closes and shows no confirmation of its own.
        finish()
    }

    companion object
    {
        fun createIntent(context: Context): Intent
        {
            // The intent carries no extras, so the screen needs no arguments.
            val intent = Intent(context, FeedbackActivity::class.java)
            return intent
        }
    }
}

/*
 * Shows a survey prompt that stays hidden until the presenter passes a link with a URL to
 * showLink. The order is: the presenter gets this view, then it is asked to check for a survey.
 * Tapping the open button tells the presenter, opens the stored URL in another app if there is
 * one, and hides the prompt.
 */
package dk.torberel.app.presentation.ui.home.components.survey

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.profile.components.survey.UserSurveyPresenterContract
import dk.torberel.app.presentation.ui.profile.components.survey.UserSurveyViewContract
import no.torberel.activities.R

/**
 * The survey prompt on the home screen: shown once the presenter hands over a survey link;
 * accepting opens the link, closing hides the prompt.
 */
class UserSurveyFragment : BaseFragment(), UserSurveyViewContract {

    lateinit var presenter: UserSurveyPresenterContract

    private var link: Link? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_user_survey, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden from the start, so the prompt appears only when showLink receives a non-null URL.
        view.isVisible = false
        view.findViewById<Button>(R.id.surveyOpenBtn).text = Translation.defaultSection.ok
        view.findViewById<Button>(R.id.surveyOpenBtn).setOnClickListener {
            presenter.onUserSurveyBtnClicked()
            // When the stored link or its URL is null, nothing is opened, but the prompt still
            // hides.
            link?.url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            view.isVisible = false
        }
        view.findViewById<View>(R.id.surveyCloseBtn).setOnClickListener {
            view.isVisible = false
        }
        presenter.onViewCreated(this)
        presenter.checkForSurveyAvailability()
    }

    override fun showLink(link: Link?) {
        this.link = link
        // A link that arrives before the view exists is stored, but the prompt stays hidden.
        // onViewCreated hides the root view again.
        val root = view ?: return
        root.isVisible = link?.url != null
        root.findViewById<TextView>(R.id.surveyTextTv).text = link?.text
    }
}

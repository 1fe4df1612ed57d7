/*
 * Runs a rating check on every resume and, from the rating type it yields, shows either the NPS
 * prompt or the rating reminder. When the user answers a prompt, the answer is always reported to
 * a second interactor, and only then may it lead to navigation. Both interactors are long-lived
 * fields. Each run is configured just before it is launched: the check's output callback is set,
 * and the answer's pending input is queued. All view calls go through runWithView.
 */
package dk.torberel.app.presentation.ui.main

import dk.torberel.app.domain.interactors.RatingInteractor
import dk.torberel.app.domain.interactors.RatingInteractor2
import dk.torberel.app.domain.models.rating.RatingType
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.util.DialogResult
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class MainPresenter constructor(private val shouldRateInteractor: RatingInteractor2, private val rateActionInteractor: RatingInteractor, private val appState: AppStateManager) : BasePresenterImpl<MainPresenterView>(), MainView
{
    override fun onResume()
    {
        super.onResume()
        // The callback is assigned again on every resume, before launch, so the result of this run
        // reaches onRateReminder.
        shouldRateInteractor.output = { onRateReminder(it) }
        launchInteractor(shouldRateInteractor)
    }

    override fun showRating(action: DialogResult, type: RatingType)
    {
        // The input is queued before launch, so every answer is reported, including those whose
        // type or result leads nowhere below.
        rateActionInteractor.setPendingInput(RatingInteractor.Input(action, type))
        launchInteractor(rateActionInteractor)

        // Only RATEREMINDER and NPS lead on; other types are only reported.
        when (type)
        {
            RatingType.RATEREMINDER ->
            {
                handleRateReminderFeedback(action)
            }
            RatingType.NPS ->
            {
                handleNpsReminderFeedback(action)
            }
            else ->
            {
                // nothing
            }
        }
    }

    // Only Skip navigates (to home); Negative and other results do nothing.
    private fun handleNpsReminderFeedback(action: DialogResult)
    {
        // Example: type NPS with Skip calls showHome. Type NPS with Positive matches no branch and
        // does nothing.
        when (action)
        {
            DialogResult.Skip ->
            {
                runWithView { showHome() }
            }
            DialogResult.Negative ->
            {
            }
            else ->
            {
            }
        }
    }

    // Positive opens the store page and Skip the feedback form; Negative does nothing.
    private fun handleRateReminderFeedback(action: DialogResult)
    {
        // Example: Positive calls showUploads and Skip calls showSenders. Negative or any other
        // result leaves the screen unchanged.
        when (action)
        {
            DialogResult.Positive ->
            {
                runWithView { showUploads() }
            }
            DialogResult.Skip ->
            {
                runWithView { showSenders() }
            }
            DialogResult.Negative ->
            {
            }
            else ->
            {
            }
        }
    }

    // The checked rating type picks the prompt: NPS or the app rating reminder.
    private fun onRateReminder(type: RatingType)
    {
        // Example: if the check yields NPS, showChannels is called. If it yields RATEREMINDER,
        // showMail is called. Any other type shows nothing.
        when (type)
        {
            RatingType.NPS ->
            {
                runWithView { showChannels() }
            }
            RatingType.RATEREMINDER ->
            {
                runWithView { showMail() }
            }
            else ->
            {
                // nothing
            }
        }
    }
}

package dk.torberel.app.presentation.ui.login.components

/**
 * The saved-user carousel's presenter, as the graph names it: the log-in entry's SignupView.
 */
interface UserCarouselComponentContract : SignupView

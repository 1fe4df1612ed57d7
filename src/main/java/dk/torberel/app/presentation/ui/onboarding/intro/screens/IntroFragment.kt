package dk.torberel.app.presentation.ui.onboarding.intro.screens

import androidx.fragment.app.Fragment

/**
 * A screen only the graph names (an inject overload, no members); nothing shows it yet.
 */
class IntroFragment : Fragment()

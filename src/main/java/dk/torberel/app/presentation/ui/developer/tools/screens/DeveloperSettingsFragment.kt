package dk.torberel.app.presentation.ui.developer.tools.screens

import androidx.fragment.app.Fragment

/**
 * A screen only the graph names (an inject overload, no members); nothing shows it yet.
 */
class DeveloperSettingsFragment : Fragment()

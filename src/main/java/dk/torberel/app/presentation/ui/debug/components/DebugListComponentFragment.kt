package dk.torberel.app.presentation.ui.debug.components

import androidx.fragment.app.Fragment

/**
 * A screen only the graph names (an inject overload, no members); nothing shows it yet.
 */
class DebugListComponentFragment : Fragment()

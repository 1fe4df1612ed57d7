package dk.torberel.app.presentation.ui.profile.components.drawer

import androidx.fragment.app.Fragment

/**
 * A screen only the graph names (an inject overload, no members); nothing shows it yet.
 */
class ChangePasswordComponentFragment : Fragment()

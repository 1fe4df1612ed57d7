package dk.torberel.app.presentation.ui.debug.components

import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * The debug users screen the graph fills with its presenter; nothing shows it yet.
 */
class DebugUsersFragment : Fragment() {
    @Inject
    lateinit var presenter: DebugUsersComponentPresenter
}

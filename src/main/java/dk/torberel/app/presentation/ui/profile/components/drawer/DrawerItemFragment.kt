package dk.torberel.app.presentation.ui.profile.components.drawer

import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * A drawer screen the graph fills with its presenter; nothing shows it yet.
 */
class DrawerItemFragment : Fragment() {
    @Inject
    lateinit var presenter: DrawerItemPresenter
}

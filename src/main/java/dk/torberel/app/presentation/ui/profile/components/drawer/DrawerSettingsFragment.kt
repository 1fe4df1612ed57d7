package dk.torberel.app.presentation.ui.profile.components.drawer

import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * A drawer screen the graph fills with its presenter; nothing shows it yet.
 */
class DrawerSettingsFragment : Fragment() {
    @Inject
    lateinit var presenter: DrawerSettingsPresenter
}

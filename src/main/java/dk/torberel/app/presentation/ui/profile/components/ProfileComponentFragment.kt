package dk.torberel.app.presentation.ui.profile.components

import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * A profile screen the graph fills with its presenter; nothing shows it yet.
 */
class ProfileComponentFragment : Fragment() {
    @Inject
    lateinit var presenter: ProfileComponentPresenter
}

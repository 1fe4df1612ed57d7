package dk.torberel.app.presentation.ui.login.components.verification

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.profile.components.drawer.MergeAccountFragment
import no.torberel.activities.R

/**
 * Verifies the user's identity with the country's first login provider, whose screen runs inside
 * this one until it leaves; once the presenter reports the verification done, the host finishes with RESULT_OK.
 */
class VerificationComponent : BaseFragment(), VerificationComponentView {

    lateinit var presenter: VerificationComponentContract

    lateinit var appConfig: AppConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_verification, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated(this)
        if (savedInstanceState == null) {
            (appConfig.loginProviders.firstOrNull()?.fragmentClass?.newInstance() as? Fragment)?.let {
                childFragmentManager.beginTransaction().replace(R.id.verificationContainerFl, it).addToBackStack(null).commit()
            }
            // Asks first whether the profile the provider verifies is to be merged into the user's own
            openComponentDrawer(MergeAccountFragment::class.java)
        }
        // The provider screen leaves once it has verified the user
        childFragmentManager.addOnBackStackChangedListener { if (childFragmentManager.backStackEntryCount == 0) onVerificationDone() }
    }

    override fun onVerificationDone() {
        setVerificationSucceeded(true)
        finishActivity(Activity.RESULT_OK)
    }

    companion object {
        fun setVerificationSucceeded(succeeded: Boolean) {
            LoginVerificationState.flag = succeeded
        }
    }
}

/*
 * A login step that offers to turn on fingerprint unlock and then hands off to the notification
 * activation screen. The login info comes in through the fragment's arguments, and the presenter
 * is injected in onCreate and attached in onViewCreated. The enable button opens a fingerprint
 * dialog, and a successful scan asks the presenter to encrypt that login info. The decline button
 * and the dismiss callback both open ActivateNotificationsActivity.
 */
package dk.torberel.app.presentation.ui.login.components

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity
import dk.torberel.app.util.FragmentArguments
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import app.crypto.fingerprint.FingerprintHelper
import app.crypto.fingerprint.events.FingerprintEvent
import no.torberel.activities.R

class EnableFingerprintFragment : BaseFragment(), LoginInfoPresenterView
{

    @Inject
    lateinit var presenter:LoginInfoView

    // Lazily reads the Parcelable stored under the key "arguments" and casts it to Arguments,
    // computed once on first use; a missing bundle or a different type yields null.
    private val argumentsDelegate: Arguments? by lazy {
        arguments?.getParcelable<Parcelable>("arguments") as? Arguments }

    private fun showFingerprintDialog( ) {
        // With no login info the method returns early, so tapping the enable button does nothing.
        val loginInfo = argumentsDelegate?.loginInfo ?: return
        FingerprintHelper.getInstance().createBuilder( context ).apply {
            withCallback( { event ->
                when (event) {
                    // Only a successful scan hands the login info to the presenter for encryption.
                    FingerprintEvent.SUCCESS -> {
                        presenter.encryptUserLoginInfo( loginInfo )
                    }
                    // Cancelling finishes the hosting activity instead of returning to this
                    // screen.
                    FingerprintEvent.CANCEL -> {
                        getBaseActivity()?.finish()
                    }
                    else -> {
                        // Every other fingerprint event shows a generic translated error, passing
                        // the ViewError flags as true and false.
                        showError(ViewError(
                            Translation.error.genericTitle,
                            Translation.androidfingerprint.errorGeneric,
                            true,
                            false
                        ))
                    }
                }
            })

            // The dialog's title, description and error text all come from the translation tables.
            withTag( Translation.androidfingerprint.dialogTitle )
            withValue( Translation.androidfingerprint.dialogDescription )
            withLabel( Translation.androidfingerprint.errorMessage )
        }.build().show()
    }

    private fun openActivateNotifications() {
        startActivity(Intent(this.context, ActivateNotificationsActivity::class.java))
    }

    //region Presenter view

    override fun dismiss()
    {
        // This presenter-view callback moves the flow on to notification activation.
        openActivateNotifications()
    }

    //endregion

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onViewCreated reads the lateinit presenter, or that
        // access throws.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mobile_access_enable_fingerprint, container, false)
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // attach this view to the presenter
        presenter.onViewCreated(this)

        val noThanksBt = view.findViewById<Button>(ViewIds.noThanksBt)
        // The "[idtype]" placeholder is replaced with the translated word for fingerprint,
        // matching case-sensitively.
        noThanksBt.setText(Translation.iosbiometrics.nextTimeDontUseButton.replace("[idtype]",Translation.profile.fingerprint, false))
        // Declining skips fingerprint setup and goes straight to notification activation.
        noThanksBt?.setOnClickListener( { openActivateNotifications() })

        val enableBt = view.findViewById<Button>(ViewIds.enableBt)
        enableBt?.setOnClickListener( { showFingerprintDialog() })

        val titleTv = view.findViewById<TextView>(ViewIds.titleTv)
        titleTv.setText(Translation.androidfingerprint.dialogTitle)

        val descTv = view.findViewById<TextView>(ViewIds.descTv)
        descTv.setText(Translation.androidfingerprint.dialogSubtitle)

    }

    //endregion

    //region Arguments

    companion object {
        /**
         * Wraps the login info in Arguments and turns it into a Bundle with toBundle, for the
         * caller to set as this fragment's arguments.
         */
        fun createArguments(loginInfo: LoginInfo): Bundle {
            return Arguments(loginInfo).toBundle()
        }

        /**
         * A data class to hold the needed arguments to load this fragment
         * Must implement Parcelable
         */
        @Parcelize
        data class Arguments(val loginInfo: LoginInfo): FragmentArguments
    }

    //endregion
}

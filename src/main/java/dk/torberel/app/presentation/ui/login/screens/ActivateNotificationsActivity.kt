/*
 * Lets the user turn on push notifications or postpone it, then leaves by one of two exits. After
 * injection and layout, the activity registers with the presenter, passes it the goToMain flag
 * from the intent, and sends the button choices to it as true or false. The presenter calls back
 * to toggle the loader, show the error dialog, or pick an exit: opening the main screen or
 * returning a result to the caller.
 */
package dk.torberel.app.presentation.ui.login.screens

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.login.components.ActivateNotificationsPresenterView
import dk.torberel.app.presentation.ui.login.components.ActivateNotificationsView
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_activation_notifcations_component.*
import no.torberel.activities.R

class ActivateNotificationsActivity : BaseActivity(), ActivateNotificationsPresenterView
{
    @Inject
    lateinit var presenter: ActivateNotificationsView

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        component.inject(this)

        setContentView(R.layout.fragment_activation_notifcations_component)
        presenter.onViewCreated(this)
        // The flag falls back to true both when the key is absent and when the intent has no
        // extras at all, so a plain start leads toward the main screen.
        presenter.setNotificationsEnabled(intent.extras?.getBoolean("goToMain", true) ?: true)

        // Safe calls mean a layout without these views just leaves that choice unbound; true means
        // activate, false means continue later.
        activateNotificationPositiveBtn?.setOnClickListener {
            presenter.onActivateNotificationsChoice(true)
        }

        continue_later_tv?.setOnClickListener {
            presenter.onActivateNotificationsChoice(false)
        }
    }

    override fun setButtonEnabled(goToMain: Boolean)
    {
        // OK follows the goToMain value passed in: true opens the main screen, false hands a
        // result back to the caller, while the retry button returns control to the presenter.
        AlertDialog.Builder(this).apply {
            setTitle(Translation.notificationPermissions.activatePushErrorMsgTitle)
            setMessage(Translation.notificationPermissions.activatePushErrorMsgText)

            setPositiveButton(Translation.defaultSection.ok) { _, _ ->
                if(goToMain)
                {
                    openMainScreen()
                }
                else
                {
                    showNotificationsDisabled()
                }
            }

            setNegativeButton(Translation.defaultSection.retry) { _, _ ->
                presenter.showDoneScreen()
            }

            show()
        }
    }

    override fun setProgressVisible(loading: Boolean)
    {
        // The activate button is disabled while loading so a second request cannot start, and the
        // loader is visible only in that state.
        activateNotificationPositiveBtn.isEnabled = !loading
        activateNotificationsLoaderPb.visibility = if(loading) View.VISIBLE else View.GONE
    }

    override fun openMainScreen()
    {
        startActivity(MainActivity.open(this, MainTab.Home))
        // Finishing after starting MainActivity removes this screen from the back stack, so back
        // from Home does not return here.
        finishAfterTransition()
    }

    override fun showNotificationsDisabled()
    {
        // RESULT_OK lets the starting activity know the flow ended here instead of moving on to
        // the main screen.
        setResult(Activity.RESULT_OK)
        finish()
    }
}

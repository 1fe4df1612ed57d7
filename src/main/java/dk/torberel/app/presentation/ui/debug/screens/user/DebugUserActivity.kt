/*
 * Lets a developer save a test user. The presenter supplies the account list and the debug flag,
 * showUser fills the form, and Save passes the selected account and the field values to the
 * presenter. The accounts field keeps the list in spinner order, so the spinner position picks the
 * account.
 */
package dk.torberel.app.presentation.ui.debug.screens.user

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.config.Account
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.login.UserSettings
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import no.torberel.activities.R

/**
 * Debug users: pick one of the accounts, edit its name, e-mail and password and save it.
 */
class DebugUserActivity : BaseActivity(), DebugUserView
{
    @Inject
    lateinit var presenter: DebugUserPresenterContract

    @Inject
    lateinit var appConfig: AppConfig

    // Empty until showAccounts arrives, and until then Save does nothing.
    private var accounts: List<Account> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_user)
        getAppComponent().inject(this)
        findViewById<AppToolbar>(ViewIds.mainTb).apply {
            title = "Debug users"
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { onBackPressed() }
        }
        findViewById<android.view.View>(R.id.saveBtn).setOnClickListener {
            // With no selection the position is Spinner.INVALID_POSITION, -1, which getOrNull
            // turns into null, so the click is ignored.
            val account = accounts.getOrNull(findViewById<Spinner>(R.id.accountSp).selectedItemPosition) ?: return@setOnClickListener
            presenter.saveUser(
                account,
                findViewById<EditText>(R.id.nameEt).text.toString().trim(),
                findViewById<EditText>(R.id.emailEt).text.toString().trim(),
                findViewById<EditText>(R.id.passwordEt).text.toString(),
                findViewById<CheckBox>(R.id.stayLoggedInCb).isChecked,
                findViewById<CheckBox>(R.id.debugCb).isChecked
            )
        }
        // The view is attached before refresh, because refresh fills the spinner and the debug box
        // through it.
        presenter.onViewCreated(this)
        presenter.refresh()
    }

    override fun showUser(user: User, settings: UserSettings)
    {
        findViewById<EditText>(R.id.nameEt).setText(user.name)
        findViewById<EditText>(R.id.emailEt).setText(user.primaryEmail)
        // Only stay-logged-in comes from the settings; the password field keeps whatever it holds.
        findViewById<CheckBox>(R.id.stayLoggedInCb).isChecked = settings.stayLoggedIn
    }

    override fun showDebugMode(b: Boolean)
    {
        findViewById<CheckBox>(R.id.debugCb).isChecked = b
    }

    override fun showAccounts(allAccounts: List<Account>)
    {
        accounts = allAccounts
        findViewById<Spinner>(R.id.accountSp).adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, allAccounts.indices.map { "Account ${it + 1}" })
    }
}

/*
 * Reads and writes single string preferences by key through PrefManager. Read fills the value
 * field with the stored string, and Save stores the value field under the key.
 */
package dk.torberel.app.presentation.ui.debug.screens.hinter

import android.os.Bundle
import android.widget.EditText
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.state.PrefManager
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import no.torberel.activities.R

/**
 * Debug screen over the app's stored preferences: read the value kept under a key, or set it.
 */
class HintActivity : BaseActivity()
{
    @Inject
    lateinit var prefManager: PrefManager

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hint)
        getAppComponent().inject(this)
        findViewById<AppToolbar>(ViewIds.mainTb).apply {
            title = "Preferences"
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { onBackPressed() }
        }
        val keyEt = findViewById<EditText>(R.id.keyEt)
        val valueEt = findViewById<EditText>(R.id.valueEt)
        // The key is trimmed, and a key with no stored value falls back to the default passed
        // here.
        findViewById<android.view.View>(R.id.readBtn).setOnClickListener {
            valueEt.setText(prefManager.getString(keyEt.text.toString().trim(), ""))
        }
        findViewById<android.view.View>(R.id.saveBtn).setOnClickListener {
            // Only the key is trimmed; the value is stored exactly as typed, spaces included.
            prefManager.putString(keyEt.text.toString().trim(), valueEt.text.toString())
        }
    }
}

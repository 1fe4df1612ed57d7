/*
 * Debug menu screen that inflates its layout, titles the toolbar "Debug" and opens
 * ComponentTestActivity when the component test text view is tapped.
 */
package dk.torberel.app.presentation.ui.debug.screens

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.widgets.AppToolbar
import no.torberel.activities.R

class DebugActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug)

        // These lookups must follow setContentView, because the views only exist once that layout
        // is inflated.
        val toolbar = findViewById<AppToolbar>(ViewIds.mainTb)
        toolbar.setTitle("Debug")

        findViewById<TextView>(ViewIds.componentTestTv).setOnClickListener {
            startActivity(Intent(this, ComponentTestActivity::class.java))
        }

    }
}

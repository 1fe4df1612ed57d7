/*
 * Debug screen that only inflates the component test layout; DebugActivity opens it from its
 * component test entry.
 */
package dk.torberel.app.presentation.ui.debug.screens

import android.os.Bundle
import dk.torberel.app.presentation.base.BaseActivity
import no.torberel.activities.R

class ComponentTestActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_component_test)
    }
}

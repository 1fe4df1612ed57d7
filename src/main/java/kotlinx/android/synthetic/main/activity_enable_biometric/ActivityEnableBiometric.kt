// Views of the layout activity_enable_biometric, by id: what the Kotlin Android Extensions plugin generated.
package kotlinx.android.synthetic.main.activity_enable_biometric

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ProgressBar
import no.torberel.activities.R

val Activity.contentFragmentFl: FrameLayout get() = findViewById(R.id.contentFragmentFl)
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)

/*
 * Shows a full-screen list of rows built from the serialized OverlayMenuItem list that
 * createIntent packs under "items", with one inflated row per item, in list order. Tapping a row
 * sets RESULT_OK with that item's type. The cancel button, the background and the back key all go
 * through onBackPressed, which sets RESULT_CANCELED. Both paths end in close(), so the result is
 * always set before the activity finishes.
 */
package dk.torberel.app.presentation.ui.overlay.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseActivity
import no.torberel.activities.R

/**
 * A menu of actions over the screen that opened it. The chosen action goes back to that screen as
 * the result's "res" extra; leaving without a choice cancels.
 */
class OverlayActivity : BaseActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_overlay)

        // A missing or mistyped extra falls back to an empty list instead of throwing. The screen
        // then shows only the cancel button and the background.
        @Suppress("UNCHECKED_CAST")
        val items = intent.getSerializableExtra(EXTRA_ITEMS) as? ArrayList<OverlayMenuItem> ?: arrayListOf()
        val list = findViewById<LinearLayout>(R.id.itemsLl)
        items.forEach { item ->
            val row = layoutInflater.inflate(R.layout.viewholder_overlay_menu_item, list, false)
            row.findViewById<TextView>(R.id.textTv).text = item.text
            val icon = row.findViewById<ImageView>(R.id.iconIv)
            val iconRes = item.icon
            // An item with no icon resource hides its image view, so the row keeps no empty icon
            // slot.
            if (iconRes != null) icon.setImageResource(iconRes) else icon.visibility = View.GONE
            row.setOnClickListener {
                setResult(Activity.RESULT_OK, Intent().putExtra("res", item.type))
                close()
            }
            list.addView(row)
        }

        val cancel = findViewById<Button>(R.id.cancelBtn)
        cancel.text = Translation.defaultSection.cancel
        cancel.setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.overlayBackground).setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed()
    {
        setResult(Activity.RESULT_CANCELED)
        close()
    }

    private fun close()
    {
        finish()
        // Zero for both animations, so the overlay disappears without a transition.
        overridePendingTransition(0, 0)
    }

    companion object
    {
        private const val EXTRA_ITEMS = "items"

        @JvmStatic
        fun createIntent(context: Context, items: ArrayList<OverlayMenuItem>): Intent =
            Intent(context, OverlayActivity::class.java).putExtra(EXTRA_ITEMS, items)
    }
}

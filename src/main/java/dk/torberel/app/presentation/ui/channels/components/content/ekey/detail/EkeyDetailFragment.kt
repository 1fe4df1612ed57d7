/*
 * Shows one eKey vault entry and saves it. The category argument decides which fields appear and
 * which keyboard the value field uses. The save button sends the category, the title, the value
 * and an index to the injected presenter. The presenter answers through setLoading, which locks
 * the save button, and onItemSaved, which swaps in an EkeyContentFragment.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.detail

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.view.isVisible
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyComponentFragment
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyContentFragment
import javax.inject.Inject
import no.torberel.activities.R

/**
 * One eKey vault item of the category given under "category": a title, and a note, a PIN or a
 * user name and password. Saving hands the title and value to the presenter, which adds the item
 * to the vault; an item opened from the vault ("index", "name", "value") is shown and replaced.
 */
class EkeyDetailFragment : EkeyComponentFragment(), EkeyDetailComponentView
{
    @Inject
    lateinit var presenter: EkeyDetailComponentContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ekey_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before presenter is touched below, because reading the lateinit
        // field earlier throws.
        injector().inject(this)
        // A missing argument, or one that is not an EkeyCategory, falls back to NOTE.
        val category = arguments?.getSerializable("category") as? EkeyCategory ?: EkeyCategory.NOTE
        view.findViewById<View>(R.id.userNameEt).isVisible = category == EkeyCategory.LOGIN
        view.findViewById<EditText>(R.id.valueEt).inputType = when (category)
        {
            EkeyCategory.NOTE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            EkeyCategory.PIN -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            EkeyCategory.LOGIN -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // -1 marks that no index came in, whether the key is absent or there are no arguments at
        // all.
        val index = arguments?.getInt("index", -1) ?: -1
        arguments?.getString("name")?.let { view.findViewById<EditText>(R.id.titleEt).setText(it) }
        arguments?.getString("value")?.let { view.findViewById<EditText>(R.id.valueEt).setText(it) }
        // The presenter gets its view here, before the click listener exists, so it has a view
        // before any save can be requested.
        presenter.onViewCreated(this)
        view.findViewById<Button>(R.id.saveBtn).apply {
            text = Translation.defaultSection.ok
            setOnClickListener {
                val title = view.findViewById<EditText>(R.id.titleEt).text.toString()
                // A blank or whitespace-only title goes over as null, while the value is sent as
                // typed, even when empty. Example: title "  " and value "1234" with no index
                // argument give saveItem(category, null, "1234", -1).
                presenter.saveItem(category, title.ifBlank { null }, view.findViewById<EditText>(R.id.valueEt).text.toString(), index)
            }
        }
    }

    override fun setLoading(loading: Boolean)
    {
        // The button stays disabled while a save runs, so it ignores further taps. Once the view
        // is gone this does nothing.
        view?.findViewById<View>(R.id.saveBtn)?.isEnabled = !loading
    }

    override fun onItemSaved()
    {
        baseActivity()?.replaceFragment(R.id.content, EkeyContentFragment(), false)
    }
}

/*
 * Fills two radio groups and a text view from the presenter. Language buttons are built once from
 * a fixed list, while environment buttons are rebuilt on each showOptions. Every button carries
 * its name as a tag, and the group listener sends that tag to the presenter. When code checks a
 * button to mirror the presenter's state, the group's listener is removed first, so no change is
 * sent back.
 */
package dk.torberel.app.presentation.ui.debug.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import dk.torberel.app.domain.config.ServerEndpoint
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject
import no.torberel.activities.R

/**
 * Debug options: the backend environment, the language mode (0 danish, 1 norwegian, 2 swedish, as
 * the presenter numbers them) and the device's push token or id.
 */
class DebugSettingsComponent : BaseFragment(), DebugOptionsView
{
    @Inject
    lateinit var presenter: DebugOptionsPresenterContract

    // showStatus uses the presenter's number as a child position, so this order must match the
    // presenter's numbering.
    private val languages = listOf("danish", "norwegian", "swedish")

    // Sends the checked button's tag, its language name, to the presenter.
    private val languageListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        presenter.showMessage(group.findViewById<View>(checkedId).tag as String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_debug_settings_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        val languageRg = view.findViewById<RadioGroup>(R.id.languageRg)
        // Each button gets a generated id so the RadioGroup can track the checked one. The name
        // goes into both the text and the tag.
        languages.forEach { name -> languageRg.addView(RadioButton(context).apply { id = View.generateViewId(); text = name; tag = name }) }
        languageRg.setOnCheckedChangeListener(languageListener)
        view.findViewById<View>(R.id.tokenBtn).setOnClickListener { presenter.loadOptions() }
        view.findViewById<View>(R.id.resetBtn).setOnClickListener { presenter.reset() }
        // The click listeners read presenter, so injection comes first, and the view is attached
        // before init asks for the current state.
        presenter.onViewCreated(this)
        presenter.init()
    }

    override fun showOptions(options: Map<String, ServerEndpoint>, selectedOption: ServerEndpoint)
    {
        val group = view?.findViewById<RadioGroup>(R.id.environmentRg) ?: return
        // The listener is detached while rebuilding, so neither removeAllViews nor checking the
        // selected endpoint reports a change to saveOption.
        group.setOnCheckedChangeListener(null)
        group.removeAllViews()
        options.forEach { (name, endpoint) ->
            val button = RadioButton(context).apply { id = View.generateViewId(); text = name + " " + endpoint.baseUrl; tag = name }
            group.addView(button)
            // Endpoints are compared with equals, and if none matches, no button is checked.
            if (endpoint == selectedOption) group.check(button.id)
        }
        group.setOnCheckedChangeListener { g, checkedId -> presenter.saveOption(g.findViewById<View>(checkedId).tag as String) }
    }

    override fun showStatus(statusCode: Int)
    {
        val group = view?.findViewById<RadioGroup>(R.id.languageRg) ?: return
        group.setOnCheckedChangeListener(null)
        // For example, statusCode 1 checks the second button, norwegian. A code with no child at
        // that position leaves the current check as it was.
        group.getChildAt(statusCode)?.let { group.check(it.id) }
        group.setOnCheckedChangeListener(languageListener)
    }

    override fun showEnvironment(selectedEnvironment: String)
    {
        // The given string is written into deviceIdTv.
        view?.findViewById<TextView>(R.id.deviceIdTv)?.text = selectedEnvironment
    }
}

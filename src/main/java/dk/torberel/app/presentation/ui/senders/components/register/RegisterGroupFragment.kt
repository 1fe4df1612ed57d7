/*
 * Shows one sender group with a switch. Toggling the switch asks the injected presenter to
 * register or unregister the user for that group under the sender id. The group and the sender id
 * come from the arguments that factory.createArguments builds. The group is stored under its class
 * name and read back by that same key.
 */
package dk.torberel.app.presentation.ui.senders.components.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.os.bundleOf
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.sender.SenderGroup
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject
import no.torberel.activities.R

/**
 * One group of a sender: its name and a switch that registers or unregisters the user for it.
 * The injected presenter is named `view`, as RegisterViewInjector sets it.
 */
class RegisterGroupFragment : BaseFragment(), RegisterMvpView
{
    // JvmField makes this a plain field that injector code can assign directly. It is nullable and
    // is checked in onViewCreated.
    @JvmField
    @Inject
    var view: RegisterView? = null

    object factory
    {
        fun createArguments(group: SenderGroup, senderId: Long, isPublic: Boolean): Bundle =
            bundleOf(SenderGroup::class.java.name to group, SENDER_ID to senderId, IS_PUBLIC to isPublic)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_register_group, container, false)

    override fun onViewCreated(root: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(root, savedInstanceState)
        appComponent.inject(this)
        // If injection left this null, the screen stays bare: no view is attached and the switch
        // is not wired.
        val presenter = view ?: return
        presenter.onViewCreated(this)

        // A missing or wrong-typed group also returns early, but only after the presenter has been
        // attached.
        val group = requireArguments().getSerializable(SenderGroup::class.java.name) as? SenderGroup ?: return
        // getLong returns 0 when the key is missing.
        val senderId = requireArguments().getLong(SENDER_ID)
        root.findViewById<TextView>(ViewIds.titleTv).text = group.name
        root.findViewById<CompoundButton>(R.id.registerSw).apply {
            // registered may be null, and only true checks the switch. The state is set before the
            // listener is added, so showing the saved state sends no request.
            isChecked = group.registered == true
            setOnCheckedChangeListener { _, checked ->
                if (checked) presenter.onGroupSelected(senderId, group) else presenter.onGroupDeselected(senderId, group)
            }
        }
    }

    companion object
    {
        const val SENDER_ID = "senderId"
        const val IS_PUBLIC = "isPublic"
    }
}

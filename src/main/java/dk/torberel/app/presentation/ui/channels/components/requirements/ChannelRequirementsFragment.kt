/*
 * Shows a channel's requirements and lets the user either allow the channel or go update their
 * profile. onViewCreated injects the presenter, registers this fragment as its view and passes the
 * "channel" argument to presenter.showChannel. The view methods showChannel and showRequirements
 * then fill the header, the action button, the privacy link and the list. Both methods set the
 * action button's click listener, so their order matters: the listener set last wins.
 */
package dk.torberel.app.presentation.ui.channels.components.requirements

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.Requirement
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewFragment
import dk.torberel.app.presentation.ui.profile.screens.myinfo.MyInfoActivity
import dk.torberel.app.util.activityNavigator
import dk.torberel.app.util.inflate

import androidx.core.view.isVisible

import no.torberel.activities.R

class ChannelRequirementsFragment : BaseFragment(), ChannelRequirementsView
{
    // Assigned by appComponent.inject in onViewCreated; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var presenter: ChannelRequirementsPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_channel_requirements_component, container, false)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come before presenter.onViewCreated, because that call reads the
        // lateinit presenter.
        appComponent.inject(this)
        presenter.onViewCreated(this)


        // The !! throws NullPointerException if the inflated layout has no view with this id.
        view.findViewById<Button>(ViewIds.backButton)!!.setOnClickListener {
            baseActivity?.onBackPressed()
        }

        // If the argument is missing, the presenter is never given a channel, and the layout keeps
        // its inflated defaults.
        arguments?.getParcelable<Channel>("channel")?.let()
        {
            channel ->
            presenter.showChannel(channel)
        }

    }

    override fun showChannel(channel: Channel)
    {
        // Both a null list and an empty list count as having no requirements, which selects the
        // no-requirements header text.
        val hasRequirements = channel.requirements != null && channel.requirements!!.isNotEmpty()
        showDrawerHeader(channel.name, hasRequirements, channel.customer?.name ?: "")

        // This default listener opens MyInfoActivity with the channel and finishes the current
        // activity. showRequirements replaces it in the no-verification branch, but only if it
        // runs after this method.
        view?.findViewById<Button>(ViewIds.actionButton)?.setOnClickListener()
        {
            val activity = baseActivity
            if (activity != null)
            {
                val starter = activity.activityNavigator()
                starter.setTarget(MyInfoActivity::class.java)
                starter.putParcelable("channel", channel)
                starter.start()
                activity.finish()
            }
        }
    }

    override fun showRequirements(requirements: List<Requirement>, privacyUrl: String?, customerName: String, channelName: String)
    {

        // find out if we are verifying
        var needVerification = false
        for (req in requirements)
        {
            // verified is a nullable Boolean, and only an explicit false counts as needing
            // verification. For example, flags [true, null, false] set needVerification, while
            // [true, null] do not.
            if (req.verified != true && req.verified != null)
                needVerification = true
        }

        // This branch leaves the button's listener untouched, so the button is relabelled but
        // still opens MyInfoActivity if showChannel already set that listener.
        if (needVerification)
        {
            // verification needed: alter text and hide the privacy terms
            view?.findViewById<Button>(ViewIds.actionButton)?.text = Translation.channels.updateProfile

            view?.findViewById<TextView>(ViewIds.privacyTermsText)?.let {
                it.isVisible = false
            }



        } else
        {
            view?.findViewById<Button>(ViewIds.actionButton)?.text = Translation.channels.allowButton

            view?.findViewById<Button>(ViewIds.actionButton)?.setOnClickListener()
            {
                // Sets the shared refreshOnResume flag on ChannelOverviewFragment before finishing
                // with RESULT_OK.
                ChannelOverviewFragment.refreshOnResume = true
                finishActivity(Activity.RESULT_OK)
            }
            showPrivacyTerms(privacyUrl, customerName, channelName)
        }
        // With an empty list, the RecyclerView gets no layout manager or adapter, so no rows are
        // drawn.
        if (requirements.isNotEmpty())
        {
            view?.findViewById<RecyclerView>(ViewIds.requirementsList)?.apply {
                layoutManager = LinearLayoutManager(this@ChannelRequirementsFragment.context)
            }

            // Each call builds a new adapter over the given list, replacing any earlier one.
            view?.findViewById<RecyclerView>(ViewIds.requirementsList)?.adapter = RequirementsAdapter(requirements)
        }
    }


    private fun showDrawerHeader(channelName: String, hasRequirements: Boolean, customerName: String)
    {
        view?.findViewById<TextView>(ViewIds.headerText)?.text =
            if (hasRequirements)
                // The literal tokens [channelname] and [customername] are replaced. For example,
                // "[channelname] by [customername]" with "Run" and "Club" becomes "Run by Club".
                Translation.channels.drawerHeaderText.replace("[channelname]", channelName).replace("[customername]", customerName)
            else
                Translation.channels.drawerHeaderTextNoReqs.replace("[channelname]", channelName).replace("[customername]", customerName)
    }

    private fun showPrivacyTerms(privacyUrl: String?, customerName: String, channelName: String)
    {
        view?.findViewById<TextView>(ViewIds.privacyTermsText)?.let {
            // A null or blank URL hides the text, but the text and click listener below are still
            // set.
            it.isVisible = privacyUrl.isNullOrBlank().not()
        }

        view?.findViewById<TextView>(ViewIds.privacyTermsText)?.text =
            Translation.channels.installPrivacyTerms
                    .replace("[channelname]", channelName)
                    .replace("[customername]", customerName)

        view?.findViewById<TextView>(ViewIds.privacyTermsText)?.setOnClickListener()
        {
            try
            {
                // Exceptions thrown while parsing the URL or starting the activity, such as no app
                // being able to open it, are caught and shown as an unknown-error toast.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl)))
            } catch (e: Exception)
            {
                showToast(Translation.error.unknownError)
            }
        }
    }

    // Binds a fixed list given at construction time; rows change only when a new adapter is set.
    inner class RequirementsAdapter(private val requirements: List<Requirement>) : RecyclerView.Adapter<RequirementsAdapter.RequirementViewHolder>()
    {
        override fun onBindViewHolder(holder: RequirementViewHolder, position: Int)
        {
            holder.bind(requirements[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequirementViewHolder
        {
            return RequirementViewHolder(parent.inflate(R.layout.viewholder_channel_setting_boxrow))
        }

        override fun getItemCount() = requirements.size

        inner class RequirementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
        {
            fun bind(requirement: Requirement)
            {
                // A null value and a blank value are both treated as missing.
                val hasValue = !requirement.value.isNullOrBlank()

                // Missing rows show the requirement name in missingNameText with a status label.
                // Filled rows show the name, the value and the verified icon.
                itemView.findViewById<TextView>(ViewIds.missingNameText)?.visibility =
                    if (hasValue) View.GONE else View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.statusText)?.visibility =
                    if (hasValue) View.GONE else View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.nameText)?.visibility =
                    if (hasValue) View.VISIBLE else View.GONE
                itemView.findViewById<TextView>(ViewIds.valueText)?.visibility =
                    if (hasValue) View.VISIBLE else View.GONE
                itemView.findViewById<ImageView>(ViewIds.verifiedIcon)?.visibility =
                    if (hasValue) View.VISIBLE else View.GONE

                if (!hasValue)
                {
                    itemView.findViewById<TextView>(ViewIds.missingNameText)?.text = requirement.name
                    itemView.findViewById<TextView>(ViewIds.statusText)?.text = Translation.channels.missing

                } else
                {

                    itemView.findViewById<TextView>(ViewIds.nameText)?.text = requirement.name
                    itemView.findViewById<TextView>(ViewIds.valueText)?.text = requirement.value

                    // The icon shows for true and for null. Only false swaps the icon for the
                    // status text, overriding the visibility set above.
                    val showIcon = requirement.verified == true || requirement.verified == null // verified or unknown
                    itemView.findViewById<ImageView>(ViewIds.verifiedIcon)?.visibility =
                        if (showIcon) View.VISIBLE else View.GONE
                    itemView.findViewById<TextView>(ViewIds.statusText)?.visibility =
                        if (showIcon) View.GONE else View.VISIBLE
                    itemView.findViewById<TextView>(ViewIds.statusText)?.text =
                        if (requirement.value == null)
                            Translation.channels.missing
                    else
                        Translation.channels.drawerNeedsVerification

                }
            }
        }
    }
}
